/*
 * Holds ad parameters that are filled in one by one through setters; the tag list is the only
 * value that can be read back.
 */
package com.smaato.soma.addata;

import java.util.Vector;

public class AdParams {
    /**
     * Starts as an empty vector, and getTags returns this same instance, so callers add tags to it
     * directly.
     */
    private Vector<String> tags = new Vector<String>();

    private int duration;

    private int refreshInterval;

    private String title;

    private String reason;

    private Vector<String> urls;

    private String url;

    public AdParams()
    {
    }

    public void setDuration(int duration)
    {
        this.duration = duration;
    }

    public void setRefreshInterval(int refreshInterval)
    {
        this.refreshInterval = refreshInterval;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public Vector<String> getTags()
    {
        return this.tags;
    }

    public void setReason(String reason)
    {
        this.reason = reason;
    }

    public void setUrls(Vector<String> urls)
    {
        this.urls = urls;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }
}
