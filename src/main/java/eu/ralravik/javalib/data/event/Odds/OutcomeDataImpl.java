/*
 * Immutable value, availability flag and change direction for one betting outcome, fixed at
 * construction; change is stored as given, null included.
 */
package eu.ralravik.javalib.data.event.Odds;

public class OutcomeDataImpl implements OutcomeData {
    private final double value;
    private final boolean available;
    private final Change change;

    public OutcomeDataImpl(double value, boolean available, Change change) {
        this.value = value;
        this.available = available;
        this.change = change;
    }

    @Override
    public boolean available() {
        return available;
    }

    @Override
    public double value() {
        return value;
    }

    @Override
    public Change change() {
        return change;
    }
}
