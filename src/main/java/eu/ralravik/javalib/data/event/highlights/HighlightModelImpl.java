/*
 * Mutable highlight record. The no-argument constructor creates it empty, the setters then fill it
 * field by field, and the interface getters read it.
 */
package eu.ralravik.javalib.data.event.highlights;

public class HighlightModelImpl implements HighlightModel {

    /**
     * These fields are package-private, so classes in this package can also set them directly
     * without the setters.
     */
    String title;
    String time;
    String subtitle1;
    String subtitle2;
    String url;
    int incidentType;


    /**
     * Leaves every string null and incidentType at 0 until the setters run.
     */
    public HighlightModelImpl(){

    }

    @Override
    public String getTime() {
        return this.time;
    }

    @Override
    public int getIncidentType() {
        return this.incidentType;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public String getSubtitle1() {
        return this.subtitle1;
    }

    @Override
    public String getSubtitle2() {
        return this.subtitle2;
    }

    @Override
    public String getUrl() {
        return url;
    }


    public void setTime(String time) {
        this.time = time;
    }

    public void setIncidentType(int incidentType) {
        this.incidentType = incidentType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle1(String subtitle1) {
        this.subtitle1 = subtitle1;
    }

    public void setSubtitle2(String subtitle2) {
        this.subtitle2 = subtitle2;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
