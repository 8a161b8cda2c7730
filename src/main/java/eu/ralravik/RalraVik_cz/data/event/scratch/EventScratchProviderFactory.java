/*
 * Builds a scratch provider that turns a Scratch into tab list items, using a row item provider
 * that is set up with the given row layout.
 */
package eu.ralravik.RalraVik_cz.data.event.scratch;

import eu.ralravik.RalraVik_cz.view.event.detail.scratch.ScratchListViewItemProviderImpl;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.data.event.lineup.scratch.Scratch;
import eu.ralravik.javalib.data.event.lineup.scratch.list.EventScratchProvider;
import eu.ralravik.javalib.data.event.lineup.scratch.list.EventScratchProviderImpl;

public class EventScratchProviderFactory {

	/**
	 * rowLayout goes only to ScratchListViewItemProviderImpl, and scratch goes unchanged to the
	 * provider that is created on each call.
	 */
	public static EventScratchProvider<TabFragment.TabListableInterface> make(int rowLayout, Scratch scratch) {
		return new EventScratchProviderImpl<>(new ScratchListViewItemProviderImpl(rowLayout), scratch);
	}

}
