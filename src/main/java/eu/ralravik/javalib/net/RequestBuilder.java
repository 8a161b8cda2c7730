package eu.ralravik.javalib.net;

public interface RequestBuilder {

    /**
     * Makes one Request from what the builder holds.
     */
    Request build();
}
