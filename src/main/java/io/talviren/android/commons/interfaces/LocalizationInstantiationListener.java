package io.talviren.android.commons.interfaces;

/**
 * Told once the localization is loaded; error is null on success.
 */
public interface LocalizationInstantiationListener {

    void onCompletion(Throwable error);
}
