/*
 * Builds and decodes the argument Bundles that drive the shared detail screens for events,
 * participants and players. Each make*Arguments call stores a concrete adapter class under
 * ADAPTER_CLASS and that adapter's own arguments as a nested Bundle under ADAPTER_ARGUMENTS, then
 * passes the pair to ParentFragment.makeArguments. makeParentFragmentAdapter reverses this by
 * matching the stored class and building the adapter from the nested Bundle.
 * makeTabFragmentArguments maps a parent adapter to its tab adapter class so that
 * makeTabFragmentAdapter can later build that adapter the same way. Both decoders return the
 * adapter inside a wrapper, and because lookups compare exact classes, subclasses are rejected.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.LsFragment;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.view.fragment.detail.event.EventFragmentAdapterImpl;
import eu.ralravik.RalraVik_cz.view.fragment.detail.event.EventTabFragmentAdapterImpl;
import eu.ralravik.RalraVik_cz.view.fragment.detail.participant.ParticipantFragmentAdapterImpl;
import eu.ralravik.RalraVik_cz.view.fragment.detail.participant.ParticipantTabFragmentAdapterImpl;
import eu.ralravik.RalraVik_cz.view.fragment.detail.player.PlayerFragmentAdapterImpl;
import eu.ralravik.RalraVik_cz.view.fragment.detail.player.PlayerTabFragmentAdapterImpl;

public class FragmentFactory {

    /**
     * Package-visible keys shared with the wrappers, which read nested arguments and write saved
     * state under these same names.
     */
    static final String ADAPTER_CLASS = "ADAPTER_CLASS";
    static final String ADAPTER_ARGUMENTS = "ADAPTER_ARGUMENTS";

    /**
     * The tag prefixes are joined directly to ids, so a null id puts the text "null" into the tag.
     */
    private static final String EVENT_DETAIL_FRAGMENT_TAG = "tag_event_detail_";
    private static final String PARTICIPANT_DETAIL_FRAGMENT_TAG = "tag_participant_detail_";
    private static final String PLAYER_DETAIL_FRAGMENT_TAG = "tag_player_detail_";

    public static Class<? extends LsFragment> getFragmentClass() {
        return ParentFragment.class;
    }

    /**
     * Example: eventId "123" with eventOwnerId "9" gives "tag_event_detail_123_9", so the same
     * event under different owners gets distinct tags.
     */
    public static String makeEventTag(String eventId, String eventOwnerId) {
        return EVENT_DETAIL_FRAGMENT_TAG + eventId + "_" + eventOwnerId;
    }

    public static String makeParticipantTag(String participantId) {
        return PARTICIPANT_DETAIL_FRAGMENT_TAG + participantId;
    }

    public static String makePlayerTag(String playerId) {
        return PLAYER_DETAIL_FRAGMENT_TAG + playerId;
    }

    public static Bundle makeParticipantArguments(String id, int sportId) {
        final Bundle b = new Bundle();
        // The class object is stored as a Serializable, so the decoder can compare it with equals
        // against the known adapter classes.
        b.putSerializable(ADAPTER_CLASS, ParticipantFragmentAdapterImpl.class);
        b.putBundle(ADAPTER_ARGUMENTS, ParticipantFragmentAdapterImpl.makeArguments(id, sportId));
        // Participant and player details pass no detail tabs.
        return ParentFragment.makeArguments(b, null);
    }

    public static Bundle makePlayerArguments(String id, int sportId) {
        final Bundle b = new Bundle();
        b.putSerializable(ADAPTER_CLASS, PlayerFragmentAdapterImpl.class);
        b.putBundle(ADAPTER_ARGUMENTS, PlayerFragmentAdapterImpl.makeArguments(id, sportId));
        return ParentFragment.makeArguments(b, null);
    }

    public static Bundle makeEventArguments(String id, String eventOwnerId, int sportId, int eventStageId) {
        return makeEventArguments(id, eventOwnerId, sportId, eventStageId, null);
    }

    public static Bundle makeEventArguments(String id, String eventOwnerId, int sportId, int eventStageId, EventEntity.DetailTabs detailTabs) {
        final Bundle b = new Bundle();
        b.putSerializable(ADAPTER_CLASS, EventFragmentAdapterImpl.class);
        b.putBundle(ADAPTER_ARGUMENTS, EventFragmentAdapterImpl.makeArguments(id, eventOwnerId, sportId, eventStageId));
        return ParentFragment.makeArguments(b, detailTabs);
    }

    // tab
    public static Bundle makeTabFragmentArguments(ParentFragmentAdapter adapter, Tab tab) {
        // A ParentFragmentAdapterWrapper, such as the one makeParentFragmentAdapter returns, is
        // unwrapped first because the wrapper's own class matches none of the known adapters.
        final Bundle b = new Bundle();
        // extract wrapped adapter if wrapper is used
        Class<?> wrappedAdapterClass;
        if (adapter instanceof ParentFragmentAdapterWrapper) {
            wrappedAdapterClass = ((ParentFragmentAdapterWrapper)adapter).getWrappedAdapter().getClass();
        } else {
            wrappedAdapterClass = adapter.getClass();
        }

        // check against all tab fragment adapters, store if match found
        Class<? extends TabFragmentAdapter> adapterClass = null;
        // Each parent adapter implementation pairs with exactly one tab adapter implementation of
        // the same kind.
        if (EventFragmentAdapterImpl.class.equals(wrappedAdapterClass)) adapterClass = EventTabFragmentAdapterImpl.class;
        else if (ParticipantFragmentAdapterImpl.class.equals(wrappedAdapterClass)) adapterClass = ParticipantTabFragmentAdapterImpl.class;
        else if (PlayerFragmentAdapterImpl.class.equals(wrappedAdapterClass)) adapterClass = PlayerTabFragmentAdapterImpl.class;

        // handle invalid or unsupported classes
        if (adapterClass == null) throw new IllegalStateException("Invalid parent fragment adapter class! " + wrappedAdapterClass);

        b.putSerializable(ADAPTER_CLASS, adapterClass);
        // The tab arguments come from the adapter as passed, whether or not it is wrapped; only
        // the class lookup uses the unwrapped type.
        b.putBundle(ADAPTER_ARGUMENTS, adapter.makeTabArguments(tab));
        return TabFragment.makeArguments(b);
    }

    static TabFragmentAdapter makeTabFragmentAdapter(Bundle args) {
        // If the key is missing, the class is null, matches nothing and leads to the exception
        // below.
        Class adapterClass = (Class) args.getSerializable(ADAPTER_CLASS);
        Bundle adapterArguments = args.getBundle(ADAPTER_ARGUMENTS);
        TabFragmentAdapter a = null;

        if (EventTabFragmentAdapterImpl.class.equals(adapterClass)) a = new EventTabFragmentAdapterImpl(adapterArguments);
        else if (ParticipantTabFragmentAdapterImpl.class.equals(adapterClass)) a = new ParticipantTabFragmentAdapterImpl(adapterArguments);
        else if (PlayerTabFragmentAdapterImpl.class.equals(adapterClass)) a = new PlayerTabFragmentAdapterImpl(adapterArguments);

        if (a == null) throw new IllegalStateException("Invalid tab fragment adapter class! " + adapterClass);

        // wrap adapter
        return new TabFragmentAdapterWrapper(a);
    }

    /**
     * Counterpart of the make*Arguments methods: it builds the implementation named by the stored
     * class, or throws IllegalStateException if that class is missing or unknown.
     */
    public static ParentFragmentAdapter makeParentFragmentAdapter(Bundle args) {
        Class adapterClass = (Class) args.getSerializable(ADAPTER_CLASS);
        Bundle adapterArguments = args.getBundle(ADAPTER_ARGUMENTS);
        ParentFragmentAdapter a = null;

        if (EventFragmentAdapterImpl.class.equals(adapterClass)) a = new EventFragmentAdapterImpl(adapterArguments);
        else if (ParticipantFragmentAdapterImpl.class.equals(adapterClass)) a = new ParticipantFragmentAdapterImpl(adapterArguments);
        else if (PlayerFragmentAdapterImpl.class.equals(adapterClass)) a = new PlayerFragmentAdapterImpl(adapterArguments);

        if (a == null) throw new IllegalStateException("Invalid parent fragment adapter class! " + adapterClass);

        // wrap adapter
        return new ParentFragmentAdapterWrapper(a);
    }

}
