/*
 * Declares requesting a language by tag with success, failure and progress callbacks, plus
 * cancelling the request.
 */
package com.dorvano.common.util.helper;

public interface LanguageHelper {
    void requestNewLanguageForTag(String languageTag, LanguageHelperCallback languageHelperCallback);

    void cancelRequest();

    interface LanguageHelperCallback {
        void onLanguageChangeSuccess();

        void onLanguageChangeFailure(int errorCode);

        void onLanguageChangeProgressUpdated(boolean progressIndeterminate, long bytesDownloaded, long totalBytes);
    }
}
