/*
 * Chooses the client key for a download intent by delegating to one of two providers, depending on
 * whether the intent has a USE_POST extra.
 */
package eu.ralravik.RalraVik_cz.net;

import android.content.Intent;

class GetAndPostRequestClientKeyProvider implements RequestClientKeyProvider {

    private RequestClientKeyProvider getRequestClientKeyProvider;
    private RequestClientKeyProvider postRequestClientKeyProvider;

    public GetAndPostRequestClientKeyProvider(RequestClientKeyProvider getRequestClientKeyProvider,
                                              RequestClientKeyProvider postRequestClientKeyProvider) {
        this.getRequestClientKeyProvider = getRequestClientKeyProvider;
        this.postRequestClientKeyProvider = postRequestClientKeyProvider;
    }

    @Override
    public String getKey(Intent intent) {
        // Only the presence of USE_POST is checked, not its value, so an intent with USE_POST set
        // to false still gets the POST provider's key.
        return intent.hasExtra(DownloadService.USE_POST)
                ? postRequestClientKeyProvider.getKey(intent)
                : getRequestClientKeyProvider.getKey(intent);
    }
}
