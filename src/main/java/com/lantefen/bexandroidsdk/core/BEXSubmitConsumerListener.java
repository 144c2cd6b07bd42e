/*
 * Callback contract for consumer submission: success passes allowed methods and a kbbNumber
 * string, failure gives a code and message, otherwise cancellation.
 */
package com.lantefen.bexandroidsdk.core;

import androidx.annotation.Keep;

@Keep
public interface BEXSubmitConsumerListener {

    public void onSuccess(String userAllowedMethods, String kbbNumber);

    public void onFailure(int failureCode, String failureMessage);

    public void onCancelled();
}
