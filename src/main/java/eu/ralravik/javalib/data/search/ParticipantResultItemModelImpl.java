/*
 * Search result entry for a participant. The participant id and numeric type id are stored here,
 * while image, title, subtitle and sport id are forwarded to the wrapped ResultItemModel on each
 * call.
 */
package eu.ralravik.javalib.data.search;

public class ParticipantResultItemModelImpl implements ParticipantResultItemModel {

    /**
     * Kept as a raw integer rather than a ParticipantType; ParticipantType.getById can map it,
     * giving for example PLAYER for 2.
     */
    private final int participantTypeId;
    private final ResultItemModel resultItemModel;

    private String participantId;

    public ParticipantResultItemModelImpl(String participantId, int participantTypeId, ResultItemModel resultItemModel) {
        this.participantTypeId = participantTypeId;
        this.resultItemModel = resultItemModel;
        this.participantId = participantId;
    }

    @Override
    public int getParticipantTypeId() {
        return participantTypeId;
    }

    @Override
    public String getParticipantId() {
        return participantId;
    }

    /**
     * Read from the wrapped model on every call and never cached, so this value follows any change
     * in that model.
     */
    @Override
    public String getImage() {
        return resultItemModel.getImage();
    }

    @Override
    public String getTitle() {
        return resultItemModel.getTitle();
    }

    @Override
    public String getSubtitle() {
        return resultItemModel.getSubtitle();
    }

    @Override
    public int getSportId() {
        return resultItemModel.getSportId();
    }
}
