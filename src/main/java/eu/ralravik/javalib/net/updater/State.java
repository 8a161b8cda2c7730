/*
 * Lifecycle states of an updater, each with the states allowed before and after it, and a check
 * that rejects any other transition.
 */
package eu.ralravik.javalib.net.updater;

public enum State {
    NEW, STARTED, PAUSED, RESUMED, STOPPED;
    static {
        // NEW's only predecessor is null, so validate(null, NEW) is the allowed way to enter the
        // first state.
        NEW.prevStates = new State[]{null};
        NEW.nextStates = new State[]{STARTED, STOPPED};
        STARTED.prevStates = new State[]{NEW, PAUSED};
        STARTED.nextStates = new State[]{PAUSED, STOPPED};
        PAUSED.prevStates = new State[]{STARTED, RESUMED};
        PAUSED.nextStates = new State[]{STOPPED, RESUMED};
        // RESUMED gets no nextStates, so a transition out of it is checked only against the
        // target's prevStates, which PAUSED satisfies.
        RESUMED.prevStates = new State[]{PAUSED};
        STOPPED.prevStates = new State[]{STARTED, PAUSED, RESUMED, NEW};
        STOPPED.nextStates = new State[]{null};
    }

    State[] nextStates;
    State[] prevStates;

    /**
     * Both sides must agree: next must be in prev.nextStates when that array exists, and prev must
     * be in next.prevStates. Example: STARTED to RESUMED throws because STARTED.nextStates holds
     * only PAUSED and STOPPED.
     */
    public static void validate(State prev, State next) {
        if(prev != null && prev.nextStates != null){
            boolean valid = false;
            for (State state : prev.nextStates) {
                if(state == next){
                    valid = true;
                }
            }
            if(!valid){
                throw new IllegalStateException(getInvalidStateTransition(prev, next));
            }
        }
        if(next.prevStates != null){
            for (State state : next.prevStates) {
                if(state == prev){
                    return;
                }
            }
        }
        throw new IllegalStateException(getInvalidStateTransition(prev, next));
    }

    public static String getInvalidStateTransition(State prev, State next) {
        return "Invalid state transition "+prev+" -> "+next;
    }
}
