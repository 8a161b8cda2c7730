/*
 * Binds a draw (bracket) model into reusable list rows, where each row shows one or two matches
 * with participant names, results and images, plus arrow pointers to the previous and next
 * matches. fillRowView creates or reuses a view holder and fills each match through
 * fillRoundItemHolder and fillRoundItemEventParticipantHolder. It then sets background levels for
 * the participants of the open event and for any pending pointer highlight, and wires the clicks.
 * Highlight state is static and shared by every row. A pointer click records a target and notifies
 * the listener kept in a static weak reference, and later binds paint that target and post a timed
 * reset. Clicking a match with linked events queues an activity task that opens the event detail,
 * either directly or through a picker dialog.
 */
package eu.ralravik.RalraVik_cz.view;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.graphics.drawable.LevelListDrawable;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.FakeAdapter;
import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.analytics.Analytics;
import eu.ralravik.RalraVik_cz.app.AlertDialogBuilderCompat;
import eu.ralravik.RalraVik_cz.data.DrawModel;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.view.fragment.detail.FragmentFactory;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;

import java.lang.ref.WeakReference;
import java.util.List;

public class DrawViewFiller extends ViewFiller {

    /**
     * Highlight lifetime in milliseconds, passed to Handler.postDelayed when a highlight is first
     * painted.
     */
    private static final long ROUND_ITEM_HIGHTLIGHT_DURATION = 1500;
    /**
     * Level values written into a row's LevelListDrawable background; setRoundItemBackgroundLevel
     * leaves any other background type untouched.
     */
    private static final int ITEM_BACKGROUND_LEVEL_DEFAULT = 0;
    private static final int ITEM_BACKGROUND_LEVEL_EVENT_DETAIL_HIGHLIGHTED = 1;
    private static final int ITEM_BACKGROUND_LEVEL_HIGHLIGHTED = 2;
    /**
     * Static highlight target shared by all rows; a pointer click sets at most one of this and
     * roundItemPairToHighlight, and cancelRoundItemPairHighlight clears both.
     */
    private static DrawModel.RoundItem roundItemToHighlight;
    private static DrawModel.RoundItemPair roundItemPairToHighlight;
    /**
     * True once a bind has painted the current highlight and posted its timeout, so later binds do
     * not post it again.
     */
    private static boolean roundItemHighlightInProgress = false;



    /**
     * Returns null both before any fillRowView call and after the referenced listener has been
     * garbage collected.
     */
    private static OnMatchPointerClickedListener getOnMatchPointerClickedListener() {
        return onMatchPointerClickedListener == null ? null : onMatchPointerClickedListener.get();
    }

