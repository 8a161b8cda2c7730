package com.smaato.soma.internal.statemachine;

/**
 * Stand-in for the Smaato SDK's banner state machine (Smaato SOMA SDK, not served by any registry).
 */
public class BannerStateMachine {

    public enum BannerState {
        STATE_EMPTY,
        STATE_BANNEREXPANDED
    }

    private BannerState currentState = BannerState.STATE_EMPTY;

    public BannerState getCurrentState() {
        return currentState;
    }
}
