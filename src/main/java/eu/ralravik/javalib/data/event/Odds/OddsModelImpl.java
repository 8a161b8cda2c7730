/*
 * Mutable odds record for one bet type, filled through setters and reset by recycle to its initial
 * state. The value, availability and change arrays run parallel, indexed by an outcome's position
 * in the type's outcome list, and each lookup falls back to 0, false or NO when the type, array or
 * index is missing.
 */
package eu.ralravik.javalib.data.event.Odds;

public class OddsModelImpl implements OddsModel {

    /**
     * The setters store these arrays by reference without copying; their order must follow the
     * type's outcomes, e.g. for BT_1x2 index 0 is O_1, 1 is O_X and 2 is O_2.
     */
    boolean[] availables;
    Change[] changes;
    Type type;
    double[] values;
    Outcome winner;
    boolean showWinner = true;

    @Override
    public Type type() {
        return type;
    }

    @Override
    public double value(Outcome outcome) {
        double ret = 0d;
        if (type != null) {
            final int idx = type.outcomeIndex(outcome);
            // outcomeIndex gives -1 for an outcome the type lacks, and an array shorter than the
            // outcome list yields the default rather than an exception.
            if (values != null && idx != -1 && idx < values.length) {
                ret = values[idx];
            }
        }
        return ret;
    }

    @Override
    public boolean isAvailable(Outcome outcome) {
        boolean ret = false;
        if (type != null) {
            final int idx = type.outcomeIndex(outcome);
            if (availables != null && idx != -1 && idx < availables.length) {
                ret = availables[idx];
            }
        }
        return ret;
    }

    @Override
    public Change change(Outcome outcome) {
        Change ret = Change.NO;
        if (type != null) {
            final int idx = type.outcomeIndex(outcome);
            if (changes != null && idx != -1 && idx < changes.length) {
                // A null element inside changes is returned as is, not replaced by NO.
                ret = changes[idx];
            }
        }
        return ret;
    }

    @Override
    public Outcome winner() {
        return winner;
    }

    @Override
    public boolean showWinnerOdd() {
        return showWinner;
    }

    public void setShowWinnerOdd(boolean showWinner) {
        this.showWinner = showWinner;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setValues(double[] values) {
        this.values = values;
    }

    public void setAvailables(boolean[] availables) {
        this.availables = availables;
    }

    public void setChanges(Change[] changes) {
        this.changes = changes;
    }

    public void setWinner(Outcome winner) {
        this.winner = winner;
    }

    public void recycle() {
        type = null;
        values = null;
        availables = null;
        changes = null;
        winner = null;
        showWinner = true;
    }

}
