package eu.ralravik.RalraVik_cz.lsid;

import java.util.Map;

/**
 * Class used for parsing/serializing user data
 * <p/>
 * Subclasses fill {@link #container} with the data they want in {@link #load()}
 * and store the current state of {@link #container} into LSiD storage in {@link #save()}.
 */
public abstract class LsidDataHandler<K, V> implements Cloneable {
    private String scope;
    private UserDataHandler userDataHandler;

    private Map<K, V> container;

    protected LsidDataHandler(String scope, Map<K, V> container) {
        this(scope, container, true);
    }

    protected LsidDataHandler(String scope, Map<K, V> container, boolean register) {
        this.scope = scope;
        this.container = container;

        if (register) {
            register();
        }
    }

    public final void register() {
        User.getInstance().registerDataHandler(this, getDummyCopy());
    }

    public final void unregister() {
        User.getInstance().unregisterDataHandler(this);
    }

    /**
     * A shallow clone that shares scope and handler but gets a fresh, empty container of the same
     * Map class. That class therefore needs an accessible no-argument constructor, or an
     * AssertionError follows.
     */
    final private LsidDataHandler getDummyCopy() {
        try {
            LsidDataHandler copy = (LsidDataHandler) this.clone();
            // Without a new container the copy would share and change this handler's map.
            copy.container = container.getClass().newInstance();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        } catch (InstantiationException e) {
            throw new AssertionError();
        } catch (IllegalAccessException e) {
            throw new AssertionError();
        }
    }

    String getScope() {
        return this.scope;
    }

    boolean isSubscribed() {
        return userDataHandler != null;
    }

    private void clear() {
        container.clear();
    }

    /**
     * removes all data in container
     * calls load to fill container with selected data
     * calls save, so container is stored in lsid's cache
     */
    void filterData() {
        // Order matters: clearing first drops stale entries, load refills, and save writes back
        // only the filtered state.
        clear();
        load();
        save();
    }

    void setUserDataHandler(UserDataHandler userDataHandler) {
        this.userDataHandler = userDataHandler;
    }

    protected UserDataHandler getUserDataHandler() {
        if (isSubscribed()) {
            return userDataHandler;
        } else {
            // Only a handler that User has given a UserDataHandler can read or write data.
            throw new IllegalStateException("You have to register handler first! \"User.getInstance().registerDataHandler()\"");
        }
    }

    public Map<K, V> getContainer() {
        return container;
    }

    /**
     * Fills the container from user data
     */
    protected abstract void load();

    /**
     * Stores the container into user data
     */
    protected abstract void save();
}
