/*
 * Empty marker interface; RightPaneStackFragment implements it without gaining methods.
 */
package eu.ralravik.RalraVik_cz;

public interface RightPaneFragment {

}
