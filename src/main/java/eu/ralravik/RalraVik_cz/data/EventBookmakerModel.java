/*
 * Holds up to four odds offered by one bookmaker, each with a change direction and an availability
 * flag. All three values for a slot are written together through setOutcome, and the numbered
 * fields are read directly.
 */
package eu.ralravik.RalraVik_cz.data;

public class EventBookmakerModel {

    /**
     * These are the values meant for the oddNChanged fields; setOutcome stores whatever int it is
     * given without checking it against them.
     */
    public static final int CHANGED_NONE = 0;
    public static final int CHANGED_UP = 1;
    public static final int CHANGED_DOWN = 2;

    public int bookmakerId;
    public double odd0, odd1, odd2, odd3;
    public int odd0Changed;
    public int odd1Changed;
    public int odd2Changed;
    public int odd3Changed;
    public boolean odd0Available;
    public boolean odd1Available;
    public boolean odd2Available;
    public boolean odd3Available;

    public final static int ODD_INDEX_0 = 0;
    public final static int ODD_INDEX_1 = 1;
    public final static int ODD_INDEX_2 = 2;
    public final static int ODD_INDEX_3 = 3;

    /**
     * Index 0 to 3 picks the slot; any other index matches no case and leaves the object
     * unchanged. For example, setOutcome(2, 1.85, CHANGED_UP, true) sets odd2 to 1.85, odd2Changed
     * to 1 and odd2Available to true.
     */
    public void setOutcome(int index, double odd, int change, boolean available) {
        switch (index) {
            case ODD_INDEX_0:
                this.odd0 = odd;
                this.odd0Changed = change;
                this.odd0Available = available;
                break;
            case ODD_INDEX_1:
                this.odd1 = odd;
                this.odd1Changed = change;
                this.odd1Available = available;
                break;
            case ODD_INDEX_2:
                this.odd2 = odd;
                this.odd2Changed = change;
                this.odd2Available = available;
                break;
            case ODD_INDEX_3:
                this.odd3 = odd;
                this.odd3Changed = change;
                this.odd3Available = available;
                break;
        }
    }


}
