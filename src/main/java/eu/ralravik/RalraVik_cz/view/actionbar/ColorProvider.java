package eu.ralravik.RalraVik_cz.view.actionbar;

/**
 * Turns a colour resource id into a colour value.
 */
public interface ColorProvider {
    /**
     * Returns the resolved colour value for resId, not the id itself.
     */
    int getColorFromResId(int resId);
}
