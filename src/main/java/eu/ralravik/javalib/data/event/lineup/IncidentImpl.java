package eu.ralravik.javalib.data.event.lineup;

public class IncidentImpl implements Incident {

    private final int id;

    /**
     * Only the type id is kept, and nothing else tells two incidents apart.
     */
    public IncidentImpl(int id) {
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }
}
