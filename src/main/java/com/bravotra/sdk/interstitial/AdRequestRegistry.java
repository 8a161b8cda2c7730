/*
 * A lazily created singleton that holds the most recent AdRequestListener in a static field.
 * AdRequest.setListener overwrites this listener on every call.
 */
package com.bravotra.sdk.interstitial;

public class AdRequestRegistry {
        private static AdRequestListener listener;
        private static AdRequestRegistry instance;

        private AdRequestRegistry() {};

        public static AdRequestRegistry getInstance() {
            if(instance == null) instance = new AdRequestRegistry();
            return instance;
        }

        void setListener(AdRequestListener listener) { AdRequestRegistry.listener = listener; }
}
