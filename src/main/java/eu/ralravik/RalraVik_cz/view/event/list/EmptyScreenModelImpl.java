/*
 * Stores the values gathered by EmptyScreenBuilder and returns them unchanged through the getters,
 * never changing after construction.
 */
package eu.ralravik.RalraVik_cz.view.event.list;

class EmptyScreenModelImpl implements EmptyScreenModel {

    private final String emptyText;
    private final String emptySubtext;
    /**
     * An image of 0 is read by the filler as no image.
     */
    private final int emptyImage;
    private final String lastMatchMessage;
    private final String nextMatchMessage;
    /**
     * The day offsets are 0 when the builder got 10000000. Otherwise they are day counts from now,
     * where only negative lastDay and positive nextDay make the filler's arrows clickable.
     */
    private final int lastDay;
    private final int nextDay;

    private final boolean isNavigationVisible;

    private final EmptyScreenManager.OnDayChangeListener onDayChangeListener;

    /**
     * The navigation flag comes fourth in the parameters but is stored after the day offsets, so
     * callers must follow this parameter order rather than the field order.
     */
    EmptyScreenModelImpl(String emptyText,
                         String emptySubtext,
                         int emptyImage,
                         boolean isNavigationVisible,
                         String lastMatchMessage,
                         String nextMatchMessage,
                         int lastDay,
                         int nextDay,
                         EmptyScreenManager.OnDayChangeListener onDayChangeListener) {
        this.emptyText = emptyText;
        this.emptySubtext = emptySubtext;
        this.emptyImage = emptyImage;
        this.lastMatchMessage = lastMatchMessage;
        this.nextMatchMessage = nextMatchMessage;
        this.lastDay = lastDay;
        this.nextDay = nextDay;
        this.isNavigationVisible = isNavigationVisible;
        this.onDayChangeListener = onDayChangeListener;
    }

    @Override
    public String getEmptyText() {
        return emptyText;
    }

    @Override
    public String getEmptySubText() {
        return emptySubtext;
    }

    @Override
    public int getEmptyImage() {
        return emptyImage;
    }

    @Override
    public String getLastMatchMessage() {
        return lastMatchMessage;
    }

    @Override
    public String getNextMatchMessage() {
        return nextMatchMessage;
    }

    @Override
    public boolean isCalendarNavigationVisible() {
        return isNavigationVisible;
    }

    @Override
    public int getLastDay() {
        return lastDay;
    }

    @Override
    public int getNextDay() {
        return nextDay;
    }

    @Override
    public EmptyScreenManager.OnDayChangeListener getOnDayChangeListener() {
        return onDayChangeListener;
    }
}
