package eu.ralravik.RalraVik_cz.webView;

import android.widget.ImageButton;

public interface ActionBarListener {

    void onShareButtonClick(String title, String url);

    void onCloseButtonClick();

    /**
     * The button is passed so that a menu can be anchored to it.
     */
    void onRightMenuButtonClick(ImageButton menuButton, String url);
}
