/*
 * Immutable holder for one client request, exposed through getters only. The constructor is
 * package-private, so instances are created inside this package, for example by
 * Request.Builder.build.
 */
package eu.ralravik.javalib.net;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RequestImpl implements Request {

    private final String url;
    private final String alterUrl;
    private final String ident;
    private final ArrayList<String> headers;
    private final String priorityLevel;
    private final Map<String, Serializable> customData;
    private final Map<String, String> postData;
    private final boolean skipSignCheck;

    /**
     * Arguments other than priorityLevel may be null and are kept as null.
     */
    RequestImpl(String url, String alterUrl, final String ident, final ArrayList<String> headers,
                final String priorityLevel, final Map<String, Serializable> customData,
                Map<String, String> postData, boolean skipSignCheck) {
        this.url = url;
        this.alterUrl = alterUrl;
        this.ident = ident;
        // headers and customData are copied, so later edits to the caller's collections don't
        // reach this request. The getters return these internal copies, so a caller that changes
        // them changes this request.
        this.headers = headers == null ? null : new ArrayList<>(headers);
        // A missing priority level defaults to PRIORITY_LEVEL_REPEAT_ON_FAIL, so priorityLevel()
        // never returns null.
        this.priorityLevel = priorityLevel == null ? Request.PRIORITY_LEVEL_REPEAT_ON_FAIL : priorityLevel;
        this.customData = customData != null ? new HashMap<>(customData) : null;
        // Unlike headers and customData, postData keeps the caller's map by reference, so later
        // changes to that map show through getPostData.
        this.postData = postData;
        this.skipSignCheck = skipSignCheck;
    }

    @Override
    public String url() {
        return url;
    }

    @Override
    public String alterUrl() {
        return alterUrl;
    }

    @Override
    public String ident() {
        return ident;
    }

    @Override
    public ArrayList<String> headers() {
        return headers;
    }

    @Override
    public String priorityLevel() {
        return priorityLevel;
    }

    @Override
    public Map<String, Serializable> customData() {
        return customData;
    }

    @Override
    public boolean skipSignCheck() {
        return skipSignCheck;
    }

    @Override
    public Map<String, String> getPostData() {
        return postData;
    }

}
