/*
 * Declares how a list view holder reports its layout resource id.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

interface EventListViewHolder {
    int getLayoutResource();
}
