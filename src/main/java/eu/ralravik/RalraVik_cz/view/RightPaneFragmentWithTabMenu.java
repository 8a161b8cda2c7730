/*
 * Marker type extending RightPaneFragment without adding any methods.
 */
package eu.ralravik.RalraVik_cz.view;

import eu.ralravik.RalraVik_cz.RightPaneFragment;

public interface RightPaneFragmentWithTabMenu extends RightPaneFragment {
}
