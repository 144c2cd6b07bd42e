/*
 * Returns a new ViewTranslationRequest.Builder for the view identified by autofillId and the given
 * virtual child id, otherwise unconfigured.
 */
package com.dorvano;

import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public abstract class ViewTranslationRequestFactory {
    public static ViewTranslationRequest.Builder newViewTranslationRequestBuilder(AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }
}
