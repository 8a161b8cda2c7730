/*
 * Wraps a plain holder collection and tells the listener when the set of holders goes from empty
 * to non-empty and back, calling these transitions entering and leaving the teams tab. getAll adds
 * an optional extra holder to whatever is registered, so that holder receives updates without
 * being registered itself.
 */
package eu.ralravik.javalib.data.context.updater.event.list;

import eu.ralravik.javalib.data.context.HolderCollection;
import eu.ralravik.javalib.data.context.HolderCollectionImpl;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class MyGamesHolderCollection<E> implements HolderCollection<MyGamesContextHolder<E>> {

    private final HolderCollection<MyGamesContextHolder<E>> holderCollection = new HolderCollectionImpl<>();
    private final MyGamesContextListener mygamesContextListener;
    private final MyGamesContextHolder<E> customContextHolder;

    public MyGamesHolderCollection(
            MyGamesContextHolder<E> customContextHolder,
            MyGamesContextListener mygamesContextListener) {
        this.mygamesContextListener = mygamesContextListener;
        this.customContextHolder = customContextHolder;
    }

    @Override
    public void add(MyGamesContextHolder<E> holder) {
        // Emptiness is checked before adding, so onEnterMyTeamsTab fires for the first holder only
        // and not for later ones.
        final boolean isEmpty = holderCollection.isEmpty();
        holderCollection.add(holder);
        if (isEmpty) {
            mygamesContextListener.onEnterMyTeamsTab();
        }
    }

    @Override
    public void remove(MyGamesContextHolder<E> holder) {
        holderCollection.remove(holder);
        // Fires on every removal that leaves the collection empty, including a call made when it
        // was already empty.
        if (holderCollection.isEmpty()) {
            mygamesContextListener.onLeaveMyTeamsTab();
        }
    }

    @Override
    public boolean isEmpty() {
        return holderCollection.isEmpty();
    }

    @Override
    public Collection<MyGamesContextHolder<E>> getAll() {
        // Copying into a HashSet gives callers a separate set and removes duplicates, so the extra
        // holder appears once even if it is also registered.
        final Set<MyGamesContextHolder<E>> for_return = new HashSet<>();
        Collection<MyGamesContextHolder<E>> ret = holderCollection.getAll();
        for_return.addAll(ret);

        // the custom holder is included only while other holders are registered
        if (!for_return.isEmpty() && customContextHolder != null) {
            for_return.add(customContextHolder);
        }

        return for_return;
    }

    @Override
    public void clear() {
        holderCollection.clear();
    }
}
