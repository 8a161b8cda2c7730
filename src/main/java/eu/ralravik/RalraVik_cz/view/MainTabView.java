/*
 * A main-menu tab item that inflates main_tab_view_layout into itself and finds its title, icon
 * and badge views. resetImages draws the background, the icon and the title text style from the
 * selected flag. setSelected and both icon-id setters call it, so the display follows the state at
 * once. Both background ids get the same colour, so selection changes only the icon and the text
 * style. The LayoutInflater can be passed in or is fetched from the system service.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;

public class MainTabView extends ConstraintLayout
{
    /**
     * Kept for setTextAppearance, which needs a Context.
     */
    protected Context context;
    protected TextView title;
    protected ImageView icon;
    protected TextView badge;

    protected boolean selected;

    /**
     * Both icon ids are 0 until set, and ImageView.setImageResource(0) leaves the icon without a
     * drawable.
     */
    protected int unselectedImageResourceId;
    protected int selectedImageResourceId;
    protected int unselectedBackgroundImageResourceId;
    protected int selectedBackgroundImageResourceId;

    protected LayoutInflater inflater;


    public MainTabView(Context context)
    {
        super(context);
        this.context = context;

        initView(null);
    }

    /**
     * initView uses this inflater instead of looking up the system service.
     */
    public MainTabView(Context context, LayoutInflater inflater)
    {
        super(context);
        this.context = context;
        this.inflater = inflater;

        initView(null);
    }

    public MainTabView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;

        initView(attrs);
    }

    public MainTabView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initView(attrs);
    }

    /**
     * Inflation has to come before findViewById, and findViewById has to come before resetImages,
     * which dereferences icon and title. A missing inflater service is turned into an
     * AssertionError.
     */
    protected void initView(AttributeSet attrs)
    {
        if (inflater == null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater == null) throw new AssertionError("LayoutInflater not found.");
        }
        inflater.inflate(R.layout.main_tab_view_layout, this, true);

        title = findViewById(R.id.tabTitle);
        icon = findViewById(R.id.tabImage);
        badge = findViewById(R.id.tabBadge);

        unselectedBackgroundImageResourceId = R.color.bg_main_tabs_menu;
        selectedBackgroundImageResourceId = R.color.bg_main_tabs_menu;

        selected = false;
        resetImages();
    }

    protected void resetImages()
    {
        if (selected){
            setBackgroundResource(selectedBackgroundImageResourceId);
            icon.setImageResource(selectedImageResourceId);
            title.setTextAppearance(context,R.style.fcl_main_tabs_item_selected);
        } else{
            setBackgroundResource(unselectedBackgroundImageResourceId);
            icon.setImageResource(unselectedImageResourceId);
            title.setTextAppearance(context,R.style.fcl_main_tabs_item);
        }
    }

    public boolean isSelected()
    {
        return selected;
    }

    /**
     * Updates View's own selected state as well as the local flag, then redraws.
     */
    public void setSelected(boolean selected)
    {
        super.setSelected(selected);
        this.selected = selected;
        resetImages();
    }

    public void setTitle(String title)
    {
        this.title.setText(title);
    }

    /**
     * An empty string hides the badge with GONE, freeing its space. A null argument is set as text
     * and then throws NullPointerException at length().
     */
    public void setBadge(String number)
    {
        badge.setText(number);

        if (number.length() > 0 ) {
            badge.setVisibility(VISIBLE);
        } else {
            badge.setVisibility(GONE);
        }
    }

    public void setUnselectedImageResourceId(int unselectedImageResourceId)
    {
        this.unselectedImageResourceId = unselectedImageResourceId;
        resetImages();
    }

    public void setSelectedImageResourceId(int selectedImageResourceId)
    {
        this.selectedImageResourceId = selectedImageResourceId;
        resetImages();
    }
}
