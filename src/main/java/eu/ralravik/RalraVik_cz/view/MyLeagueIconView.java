/*
 * An ImageButton showing the add-favourite or remove-favourite icon for the league given by
 * sportId and templateId, as MyLeagues.isTopLeague reports. It listens to MyLeagues only while
 * attached to a window and redraws the icon on each change. toggle() does not flip anything; it
 * reloads the icon from the store.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import eu.ralravik.RalraVik_cz.MyLeagues;
import eu.ralravik.RalraVik_cz.R;

public class MyLeagueIconView extends ImageButton implements eu.ralravik.javalib.mvp.actionbar.view.icon.MyLeagueIconView {

	private String templateId;
	private int sportId;
	
	public MyLeagueIconView(Context context) {
		super(context);
	}

	public MyLeagueIconView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyLeagueIconView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * Redraws the icon at once for the new league.
	 */
	public void setTemplate(String templateId, int sportId) {
		this.templateId = templateId;
		this.sportId = sportId;
		
		toggle();
	}
	
	public String getTemplateId() {
		return templateId;
	}

	public int getSportId() {
		return sportId;
	}

	/**
	 * A null templateId leaves the current icon in place.
	 */
	public void toggle() {
		if (templateId != null) {
			
			boolean checked = MyLeagues.isTopLeague(sportId, templateId);
			int iconResource = checked ? R.drawable.ic_ab_remove_favourite : R.drawable.ic_ab_add_favourite;
			
			setImageDrawable(getResources().getDrawable(iconResource));
			
		}
	}
	
	protected MyLeagues.Callbacks myLeaguesCallbacks = new MyLeagues.Callbacks() {
		
		@Override
		public void onChange() {
			super.onChange();
			MyLeagueIconView.this.toggle();
		}
	};
	
	/**
	 * Registers in attach and unregisters in detach, so the store holds this view's listener only
	 * while it is on screen.
	 */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		
		MyLeagues.addCallbacks(myLeaguesCallbacks);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		
		MyLeagues.removeCallbacks(myLeaguesCallbacks);
	}

	
}
