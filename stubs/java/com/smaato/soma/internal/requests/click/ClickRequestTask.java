package com.smaato.soma.internal.requests.click;

import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the Smaato SDK's click request (Smaato SOMA SDK, not served by any registry): nothing leaves the machine.
 */
public class ClickRequestTask {

    public ClickRequestTask(String sessionId) {
    }

    public ClickRequestTask withUrls(List urls) {
        return this;
    }

    public void execute(HashMap... params) {
    }
}
