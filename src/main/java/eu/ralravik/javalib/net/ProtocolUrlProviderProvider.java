/*
 * Supplies a ProtocolUrlProvider instance on demand.
 */
package eu.ralravik.javalib.net;

public interface ProtocolUrlProviderProvider {

    ProtocolUrlProvider get();

}
