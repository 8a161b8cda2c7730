/*
 * Builds and refills the list row that shows one bookmaker's odds on an event summary screen.
 * fillBookmakerView reuses a passed-in view only when its BookmakerViewHolder tag matches the
 * live/static mode and the bet type. Otherwise it inflates the row layout, inflates the single
 * odds stub chosen by bet type and puts a live or static button into each placeholder. It then
 * loads the bookmaker logo through PicassoCustom and lets fillOddsButtons map the row's odds onto
 * the buttons. Last, it shows or hides the live-bet box and sets the title. The logo, the odds
 * buttons and the bet-live button all share oddsButtonListener.
 */
package eu.ralravik.RalraVik_cz.view.event.summary;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Target;
import com.squareup.picasso.Picasso;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.data.Bookmaker;
import eu.ralravik.RalraVik_cz.data.EventStage;
import eu.ralravik.RalraVik_cz.data.event.summary.BookmakerRow;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.net.updater.BookmakerImageUrlResolverFactory;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.OddsFormater;
import eu.ralravik.RalraVik_cz.utils.image.ImageRoundedDecorator;
import eu.ralravik.RalraVik_cz.utils.image.ImageRoundedDecoratorFactory;
import eu.ralravik.RalraVik_cz.view.EventOddsViewFiller;
import eu.ralravik.RalraVik_cz.view.PlaceholderView;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.util.PicassoCustom;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;

public class EventSummaryViewFiller extends ViewFiller {
    /**
     * Logo width in dp that is passed to the URL resolver when the summary logo is requested.
     */
    public static final int SUMMARY_IMAGE_WIDTH_IN_DP = 80;

    /**
     * Text size for the bet-type labels of the four TWP buttons, converted once from 54 by
     * Common.dimensionToPx when the class loads.
     */
    private static final int TWP_BET_TYPE_SIZE = Common.dimensionToPx(54);

    /**
     * A single rounding decorator, shared by every row, that turns each loaded logo bitmap into a
     * rounded drawable.
     */
    private static final ImageRoundedDecorator decorator = new ImageRoundedDecoratorFactory().makeMoreRoundedDecorator();

