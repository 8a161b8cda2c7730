/*
 * Balances the action bar by counting the visible registered buttons on each side and showing an
 * invisible spacer on the side with fewer. The spacer keeps the width of one button while the
 * other spacer is removed. ButtonsManagerImpl registers its buttons with their side and calls
 * updatePlaceHoldersVisibility after each state change.
 */
package eu.ralravik.RalraVik_cz.view.actionbar;

import android.view.View;
import android.widget.ImageButton;

import eu.ralravik.RalraVik_cz.R;

import java.util.HashMap;
import java.util.Map;

public class ButtonsPlaceHolderManagerImpl implements ButtonsPlaceHolderManager {

	final View parentView;
	private ImageButton emptyLeftPlaceHolder;
	private ImageButton emptyRightPlaceHolder;
	/**
	 * Keyed by view, so registering the same view again replaces its side instead of counting it
	 * twice.
	 */
	private final HashMap<View, Side> allButtons = new HashMap<>();

	ButtonsPlaceHolderManagerImpl(View parentView) {
		this.parentView = parentView;
		initPlaceholders();
	}

	public void registerOnLayoutChangeListener() {
		if (emptyLeftPlaceHolder != null || emptyRightPlaceHolder != null) {
		}
	}

	public void registerButton(View view, Side side) {
		if (view != null) {
			allButtons.put(view, side);
		}
	}

	public void updatePlaceHoldersVisibility() {
		int visibleLeft = 0;
		int visibleRight = 0;
		//count all visible buttons on the left and on the right
		for (Map.Entry<View, Side> e : allButtons.entrySet()) {
			if (e.getKey().getVisibility() == View.VISIBLE) {
				if (e.getValue() == Side.RIGHT) {
					visibleRight++;
				} else {
					visibleLeft++;
				}
			}
		}
		updatePlaceHoldersVisibility(visibleLeft, visibleRight);
	}


	private void initPlaceholders() {
		emptyLeftPlaceHolder = (ImageButton) parentView.findViewById(R.id.leftEmptyButtonPlaceholder);
		emptyRightPlaceHolder = (ImageButton) parentView.findViewById(R.id.rightEmptyButtonPlaceholder);
		// A layout may use either id for each spacer. The second id is tried only when the first
		// is absent, and a side with neither stays null and is skipped when setting visibility.
		if (emptyLeftPlaceHolder == null) {
			emptyLeftPlaceHolder = (ImageButton) parentView.findViewById(R.id.leftEmptyButtonPlaceholder1);
		}
		if (emptyRightPlaceHolder == null) {
			emptyRightPlaceHolder = (ImageButton) parentView.findViewById(R.id.rightEmptyButtonPlaceholder1);
		}
	}

	private void setPlaceHolderVisibility(Side side, int visibility) {
		final View placeholder;
		if (side == Side.LEFT) {
			placeholder = this.emptyLeftPlaceHolder;
		} else {
			placeholder = this.emptyRightPlaceHolder;
		}
		if (placeholder != null) {
			placeholder.setVisibility(visibility);
		}
	}



	private void updatePlaceHoldersVisibility(int numVisibleLeft, int numVisibleRight) {
		// There is only one spacer per side, so the side with fewer buttons gains one slot
		// whatever the gap. For example, left 1 and right 3 make the left spacer INVISIBLE, so it
		// still takes space, and the right one GONE.
		if (numVisibleLeft == numVisibleRight) {
			setPlaceHolderVisibility(Side.LEFT, View.GONE);
			setPlaceHolderVisibility(Side.RIGHT, View.GONE);
		} else if (numVisibleLeft < numVisibleRight) {
			setPlaceHolderVisibility(Side.LEFT, View.INVISIBLE);
			setPlaceHolderVisibility(Side.RIGHT, View.GONE);
		} else {
			setPlaceHolderVisibility(Side.LEFT, View.GONE);
			setPlaceHolderVisibility(Side.RIGHT, View.INVISIBLE);
		}
	}

}
