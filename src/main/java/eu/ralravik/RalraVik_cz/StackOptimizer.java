/*
 * Trims a list in place to a maximum size by dropping items just after a protected prefix, so the
 * first few and the newest items survive, and reports each dropped item to a callback.
 */
package eu.ralravik.RalraVik_cz;

import java.util.Iterator;
import java.util.List;

/**
 * Keep certain number of elements in list. Keep possibility to keep few first items
 */
final class StackOptimizer<T> {

	private final int maxStackSize;
	private final int keepFirstItemsCount;

	StackOptimizer(int maxStackSize, int keepFirstItemsCount) {
		this.maxStackSize = maxStackSize;
		this.keepFirstItemsCount = keepFirstItemsCount;
	}

	public void optimize(List<T> inputList, OnItemRemoved<T> callback) {
		if (inputList.size() > maxStackSize) {
			// keepCount is the index where removal stops; with max 15, keep 2 and 17 items it is 2
			// + 17 - 15 = 4, so indexes 2 and 3 go and 15 remain.
			filter(inputList, keepFirstItemsCount + inputList.size() - maxStackSize, callback);
		}
	}

	private void filter(List<T> inputList, int keepCount, OnItemRemoved<T> callback) {
		int currentIndex = -1;

		// currentIndex counts original positions, since it rises on every step whether or not an
		// item was removed.
		for (Iterator<T> iterator = inputList.iterator(); iterator.hasNext() && ++currentIndex != keepCount;) {
			T value = iterator.next();
			if(currentIndex >= keepFirstItemsCount) {
				iterator.remove();
				callback.onItemRemoved(value);
			}
		}
	}

	public interface OnItemRemoved<T> {
		void onItemRemoved(T item);
	}
}
