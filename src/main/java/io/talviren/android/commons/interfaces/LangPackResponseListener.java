package io.talviren.android.commons.interfaces;

/**
 * Gets the downloaded language pack JSON, or the error (then value is null).
 */
public interface LangPackResponseListener {

    void onResponse(String value, Throwable throwable);
}