    /**
     * One handler shared by every pointer view; the target comes from the view tag set by
     * fillMatchPointerClickListeners, and views with a null tag do nothing.
     */
    private static View.OnClickListener matchPointerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag!=null) {
                DrawModel.RoundItem roundItem = null;
                DrawModel.RoundItemPair roundItemPair;

                // Drops any earlier target and clears the in-progress flag, so the next
                // highlightRoundItemPair that finds the new target posts a fresh timeout.
                roundItemToHighlight = null;
                roundItemPairToHighlight = null;
                roundItemHighlightInProgress = false;

                // A RoundItem tag comes from the next-match pointer and highlights that single
                // match; a RoundItemPair tag comes from a previous-match pointer and highlights
                // both matches of the pair.
                if (tag instanceof DrawModel.RoundItem) {
                    roundItem = (DrawModel.RoundItem) tag;
                    roundItemPair = roundItem.roundItemPair;
                    roundItemToHighlight = roundItem;
                } else if (tag instanceof DrawModel.RoundItemPair) {
                    roundItemPair = (DrawModel.RoundItemPair) tag;
                    roundItemPairToHighlight = roundItemPair;
                } else {
                    // An unknown tag type still clears the old highlight but notifies nobody.
                    return;
                }

                // Nothing is painted here; rows only show the new highlight when they are bound
                // again through highlightRoundItemPair.
                OnMatchPointerClickedListener listener = getOnMatchPointerClickedListener();
                if (listener!=null) {
                    if (roundItem != null) {
                        listener.onMatchPointerClicked(roundItemPair.round, roundItem);
                    } else {
                        listener.onMatchPointerClicked(roundItemPair.round, roundItemPair);
                    }
                }

            }
        }
    };
    /**
     * The no-argument Handler uses the looper of the thread that initializes this class, so the
     * highlight reset runs on that thread.
     */
    private static Handler handler = new Handler();
    /**
     * Posted with the highlight duration; it clears all highlight state and asks the listener to
     * drop the highlight.
     */
    private static Runnable cancelRoundItemPairHighlight = new Runnable() {
        @Override
        public void run() {
            roundItemHighlightInProgress = false;
            roundItemToHighlight = null;
            roundItemPairToHighlight = null;
            OnMatchPointerClickedListener listener = getOnMatchPointerClickedListener();
            if (listener!=null) {
                listener.onCancelMatchHighlight();
            }
        }
    };
    /**
     * Held weakly so the static field does not keep the listener alive; fillRowView replaces it on
     * every bind, so the most recent caller receives the clicks.
     */
    private static WeakReference<OnMatchPointerClickedListener> onMatchPointerClickedListener;


    /**
     * Receives pointer clicks: the round that owns the target, together with either the pair or
     * the single match, then a cancel call once the highlight time has run out.
     */
    public interface OnMatchPointerClickedListener {
        void onMatchPointerClicked(DrawModel.Round round, DrawModel.RoundItemPair roundItemPair);

        void onMatchPointerClicked(DrawModel.Round round, DrawModel.RoundItem roundItem);

        void onCancelMatchHighlight();
    }


    /**
     * Reuses v only when its tag is a RoundItemPairViewHolder; otherwise it inflates a new row and
     * caches its subviews in a holder. It then fills both matches, the round label and the
     * pointers, and finally registers the listener for pointer clicks.
     */
    public static View fillRowView(LayoutInflater inflater, View v, ViewGroup parent, final DrawModel data, final DrawModel.RoundItemPair roundItemPair, TabFragment.FakeListItemController fakeController, OnMatchPointerClickedListener onMatchPointerClickedListener, FakeAdapter fakeAdapter, final int sportId, TypefaceProvider typefaceProvider) {
        Sport sport = Sports.getById(sportId);
        RoundItemPairViewHolder roundItemPairViewHolder;
        if (v == null || !(v.getTag() instanceof RoundItemPairViewHolder)) {
            roundItemPairViewHolder = new RoundItemPairViewHolder();

            // first
            final int layoutId = R.layout.fragment_standing_draw_round_item_pair;
            v = inflater.inflate(layoutId, parent, false);
            roundItemPairViewHolder.rootView = v.findViewById(R.id.root_view);
            roundItemPairViewHolder.firstPair = (ViewGroup) v.findViewById(R.id.firstPair);
            // Fills the holder's preallocated first RoundItemViewHolder with views looked up
            // inside the first pair's layout.
            setupRoundItemViewHolder(roundItemPairViewHolder.firstPair, roundItemPairViewHolder.firstRoundItemPairViewHolder);

            // second
            roundItemPairViewHolder.secondPair = (ViewGroup) v.findViewById(R.id.secondPair);
            roundItemPairViewHolder.secondPairBorder = v.findViewById(R.id.border_bottom);
            roundItemPairViewHolder.prevMatchPointerFirst = v.findViewById(R.id.prev_match_pointer_first);
            roundItemPairViewHolder.prevMatchPointerSecond = v.findViewById(R.id.prev_match_pointer_second);
            roundItemPairViewHolder.nextMatchPointer = v.findViewById(R.id.next_match_pointer);
            setupRoundItemViewHolder(roundItemPairViewHolder.secondPair, roundItemPairViewHolder.secondRoundItemPairViewHolder);
            roundItemPairViewHolder.prevMatchPointerFirstGroup = v.findViewById(R.id.group_prev_match_first_pointer);
            roundItemPairViewHolder.prevMatchPointerSecondGroup = v.findViewById(R.id.group_prev_match_second_pointer);
            roundItemPairViewHolder.nextMatchPointerGroup = v.findViewById(R.id.group_next_match_pointer);
            roundItemPairViewHolder.roundLabel = (TextView) v.findViewById(R.id.round_label);

            // The holder is stored as the tag so that the instanceof check above can recognise
            // this row when it is recycled.
            v.setTag(roundItemPairViewHolder);
        } else {
            roundItemPairViewHolder = (RoundItemPairViewHolder) v.getTag();
        }

        if (roundItemPair.firstRoundItem != null) {
            fillRoundItemHolder(data, roundItemPairViewHolder.firstRoundItemPairViewHolder, roundItemPair.firstRoundItem, sport, typefaceProvider);
            setNavigationToEvents(data.eventId, roundItemPair.firstRoundItem, roundItemPairViewHolder.firstPair, sportId);
            highlightEventParticipant(data, roundItemPair.firstRoundItem, roundItemPairViewHolder.firstPair);
        }
        if (roundItemPair.secondRoundItem != null) {
            roundItemPairViewHolder.secondPairBorder.setVisibility(View.VISIBLE);
            roundItemPairViewHolder.secondPair.setVisibility(View.VISIBLE);
            // The second previous-pointer group is shown here, but the prevFirstRoundItemPair
            // check below may hide it again, so that check has to stay after this one.
            roundItemPairViewHolder.prevMatchPointerSecondGroup.setVisibility(View.VISIBLE);
            highlightEventParticipant(data, roundItemPair.secondRoundItem, roundItemPairViewHolder.secondPair);
            fillRoundItemHolder(data, roundItemPairViewHolder.secondRoundItemPairViewHolder, roundItemPair.secondRoundItem, sport, typefaceProvider);
            setNavigationToEvents(data.eventId, roundItemPair.secondRoundItem, roundItemPairViewHolder.secondPair, sportId);
        } else {
            // hide border and second
            roundItemPairViewHolder.secondPairBorder.setVisibility(View.GONE);
            roundItemPairViewHolder.secondPair.setVisibility(View.GONE);
            roundItemPairViewHolder.prevMatchPointerSecondGroup.setVisibility(View.GONE);
        }
        // Must run after highlightEventParticipant, which sets the level unconditionally and would
        // otherwise overwrite the pointer highlight.
        highlightRoundItemPair(roundItemPair, roundItemPairViewHolder.firstPair, roundItemPairViewHolder.secondPair);

        // show round label only when there is a parent round
        if (roundItemPair.round.parentRound != null) {
            roundItemPairViewHolder.roundLabel.setVisibility(View.VISIBLE);
            fillParentRound(roundItemPairViewHolder, roundItemPair.round);
        } else {
            roundItemPairViewHolder.roundLabel.setVisibility(View.GONE);
        }

        // Only the first previous pair is tested; if prevSecondRoundItemPair is null, the second
        // pointer gets a null tag and its clicks are ignored.
        if (roundItemPair.prevFirstRoundItemPair == null) {
            // no previous matches: first pointer invisible, second gone
            roundItemPairViewHolder.prevMatchPointerFirstGroup.setVisibility(View.INVISIBLE);
            roundItemPairViewHolder.prevMatchPointerSecondGroup.setVisibility(View.GONE);
        } else {
            roundItemPairViewHolder.prevMatchPointerFirstGroup.setVisibility(View.VISIBLE);
            fillMatchPointerClickListeners(roundItemPairViewHolder.prevMatchPointerFirst, roundItemPair.prevFirstRoundItemPair);
            fillMatchPointerClickListeners(roundItemPairViewHolder.prevMatchPointerSecond, roundItemPair.prevSecondRoundItemPair);
        }
        if (roundItemPair.nextRoundItem == null) {
            // INVISIBLE rather than GONE, so the pointer keeps its space in the row.
            roundItemPairViewHolder.nextMatchPointerGroup.setVisibility(View.INVISIBLE);
        } else {
            roundItemPairViewHolder.nextMatchPointerGroup.setVisibility(View.VISIBLE);
            fillMatchPointerClickListeners(roundItemPairViewHolder.nextMatchPointer, roundItemPair.nextRoundItem);
        }

        // Set after the bind so that pointer clicks on any row reach the listener of the most
        // recent caller.
        DrawViewFiller.onMatchPointerClickedListener = new WeakReference<>(onMatchPointerClickedListener);
        return v;
    }

    /**
     * With no linked events the match view is disabled and loses its click listener, which clears
     * one left over from a recycled row. Otherwise a click queues a task that acts only in an
     * EventListActivity: a single event opens directly, and several events open a picker dialog.
     */
    private static void setNavigationToEvents(final String eventId, DrawModel.RoundItem roundItem, final ViewGroup homeEventParticipant, final int sportId) {
        if (roundItem.eventsInfo.isEmpty()) {
            homeEventParticipant.setOnClickListener(null);
            homeEventParticipant.setEnabled(false);
        } else {
            homeEventParticipant.setEnabled(true);
            final List<DrawModel.EventInfo> eventIds = roundItem.eventsInfo;
            homeEventParticipant.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The work runs as an ActivityTaskQueue task that receives the activity as a
                    // parameter, rather than using a context captured from the row.
                    LsFragmentActivity.ActivityTaskQueue.addTask(new LsFragmentActivity.ActivityTaskQueue.Task() {
                        @Override
                        public void run(LsFragmentActivity activity) {
                            if (activity instanceof EventListActivity) {
                                if (eventIds.size() == 1) {
                                    openEventDetail((EventListActivity) activity, eventId, eventIds.get(0).id, sportId);
                                } else {
                                    AlertDialog.Builder builder = AlertDialogBuilderCompat.create(activity);
                                    View layout = activity.getLayoutInflater().inflate(R.layout.dialog_draw_events, null);
                                    builder.setView(layout);
                                    ListView listView = (ListView) layout.findViewById(R.id.listview);
                                    // The current eventId is passed to the adapter so that its row
                                    // in the picker is drawn highlighted.
                                    final EventPickerAdapter adapter = new EventPickerAdapter(activity.getLayoutInflater(), eventIds, eventId, new TypefaceProvider(activity));
                                    listView.setAdapter(adapter);
                                    final AlertDialog dialog = builder.show();

                                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            DrawModel.EventInfo entry = (DrawModel.EventInfo) adapter.getItem(position);
                                            // The dialog closes only when a different event was
                                            // opened; picking the event already on screen leaves
                                            // the dialog open, with a toast.
                                            final boolean opened = openEventDetail((EventListActivity) activity, eventId, entry.id, sportId);
                                            if(opened) {
                                                dialog.dismiss();
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Returns false after a toast when the chosen event is the parent event already on screen.
     * Otherwise it records an open-screen analytics event and asks the activity to show the detail
     * fragment, returning true.
     */
    private static boolean openEventDetail(EventListActivity activity, String parentEventId, String detailEventId, int sportId) {
        boolean eventOpened = false;
        if (detailEventId.equals(parentEventId)) {
            Toast.makeText(activity, Translate.get("TRANS_PORTABLE_TOOLTIP_H2H_MATCH_ALREADY_OPEN"), Toast.LENGTH_SHORT).show();
        } else {
            Analytics.getInstance().trackOpenScreenEvent(sportId, detailEventId, AnalyticsEvent.ValueFrom.APP);
            activity.onItemSelected(FragmentFactory.getFragmentClass(), FragmentFactory.makeEventTag(detailEventId, null), FragmentFactory.makeEventArguments(detailEventId, null, sportId, 0), true);
            eventOpened = true;
        }
        return eventOpened;
    }

    /**
     * An expectedLevel of -1 writes the level unconditionally. Otherwise it writes only when the
     * current level matches; for example, a reset from 2 to 0 leaves a row at level 1 (event
     * participant) unchanged.
     */
    private static void setRoundItemBackgroundLevel(View v, int expectedLevel, int level) {
        if (v.getBackground() instanceof LevelListDrawable) {
            LevelListDrawable backgroundDrawable = (LevelListDrawable) v.getBackground();
            if (expectedLevel == -1 || backgroundDrawable.getLevel() == expectedLevel) {
                backgroundDrawable.setLevel(level);
            }
        }
    }

    /**
     * Comparisons use identity. A single match target takes precedence over a pair target, and a
     * row that holds neither returns early without touching the timer. The first bind that paints
     * the target posts the reset, and later binds during the same highlight do not extend it.
     */
    protected static void highlightRoundItemPair(DrawModel.RoundItemPair roundItemPair, View vTop, View vBottom) {
        // reset backgrounds
        setRoundItemBackgroundLevel(vTop, ITEM_BACKGROUND_LEVEL_HIGHLIGHTED, ITEM_BACKGROUND_LEVEL_DEFAULT);
        setRoundItemBackgroundLevel(vBottom, ITEM_BACKGROUND_LEVEL_HIGHLIGHTED, ITEM_BACKGROUND_LEVEL_DEFAULT);

        if (roundItemToHighlight != null) {
            if (roundItemPair.firstRoundItem == roundItemToHighlight) {
                setRoundItemBackgroundLevel(vTop, -1, ITEM_BACKGROUND_LEVEL_HIGHLIGHTED);
            } else if (roundItemPair.secondRoundItem == roundItemToHighlight) {
                setRoundItemBackgroundLevel(vBottom, -1, ITEM_BACKGROUND_LEVEL_HIGHLIGHTED);
            } else {
                return;
            }
        } else if (roundItemPairToHighlight == roundItemPair) {
            setRoundItemBackgroundLevel(vTop, -1, ITEM_BACKGROUND_LEVEL_HIGHLIGHTED);
            setRoundItemBackgroundLevel(vBottom, -1, ITEM_BACKGROUND_LEVEL_HIGHLIGHTED);
        } else {
            return;
        }

        if (!roundItemHighlightInProgress) {
            roundItemHighlightInProgress = true;

            // Removing any pending reset first ensures that no more than one reset is queued.
            handler.removeCallbacks(cancelRoundItemPairHighlight);
            handler.postDelayed(cancelRoundItemPairHighlight, ROUND_ITEM_HIGHTLIGHT_DURATION);
        }
    }

    /**
     * Uses level 1 when either participant of this match is, by identity, the home or away
     * participant of the open event; for example, a match whose away participant is the event's
     * home participant qualifies. Otherwise it uses level 0.
     */
    protected static void highlightEventParticipant(DrawModel data, DrawModel.RoundItem roundItem, View v) {
        if (data.homeEventParticipant == roundItem.homeEventParticipant
                || data.homeEventParticipant == roundItem.awayEventParticipant
                || data.awayEventParticipant == roundItem.homeEventParticipant
                || data.awayEventParticipant == roundItem.awayEventParticipant) {
            setRoundItemBackgroundLevel(v, -1, ITEM_BACKGROUND_LEVEL_EVENT_DETAIL_HIGHLIGHTED);
        } else {
            setRoundItemBackgroundLevel(v, -1, ITEM_BACKGROUND_LEVEL_DEFAULT);
        }
    }

    /**
     * The overload fixes the tag type, which tells matchPointerClickListener whether to highlight
     * a whole pair (previous pointers) or a single match (next pointer).
     */
    protected static void fillMatchPointerClickListeners(View v, DrawModel.RoundItemPair roundItemPair) {
        v.setTag(roundItemPair);
        v.setOnClickListener(matchPointerClickListener);
    }

    protected static void fillMatchPointerClickListeners(View v, DrawModel.RoundItem roundItem) {
        v.setTag(roundItem);
        v.setOnClickListener(matchPointerClickListener);
    }

    protected static void fillParentRound(RoundItemPairViewHolder v, DrawModel.Round round) {
        v.roundLabel.setText(round.getTitle());
    }

    /**
     * Builds the name text, where the advancing participant is bold, and optionally appends extra
     * participant info in gray, smaller regular type. It then sets the image and reuses or creates
     * result cells inside resultsFrame. A null name clears the text and hides the image.
     */
    protected static void fillRoundItemEventParticipantHolder(EventParticipantViewHolder v, DrawModel.RoundItem roundItem, DrawModel.EventParticipant ep, String[] results, String participantsImageUrl, SpriteMapView participantImage, int participantImageOffset, TypefaceProvider typeface) {
        if (ep.name != null) {
            // is participant advancing to next round
            Typeface typefaceToUse = (roundItem.advancingEventParticipant == ep) ? typeface.getBold() : typeface.getRegular();

            String name = ep.name;
            int namePartEnd = name.length();
            SpannableStringBuilder namePart;

            // append participant info (start time) after the name
            if (roundItem.eventParticipantInfo != null && roundItem.eventParticipantInfo.containsKey(ep)) {
                // Example: a name of length 5 with info "abcd" gives a 10-character string. The
                // info spans cover 5 to 10, including the space, and the name span set below
                // covers 0 to 5.
                String namePlusStartTime = name + " " + roundItem.eventParticipantInfo.get(ep);
                namePart = new SpannableStringBuilder(namePlusStartTime);
                int namePlusStartTimeEnd = namePlusStartTime.length();

                namePart.setSpan(new CustomTypefaceSpan("", typeface.getRegular()), namePartEnd, namePlusStartTimeEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                namePart.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray)), namePartEnd, namePlusStartTimeEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                namePart.setSpan(new AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.event_detail_start_time_size)), namePartEnd, namePlusStartTimeEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            } else {
                namePart = new SpannableStringBuilder(name);
            }

            // The name typeface span only covers the name itself, so the regular typeface of the
            // appended info stays in effect.
            namePart.setSpan(new CustomTypefaceSpan("", typefaceToUse), 0, namePartEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            v.name.setText(namePart);

            // image
            if (participantsImageUrl != null) {
                // An image is shown only when the draw has a participants image URL; an empty name
                // keeps its space but shows no image.
                participantImage.setVisibility(View.VISIBLE);
                if (ep.name.isEmpty()) {
                    participantImage.setVisibility(View.INVISIBLE);
                } else {
                    if (participantImageOffset >= 0) {
                        // Clears any placeholder logo left from an earlier bind of a reused row
                        // before the sprite is drawn.
                        participantImage.setBackgroundResource(0);
                        participantImage.setBitmap(participantsImageUrl, participantImageOffset);
                    } else {
                        // A negative offset means there is no sprite for this participant, so the
                        // placeholder team logo is used.
                        participantImage.setBackgroundResource(R.drawable.empty_logo_team);
                    }
                }
            } else {
                participantImage.setVisibility(View.GONE);
            }
        } else {
            // Without an image URL the image takes no space; with one it stays INVISIBLE, so the
            // name column stays aligned with rows that have images.
            if (participantsImageUrl == null) {
                participantImage.setVisibility(View.GONE);
            } else {
                participantImage.setVisibility(View.INVISIBLE);
            }
            v.name.setText("");
        }

        // prepare results
        int resultsCount = 0;
        // Null results count as zero, which hides every existing result cell.
        if (results != null) {
            resultsCount = results.length;
        }

        // hide unused
        for (int i = resultsCount; i < v.resultsFrame.getChildCount(); i++) {
            v.resultsFrame.getChildAt(i).setVisibility(View.GONE);
        }

        // add missing ones
        for (int i = v.resultsFrame.getChildCount(); i < resultsCount; i++) {
            // New cells get the holder's minimum width and the result text style, so that columns
            // line up.
            TextView textView = new AppCompatTextView(context);
            textView.setMinWidth(v.resultMinWidthPx);
            textView.setGravity(Gravity.CENTER);
            textView.setTextAppearance(context, R.style.draw_event_participant_result);
            v.resultsFrame.addView(textView);
        }

        // fill results
        for (int i = 0; i < resultsCount; i++) {
            v.resultsFrame.getChildAt(i).setVisibility(View.VISIBLE);
            ((TextView) v.resultsFrame.getChildAt(i)).setText(results[i]);
        }
    }

    /**
     * Both participants are dereferenced for their image offset, so a RoundItem must have non-null
     * home and away participants. For sports with a single score row the away results column is
     * hidden, and the results area gets a per-sport minimum width.
     */
    protected static void fillRoundItemHolder(DrawModel data, final RoundItemViewHolder roundItemViewHolder, final DrawModel.RoundItem roundItem, Sport sport, TypefaceProvider typeface) {
        // home part
        fillRoundItemEventParticipantHolder(roundItemViewHolder.homeEventParticipant, roundItem, roundItem.homeEventParticipant, roundItem.homeResults, data.participantsImageUrl, roundItemViewHolder.homeEventParticipantImage, roundItem.homeEventParticipant.participantImageOffset, typeface);

        // away part
        fillRoundItemEventParticipantHolder(roundItemViewHolder.awayEventParticipant, roundItem, roundItem.awayEventParticipant, roundItem.awayResults, data.participantsImageUrl, roundItemViewHolder.awayEventParticipantImage, roundItem.awayEventParticipant.participantImageOffset, typeface);

        // handle single score columns
        if (sport.hasSingleRowScore() == true) {
            roundItemViewHolder.awayEventParticipant.resultsFrame.setVisibility(View.GONE);
        } else {
            roundItemViewHolder.awayEventParticipant.resultsFrame.setVisibility(View.VISIBLE);
        }

        // fix layout width
        roundItemViewHolder.resultsWrapper.setMinimumWidth(sport.getLayoutHelper().getDrawRoundItemMinimumWidth());
    }

    /**
     * The same ids are looked up inside each pair's own root, so that the first and second pair
     * layouts can share ids; this must run before fillRoundItemHolder uses the holder.
     */
    protected static void setupRoundItemViewHolder(ViewGroup rootView, RoundItemViewHolder roundItemViewHolder) {
        roundItemViewHolder.homeEventParticipant.name = (TextView) rootView.findViewById(R.id.homeEventParticipantName);
        roundItemViewHolder.awayEventParticipant.name = (TextView) rootView.findViewById(R.id.awayEventParticipantName);
        roundItemViewHolder.homeEventParticipant.resultsFrame = (ViewGroup) rootView.findViewById(R.id.homeResultsFrame);
        roundItemViewHolder.awayEventParticipant.resultsFrame = (ViewGroup) rootView.findViewById(R.id.awayResultsFrame);
        roundItemViewHolder.resultsWrapper = (ViewGroup) rootView.findViewById(R.id.resultsWrapper);
        roundItemViewHolder.homeEventParticipantImage = (SpriteMapView) rootView.findViewById(R.id.homeEventParticipantImage);
        roundItemViewHolder.awayEventParticipantImage = (SpriteMapView) rootView.findViewById(R.id.awayEventParticipantImage);
    }

    /**
     * Cached views for one row, stored as the row's tag; firstPair and secondPair are the roots
     * searched by setupRoundItemViewHolder.
     */
    public static class RoundItemPairViewHolder {
        public View rootView;
        public ViewGroup firstPair;
        public ViewGroup secondPair;
        public View secondPairBorder;
        public View prevMatchPointerFirst;
        public View prevMatchPointerSecond;
        public View nextMatchPointer;
        public View prevMatchPointerFirstGroup;
        public View prevMatchPointerSecondGroup;
        public View nextMatchPointerGroup;
        public RoundItemViewHolder firstRoundItemPairViewHolder = new RoundItemViewHolder();
        public RoundItemViewHolder secondRoundItemPairViewHolder = new RoundItemViewHolder();
        public TextView roundLabel;
    }

    public static class RoundItemViewHolder {
        public EventParticipantViewHolder homeEventParticipant = new EventParticipantViewHolder();
        public EventParticipantViewHolder awayEventParticipant = new EventParticipantViewHolder();
        public ViewGroup resultsWrapper;
        public SpriteMapView homeEventParticipantImage;
        public SpriteMapView awayEventParticipantImage;
    }

    public static class EventParticipantViewHolder {
        public TextView name;
        public ViewGroup resultsFrame;
        /**
         * Minimum width for result cells created in fillRoundItemEventParticipantHolder, computed
         * once per holder by Common.dimensionToPx.
         */
        private int resultMinWidthPx = Common.dimensionToPx(20);
    }

    /**
     * Lists the events linked to one match for the picker dialog, showing start time,
     * participants, winner in bold and results, with the row of the current event highlighted.
     */
    private static class EventPickerAdapter extends BaseAdapter {

        private final LayoutInflater layoutInflater;
        private final String eventId;
        final List<DrawModel.EventInfo> data;
        TypefaceProvider typefaceProvider;

        private EventPickerAdapter(LayoutInflater layoutInflater, List<DrawModel.EventInfo> data, String eventId, TypefaceProvider typefaceProvider) {
            this.layoutInflater = layoutInflater;
            this.data = data;
            this.eventId = eventId;
            this.typefaceProvider = typefaceProvider;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is derived from the entry's hashCode rather than from its position.
            return data.get(position).hashCode();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView but looks up its subviews again on every call, because there is
            // no holder.
            View v = convertView;
            if (v == null) {
                v = layoutInflater.inflate(R.layout.draw_event_picker_row, parent, false);
            }
            TextView startTime = (TextView) v.findViewById(R.id.start_time);
            TextView homeParticipant = (TextView) v.findViewById(R.id.home_participant);
            TextView awayParticipant = (TextView) v.findViewById(R.id.away_participant);
            TextView results = (TextView) v.findViewById(R.id.results);

            DrawModel.EventInfo entry = data.get(position);
            startTime.setText(Common.getH2hDate(entry.startTime));
            homeParticipant.setText(entry.homeParticipant.name);
            awayParticipant.setText(entry.awayParticipant.name);
            // The winner is matched by identity and set bold, with the other participant set
            // regular.
            if (entry.homeParticipant == entry.winner) {
                homeParticipant.setTypeface(typefaceProvider.getBold());
                awayParticipant.setTypeface(typefaceProvider.getRegular());
            } else if (entry.awayParticipant == entry.winner) {
                awayParticipant.setTypeface(typefaceProvider.getBold());
                homeParticipant.setTypeface(typefaceProvider.getRegular());
            }

            // Every row sets one of the two backgrounds, so a recycled row does not keep the
            // highlight.
            if (entry.id.equals(eventId)) {
                v.setBackgroundResource(R.color.highlighted_background);
            } else {
                v.setBackgroundResource(R.color.white);
            }

            // An empty results string is shown as a dash.
            if (entry.results.equals("")) {
                results.setText("-");
            } else {
                results.setText(entry.results);
            }

            return v;
        }
    }
}