    /**
     * The listener reads the URL from the clicked view's parent, so it acts only when that parent
     * is an AbstractBetButton. It does nothing when the affiliate flag is off or when getUrl
     * returns null.
     */
    private static View.OnClickListener oddsButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(Config.getBool(Keys.DETAIL_ODDS_AFFILIATE_ENABLE) && v.getParent() instanceof AbstractBetButton) {
                final String url = ((AbstractBetButton) v.getParent()).getUrl();

                if(url != null) {
                    // FLAG_ACTIVITY_NEW_TASK is needed because the browser is started from
                    // App.getContext() rather than from an Activity.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.getContext().startActivity(browserIntent);
                    // The log text is built inside onEnabled, so the URL is concatenated only when
                    // that callback runs.
                    Kocka.log(Level.DEBUG, new LogCallback() {
                        @Override
                        public void onEnabled(LogManager lm) {
                            lm.log("ODDS_URL: " + url);
                        }
                    });
                }
            }
        }
    };

    /**
     * Puts a new live or static button in place of the placeholder with the given id and returns
     * the button. It returns null when the inflated stub has no placeholder with that id, which
     * leaves that holder slot null.
     */
    private static OddsBetButton makeOddsBetButton(View v, int id, boolean isLiveOdds) {
        OddsBetButton button = null;
        PlaceholderView placeholder = (PlaceholderView) v.findViewById(id);
        if(null != placeholder) {
            if(isLiveOdds) {
                button = new LiveOddsBetButton(context);
            } else {
                button = new StaticOddsBetButton(context);
            }
            placeholder.setView((View) button);
        }

        return button;
    }

    /**
     * Returns a filled row view for bookmakerRow, recycling v when its holder fits. isLiveOdds
     * picks the button classes and the box title.
     */
    public static View fillBookmakerView(LayoutInflater inflater, View v, ViewGroup parent, BookmakerRow bookmakerRow, boolean isLiveOdds) {
        BookmakerViewHolder vh;

        // A view is rebuilt when it is not ours or was built for the other odds mode, because live
        // and static buttons are different classes. It is also rebuilt for another bet type,
        // because the bet type decides which stub is inflated.
        if (null == v || !(v.getTag() instanceof BookmakerViewHolder) || ((BookmakerViewHolder) v.getTag()).isLiveOdds != isLiveOdds
                || ((BookmakerViewHolder) v.getTag()).betType != bookmakerRow.getBetType()) {
            vh = new BookmakerViewHolder();

            // attachToRoot is false, so the returned view is not added to parent here; parent only
            // supplies the layout params.
            v = inflater.inflate(R.layout.fragment_event_detail_tab_summary_bookmaker_info_layout, parent, false);

            // Exactly one of the three ViewStubs is inflated. The stub decides which button
            // placeholders exist, which is why the bet type is part of the reuse check.
            switch (bookmakerRow.getBetType()) {
                case TWP:
                    ((ViewStub) v.findViewById(R.id.bookmaker_info_odds_twp)).inflate();
                    break;
                case T1X2:
                    ((ViewStub) v.findViewById(R.id.bookmaker_info_odds_1x2)).inflate();
                    break;
                default:
                    ((ViewStub) v.findViewById(R.id.bookmaker_info_odds_default)).inflate();
            }

            vh.oddsWrapper = (LinearLayout) v.findViewById(R.id.fragment_event_detail_tab_summary_bookmaker_linearlayout_wrapper);

            // Buttons are made only after the stub is inflated, because their placeholders live
            // inside the stub's layout.
            vh.btnOdd1 = makeOddsBetButton(v, R.id.fragment_event_detail_tab_summary_bookmaker_button_odd1, isLiveOdds);
            vh.btnOdd2 = makeOddsBetButton(v, R.id.fragment_event_detail_tab_summary_bookmaker_button_odd2, isLiveOdds);
            vh.btnOdd3 = makeOddsBetButton(v, R.id.fragment_event_detail_tab_summary_bookmaker_button_odd3, isLiveOdds);
            vh.btnOdd4 = makeOddsBetButton(v, R.id.fragment_event_detail_tab_summary_bookmaker_button_odd4, isLiveOdds);
            vh.image = (BookmakerLogoButton) v.findViewById(R.id.fragment_event_detail_tab_summary_bookmaker_imageview_bookmaker);
            // fakeLogoImage may not exist in the layout, hence the null checks before its
            // visibility is set.
            vh.fakeLogoImage = v.findViewById(R.id.fake_logo);

            vh.flBetContainer = (FrameLayout) v.findViewById(R.id.fragment_event_detail_tab_summary_bookmaker_framelayout_bet_container);
            vh.btnBetLive = (BetLiveButton) v.findViewById(R.id.fragment_event_detail_tab_summary_bookmaker_button_bet_live);

            vh.boxTitle = (TextView) v.findViewById(R.id.title);

            // Both values are stored so that the next call's reuse check can compare the mode and
            // bet type.
            vh.isLiveOdds = isLiveOdds;
            vh.betType = bookmakerRow.getBetType();
            v.setTag(vh);
        } else {
            vh = (BookmakerViewHolder) v.getTag();
        }

        // show and load the bookmaker logo
        if (Config.getBool(Keys.DETAIL_ODDS_AFFILIATE_ENABLE)) {
            if (vh.fakeLogoImage != null) {
                vh.fakeLogoImage.setVisibility(View.VISIBLE);
            }
            vh.image.setVisibility(View.VISIBLE);
            vh.image.setOnClickListener(oddsButtonListener);
            vh.image.setBookmakerRow(bookmakerRow);
            final BookmakerLogoButton logoButton = vh.image;
            // A new Target is kept on the logo button at each fill. This gives the load a
            // reference that lasts as long as the button holds it.
            logoButton.picassoTarget = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    RoundedBitmapDrawable roundedDrawable = decorator.createRoundedBitmapDrawable(bitmap, context.getResources());
                    logoButton.setImageDrawable(roundedDrawable);

                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    // nothing to do here
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                    // nothing
                }
            };
            // The URL is resolved for the 80 dp width and this bookmaker id. The third argument is
            // the file name that EventOddsViewFiller derives from the same id.
            PicassoCustom.getInstance().getWrapper()
                    .load(BookmakerImageUrlResolverFactory.INSTANCE.make().getImageUrlforSummary(SUMMARY_IMAGE_WIDTH_IN_DP, bookmakerRow.getBookmakerId()),
                            logoButton.picassoTarget, EventOddsViewFiller.getBookmakerImageFileName(bookmakerRow.getBookmakerId()));
        } else {
            if (vh.fakeLogoImage != null) {
                vh.fakeLogoImage.setVisibility(View.GONE);
            }
            vh.image.setVisibility(View.GONE);
        }


        // Runs for fresh and recycled rows alike, so each call sets the odds, the listener and the
        // selected state again.
        fillOddsButtons(bookmakerRow, vh);
        // The bet-live box is hidden with GONE rather than removed, so a recycled row can show it
        // again.
        if (bookmakerRow.hasLiveBetButton()) {
            vh.flBetContainer.setVisibility(View.VISIBLE);
            vh.btnBetLive.setBookmakerRow(bookmakerRow);
            vh.btnBetLive.setOnClickListener(oddsButtonListener);
        } else {
            vh.flBetContainer.setVisibility(View.GONE);
        }

        if (isLiveOdds) {
            vh.boxTitle.setText(Translate.get("TRANS_LIVE_ODDS"));
        } else {
            vh.boxTitle.setText(Translate.get("TRANS_ODDS"));
        }

        // The row is disabled only while the affiliate flag is off; this method never sets it back
        // to enabled.
        if (!Config.getBool(Keys.DETAIL_ODDS_AFFILIATE_ENABLE)) {
            v.setEnabled(false);
        }

        return v;
    }

    /**
     * Maps the row's formatted odds onto the holder's buttons by bet type. It then gives each
     * non-null button the row, the shared listener (when the affiliate flag is on) and its
     * selected state.
     */
    private static void fillOddsButtons(BookmakerRow bookmakerRow, BookmakerViewHolder holder) {
        String odd0Val = OddsFormater.getFormatedOdd(bookmakerRow.odd0());
        String odd1Val = OddsFormater.getFormatedOdd(bookmakerRow.odd1());
        String odd2Val = OddsFormater.getFormatedOdd(bookmakerRow.odd2());
        String odd3Val = OddsFormater.getFormatedOdd(bookmakerRow.odd3());


        // Buttons follow display order, not odd index. For T1X2, odd X (odd0) sits in the middle
        // button with bet type 3, so an oddsWinner of 3 selects btnOdd2 and an oddsWinner of 2
        // selects btnOdd3.
        switch (bookmakerRow.getBetType()) {
            case T1X2:
                // odd 1
                holder.btnOdd1.setOddIsAvailable(bookmakerRow.odd1Available());
                holder.btnOdd1.setOddsValue(odd1Val);
                holder.btnOdd1.setBetTypeText("1");
                holder.btnOdd1.setBetType(1);
                holder.btnOdd1.setOddChange(bookmakerRow.odd1Change());
                // odd X
                holder.btnOdd2.setOddIsAvailable(bookmakerRow.odd0Available());
                holder.btnOdd2.setOddsValue(odd0Val);
                holder.btnOdd2.setBetTypeText(Translate.get("TRANS_ODDS_TYPE_0"));
                holder.btnOdd2.setBetType(3);
                holder.btnOdd2.setOutcomeForUrl("x");
                holder.btnOdd2.setOddChange(bookmakerRow.odd0Change());
                // odd 2
                holder.btnOdd3.setOddIsAvailable(bookmakerRow.odd2Available());
                holder.btnOdd3.setOddsValue(odd2Val);
                holder.btnOdd3.setBetTypeText("2");
                holder.btnOdd3.setBetType(2);
                holder.btnOdd3.setOddChange(bookmakerRow.odd2Change());

                break;

            case TWP:

                // The four TWP labels come from sport.getTrans with indexes 22 to 25. The sport is
                // dereferenced, so Sports.getById must find one for bookmakerRow.sportId().
                Sport sport = Sports.getById(bookmakerRow.sportId());
                // odd 1
                holder.btnOdd1.setOddIsAvailable(bookmakerRow.odd1Available());
                holder.btnOdd1.setOddsValue(odd1Val);
                holder.btnOdd1.setBetTypeText(sport.getTrans(22), TWP_BET_TYPE_SIZE);
                // In TWP the bet types run 1 to 4 in button order, unlike T1X2, where odd0 gets 3.
                holder.btnOdd1.setBetType(1);
                holder.btnOdd1.setOddChange(bookmakerRow.odd1Change());
                //odd 0
                holder.btnOdd2.setOddIsAvailable(bookmakerRow.odd0Available());
                holder.btnOdd2.setOddsValue(odd0Val);
                holder.btnOdd2.setBetTypeText(sport.getTrans(23), TWP_BET_TYPE_SIZE);
                holder.btnOdd2.setBetType(2);
                holder.btnOdd2.setOddChange(bookmakerRow.odd0Change());
                // odd 2
                holder.btnOdd3.setOddIsAvailable(bookmakerRow.odd2Available());
                holder.btnOdd3.setOddsValue(odd2Val);
                holder.btnOdd3.setBetTypeText(sport.getTrans(24), TWP_BET_TYPE_SIZE);
                holder.btnOdd3.setBetType(3);
                holder.btnOdd3.setOddChange(bookmakerRow.odd2Change());
                // odd 3
                holder.btnOdd4.setOddIsAvailable(bookmakerRow.odd3Available());
                holder.btnOdd4.setOddsValue(odd3Val);
                holder.btnOdd4.setBetTypeText(sport.getTrans(25), TWP_BET_TYPE_SIZE);
                holder.btnOdd4.setBetType(4);
                holder.btnOdd4.setOddChange(bookmakerRow.odd3Change());
                break;
            // Other bet types use two buttons: odd0 on btnOdd1 with bet type 1, and odd2 on
            // btnOdd2 with bet type 2. odd1 and odd3 are not shown.
            default:

                // odd 0
                holder.btnOdd1.setOddIsAvailable(bookmakerRow.odd0Available());
                holder.btnOdd1.setOddsValue(odd0Val);
                holder.btnOdd1.setBetTypeText("1");
                holder.btnOdd1.setBetType(1);
                holder.btnOdd1.setOddChange(bookmakerRow.odd0Change());
                // odd 2
                holder.btnOdd2.setOddIsAvailable(bookmakerRow.odd2Available());
                holder.btnOdd2.setOddsValue(odd2Val);
                holder.btnOdd2.setBetTypeText("2");
                holder.btnOdd2.setBetType(2);
                holder.btnOdd2.setOddChange(bookmakerRow.odd2Change());
                break;
        }


        // oddsWinner is compared with each button's bet type, which is the position code set above
        // and not the odd index.
        int oddsWinner = bookmakerRow.oddsWinner();
        boolean showInternalBetUri = Config.getBool(Keys.DETAIL_ODDS_AFFILIATE_ENABLE);
        // All four slots are walked; null slots, whose placeholders were missing from the inflated
        // stub, are skipped.
        for (OddsBetButton oddBtn : new OddsBetButton[]{holder.btnOdd1, holder.btnOdd2, holder.btnOdd3, holder.btnOdd4}) {
            if (oddBtn != null) {
                oddBtn.setBookmakerRow(bookmakerRow);

                if (showInternalBetUri) {
                    // add the Onclick Listener
                    oddBtn.setOnClickListener(oddsButtonListener);
                }

                // setup the checked state for the button
                if (oddBtn.getBetType() == oddsWinner && bookmakerRow.oddsWinnerFilled()
                        && (bookmakerRow.getEventStage() != EventStage.retired.getId())
                        && (bookmakerRow.getEventStage() != EventStage.walkover.getId())
                        ) {
                    // A button is selected only when its bet type equals the winner, the winner is
                    // filled, and the stage is neither retired nor walkover. Example: T1X2 with
                    // oddsWinner 3 selects btnOdd2. The else branch clears the state that a
                    // recycled button may still carry.
                    oddBtn.setSelected(true);
                } else {
                    oddBtn.setSelected(false);
                }
            }
        }
    }

    /**
     * View references cached in the row's tag. isLiveOdds and betType record how the row was
     * built, for the reuse test in fillBookmakerView.
     */
    static class BookmakerViewHolder {
        OddsBetButton btnOdd1;
        OddsBetButton btnOdd2;
        OddsBetButton btnOdd3;
        OddsBetButton btnOdd4;

        BetLiveButton btnBetLive;
        BookmakerLogoButton image;
        View fakeLogoImage;

        TextView boxTitle;
        FrameLayout flBetContainer;
        LinearLayout oddsWrapper;
        boolean isLiveOdds;
        Bookmaker.BetType betType;
    }


}
