package com.dorvano.commonfeatures.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Map;

/**
 * The extra fields below are plain Java fields, not Intent extras. Intent parceling does not write
 * them, so a receiving component gets a plain Intent without them. They only hold while this same
 * object is passed around in-process.
 */
public class GAIntent extends Intent {

    public boolean tracked = false;
    public boolean reportable = false;
    public boolean silent = false;
    public boolean fromCache = false;
    public Bundle extraBundle = null;

    /**
     * -1 until setRequestCode is called.
     */
    public int requestCode = -1;

    public boolean analyticsEnabled = false;

    /**
     * Creates an intent with no action, data or component. These must be set before it can be
     * started.
     */
    public GAIntent() {
    }

    public GAIntent(Context packageContext, Class<?> cls) {
        super(packageContext, cls);
    }

    public GAIntent(String action, Uri uri) {
        super(action, uri);
    }

    /**
     * Returns the analyticsEnabled boolean
     *
     * no parameters
     *
     * returns analyticsEnabled status
     */
    public boolean getAnalyticsEnabled() {
        return analyticsEnabled;
    }

    /**
     * Returns the fromCache boolean
     *
     * no parameters
     *
     * returns fromCache status
     */
    public boolean getFromCache() {
        return fromCache;
    }

    /**
     * Returns the silent boolean
     *
     * no parameters
     *
     * returns silent status
     */
    public boolean getSilent() {
        return silent;
    }

    /**
     * Returns the requestCode int
     *
     * no parameters
     *
     * returns the request code
     */
    public int getRequestCode() {
        return requestCode;
    }

    /**
     * Returns the reportable boolean
     *
     * no parameters
     *
     * returns reportable boolean
     */
    public boolean getReportable() {
        return reportable;
    }

    /**
     * Returns the tracked boolean
     *
     * no parameters
     *
     * returns tracked boolean
     */
    public boolean getTracked() {
        return tracked;
    }

    public Bundle getExtraBundle() {
        return this.extraBundle;
    }

    /**
     * Put the extras into the intent
     *
     * @param extras - map of extras to put
     *
     * no return
     */
    public void putMapExtras(Map<String, Object> extras) {
        // A null map is ignored, and the intent is left unchanged.
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);

                // Only Integer, Float, Double, Boolean and String values are copied. Any other
                // type, or a null value, is skipped without error. A key that already holds an
                // extra is overwritten.
                if (value instanceof Integer) {
                    this.putExtra(key, (int) value);
                } else if (value instanceof Float) {
                    this.putExtra(key, (float) value);
                } else if (value instanceof Double) {
                    this.putExtra(key, (double) value);
                } else if (value instanceof Boolean) {
                    this.putExtra(key, (boolean) value);
                } else if (value instanceof String) {
                    this.putExtra(key, (String) value);
                }
            }
        }
    }

    /**
     * Set analytics enable status
     *
     * @param analyticsEnabled - boolean value to set
     *
     * no return
     */
    public void setAnalyticsEnabled(boolean analyticsEnabled) {
        this.analyticsEnabled = analyticsEnabled;
    }

    /**
     * Set fromCache status
     *
     * @param fromCache - boolean value to set
     *
     * no return
     */
    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    /**
     * Set silent status
     *
     * @param silent - boolean value to set
     *
     * no return
     */
    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    /**
     * Set requestCode status
     *
     * @param requestCode - integer value to set
     *
     * no return
     */
    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * Set reportable status
     *
     * @param reportable - boolean value to set
     *
     * no return
     */
    public void setReportable(boolean reportable) {
        this.reportable = reportable;
    }

    /**
     * Set tracked status
     *
     * @param tracked - boolean value to set
     *
     * no return
     */
    public void setTracked(boolean tracked) {
        this.tracked = tracked;
    }

    /**
     * Set extraBundle value
     *
     * @param extraBundle - Bundle value to set
     *
     * no return
     */
    public void setExtraBundle(Bundle extraBundle) {
        // Stores the reference, not a copy, and does not merge it into the intent's extras. Later
        // changes to this bundle show through getExtraBundle.
        this.extraBundle = extraBundle;
    }
}
