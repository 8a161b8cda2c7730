/*
 * Carries out the toolbar actions of the web screen. It shares the page as plain text through a
 * chooser, closes the activity, and shows a popup menu anchored on the menu button with
 * open-in-browser and refresh entries.
 */
package eu.ralravik.RalraVik_cz.webView.view;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageButton;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.webView.ActionBarListener;
import eu.ralravik.RalraVik_cz.webView.view.popupmenu.PopupMenuBuilderFactory;

public class ActionBarListenerImpl implements ActionBarListener {

    private final Activity activity;
    private final WebContentView webContentView;
    private final PopupMenuBuilderFactory popupMenuBuilderFactory;

    ActionBarListenerImpl(
            Activity activity,
            WebContentView webContentView,
            PopupMenuBuilderFactory popupMenuBuilderFactory) {
        this.activity = activity;
        this.webContentView = webContentView;
        this.popupMenuBuilderFactory = popupMenuBuilderFactory;
    }

    @Override
    public void onShareButtonClick(String title, String url) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        // The text is the title, a space, two newlines and then the URL; for example, title T and
        // url U give "T \n\nU". The subject carries only the title.
        sendIntent.putExtra(Intent.EXTRA_TEXT, title + " \n\n" + url);
        activity.startActivity(Intent.createChooser(sendIntent, Translate.get("TRANS_WEBVIEW_SHARE_TITLE")));
    }

    @Override
    public void onCloseButtonClick() {
        activity.finish();
    }

    @Override
    public void onRightMenuButtonClick(ImageButton menuButton, String url) {
        // A new builder is made on each click, so the open-in-browser entry gets the URL current
        // at that click, while refresh acts on the web content view itself.
        popupMenuBuilderFactory
                .make()
                .setActivity(activity)
                .setAnchor(menuButton)
                .addMenuItem(Translate.get("TRANS_WEBVIEW_MENU_OPEN_BROWSER"), popupMenuBuilderFactory.makeMenuItemOpenBrowserListener(activity, url))
                .addMenuItem(Translate.get("TRANS_WEBVIEW_MENU_REFRESH"), popupMenuBuilderFactory.makeMenuItemRefreshBrowserListener(webContentView))
                .build()
                .show();
    }
}
