package com.smaato.soma.internal.utils;

import java.util.Vector;

/**
 * Stand-in for the Smaato SDK's beacon request (Smaato SOMA SDK, not served by any registry): nothing leaves the machine.
 */
public class BeaconRequestTask {

    public void execute(Vector... beacons) {
    }
}
