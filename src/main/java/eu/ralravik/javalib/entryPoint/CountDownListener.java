/*
 * A Listener that is also told when the countdown timer expires.
 */
package eu.ralravik.javalib.entryPoint;

interface CountDownListener extends Listener {
    void onTimeExpired();
}
