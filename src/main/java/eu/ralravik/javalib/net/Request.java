package eu.ralravik.javalib.net;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * Client's request obtained beyond the layer.
 */
public interface Request {

    /**
     * Priority used when the client sets none.
     */
    String PRIORITY_LEVEL_REPEAT_ON_FAIL = "PRIORITY_LEVEL_REPEAT_ON_FAIL";


    /**
     * @return base url
     */
    String url();

    /**
     * @return client side url override
     */
    String alterUrl();

    /**
     * @return identifier given by a client
     */
    String ident();

    /**
     * @return headers
     */
    ArrayList<String> headers();

    /**
     * @return policy how to handle the request
     */
    String priorityLevel();

    /**
     * @return custom data given by client that is needed to be stored for a response
     * (and maybe used later)
     */
    Map<String, Serializable> customData();

    /**
     * Whether the response signature check is skipped for this request.
     */
    boolean skipSignCheck();

    /**
     * @return not null for POST request, as map for all posted parameters
     */
    Map<String, String> getPostData();


    /**
     * Mutable builder; only the url is required, and every other field may stay null or false.
     */
    class Builder implements RequestBuilder {
        private String url;
        private String ident;
        private ArrayList<String> headers;
        private String priorityLevel;
        private Map<String, Serializable> customData;
        private boolean skipSignCheck;
        private String alterUrl;
        private Map<String, String> postData;

        /**
         * A null url is accepted here and rejected only in build().
         */
        public Builder(String url) {
            this.url = url;
        }

        public Builder setIdent(String ident) {
            this.ident = ident;
            return this;
        }

        public Builder setHeaders(ArrayList<String> headers) {
            this.headers = headers;
            return this;
        }

        public Builder setPriorityLevel(String priorityLevel) {
            this.priorityLevel = priorityLevel;
            return this;
        }

        public Builder setCustomData(Map<String, Serializable> customData) {
            this.customData = customData;
            return this;
        }

        public Builder setSkipSignCheck(boolean skipSignCheck) {
            this.skipSignCheck = skipSignCheck;
            return this;
        }

        public Builder setAlterUrl(String alterUrl) {
            this.alterUrl = alterUrl;
            return this;
        }

        @Override
        public Request build() {
            // Fails at build time so a Request never exists without a base url.
            if (url == null)
                throw new IllegalArgumentException("Url must be set");
            // Argument order must match the RequestImpl constructor, which puts postData before
            // skipSignCheck.
            return new RequestImpl(
                    url,
                    alterUrl,
                    ident,
                    headers,
                    priorityLevel,
                    customData,
                    postData,
                    skipSignCheck);
        }

        /**
         * Setting post data makes the request a POST, as the Request docs describe; null keeps it
         * a plain request.
         */
        public Builder setPostData(Map<String, String> data) {
            postData = data;
            return this;
        }


    }
}
