/*
 * Base layout for bookmaker buttons in the event summary; each constructor inflates the subclass
 * layout through initLayout. The button stores the BookmakerRow it is bound to. Click listeners go
 * to the first inflated child instead of the container. getUrl logs an error and returns null when
 * no row is set. Otherwise it records an odds click with analytics and builds the affiliate link
 * from configuration and the row.
 */
package eu.ralravik.RalraVik_cz.view.event.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import eu.ralravik.RalraVik_cz.analytics.Analytics;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.data.event.summary.BookmakerRow;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;

abstract class AbstractBetButton extends RelativeLayout {
    private BookmakerRow bookmakerRow;

    public AbstractBetButton(Context context) {
        super(context);
        init();
    }

    public AbstractBetButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AbstractBetButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Runs inside every constructor, so a subclass's initLayout executes before that subclass's
     * own field initializers.
     */
    private void init() {
        initLayout((LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    abstract protected void initLayout(LayoutInflater inflater);

    public void setBookmakerRow(BookmakerRow bookmakerRow) {
        this.bookmakerRow = bookmakerRow;
    }

    protected BookmakerRow getBookmakerRow() {
        return bookmakerRow;
    }

    @Override public void setOnClickListener(View.OnClickListener l) {
        // Clicks only register once the layout has been inflated; with no child, the listener is
        // silently dropped.
        final View children = getChildAt(0);
        if (children != null) {
            children.setOnClickListener(l);
        }
    }
    public String getUrl() {
        String url = null;
        BookmakerRow bookmakerRow = getBookmakerRow();
        if (bookmakerRow == null) {
            Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
                @Override
                public void onEnabled(LogManager lm) {
                    lm.log("Cannot build url. Bookmaker row is null!");
                }
            });
        } else {
            Analytics.getInstance().trackClickOdd(
                    bookmakerRow.sportId(),
                    "android-detail",
                    bookmakerRow.getBookmakerId(),
                    Config.getInt(Keys.PROJECT_ID),
                    Config.get(Keys.GEO_IP)
            );
            // E.g. bookmaker 16, sport 1, project id 2 and geo IP "cz" give the affiliate link
            // followed by "16/?from=android-detail&projectId=2&geoip=CZ&sport=1".
            url = String.format(
                    "%s%d/?from=android-detail"
                            + AffiliateUrl.getParamProjectId() + AffiliateUrl.getParamGeoIP()
                            + "&sport=%d", Config.get(Keys.LINK_AFFILIATE), bookmakerRow.getBookmakerId(),
                    bookmakerRow.sportId());
        }
        return url;
    }

}
