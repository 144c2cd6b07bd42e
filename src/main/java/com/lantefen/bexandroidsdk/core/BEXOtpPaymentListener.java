/*
 * Callback contract for an OTP payment flow: success, failure with code and message, or
 * cancellation.
 */
package com.lantefen.bexandroidsdk.core;

import androidx.annotation.Keep;

@Keep
public interface BEXOtpPaymentListener {

    public void onSuccess();

    public void onFailure(int failureCode, String failureMessage);

    public void onCancelled();
}
