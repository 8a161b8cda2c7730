package eu.ralravik.javalib.data.event.list.stage;

public class BroadcastingFieldModelImpl implements BroadcastingFieldModel {

    private final String broadcasting;
    private final String infoRow;

    /**
     * Both values are stored as given; a null info row is allowed and is what the stage info
     * provider passes.
     */
    public BroadcastingFieldModelImpl(String broadcasting, String infoRow) {
        this.broadcasting = broadcasting;
        this.infoRow = infoRow;
    }

    @Override
    public String broadcasting() {
        return broadcasting;
    }

    @Override
    public String getInfoRow() {
        return infoRow;
    }
}
