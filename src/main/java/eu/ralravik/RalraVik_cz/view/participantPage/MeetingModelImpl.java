package eu.ralravik.RalraVik_cz.view.participantPage;

/**
 * Reused for many rows: the transformer sets the values, and recycle() clears them.
 */
public class MeetingModelImpl implements MeetingModel {
    private String title;
    private String time;
    private int flag;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getTime() {
        return time;
    }

    @Override
    public int getFlag() {
        return flag;
    }

    /**
     * Resets every field, the flag back to 0, so a reused instance shows nothing from its last
     * meeting.
     */
    public void recycle() {
        title = null;
        time = null;
        flag = 0;
    }
}
