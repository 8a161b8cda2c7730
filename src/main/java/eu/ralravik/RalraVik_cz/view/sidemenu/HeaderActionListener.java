package eu.ralravik.RalraVik_cz.view.sidemenu;

/**
 * Hears a tap in the side menu header: 1 settings, 2 user profile, 3 login.
 */
public interface HeaderActionListener {
    /**
     * The id is a plain int, so the sender and the listener must agree on its values.
     */
    void onItemClick(int id);
}
