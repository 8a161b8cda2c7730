/*
 * Plain mutable record for one sport: a fixed id plus event counts, display strings, and
 * popularity and order flags, with no logic beyond getters and setters.
 */
package eu.ralravik.RalraVik_cz.data;

public class SportModel {

    private final int id;

    /**
     * Order and popularity are public fields; isPopular is reachable both directly and through
     * isPopular() and setPopular, while the feed variants have no accessors.
     */
    public int orderInList;
    public int feedOrderInList;
    public boolean isPopular;
    public boolean feedIsPopular;

    private int liveEventsCount;
    private int todayEventsCount;
    private String menuName;
    private String name;
    private boolean markAsNew;
    private String menuSubTitle;

    public SportModel(int id) {
        this.id = id;
    }

    public int getTodayEventsCount() {
        return todayEventsCount;
    }

    public void setTodayEventsCount(int todayEventsCount) {
        this.todayEventsCount = todayEventsCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getLiveEventsCount() {
        return liveEventsCount;
    }

    public void setLiveEventsCount(int liveEventsCount) {
        this.liveEventsCount = liveEventsCount;
    }

    public boolean isPopular() {
        return isPopular;
    }

    public void setPopular(boolean popular) {
        isPopular = popular;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    /**
     * Acts as a getter despite its name; it only reads the flag.
     */
    public boolean markAsNew(){
        return markAsNew;
    }

    public void setMarkAsNew(boolean markAsNew) {
        this.markAsNew = markAsNew;
    }

    public String getMenuSubTitle() {
        return menuSubTitle;
    }

    public void setMenuSubTitle(String menuSubTitle) {
        this.menuSubTitle = menuSubTitle;
    }
}
