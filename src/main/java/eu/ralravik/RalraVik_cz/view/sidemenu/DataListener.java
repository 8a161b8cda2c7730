/*
 * Callback through which a list data provider hands a loaded adapter to its consumer.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu;

import eu.ralravik.RalraVik_cz.mvp.view.list.StickyListAdapter;

interface DataListener {
	void onLoaded(StickyListAdapter dataAdapter);

}
