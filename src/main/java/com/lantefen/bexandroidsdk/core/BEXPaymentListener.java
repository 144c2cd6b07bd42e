/*
 * Callback contract for a payment flow: success delivers a PosResult, failure gives a code and
 * message, otherwise cancellation.
 */
package com.lantefen.bexandroidsdk.core;

import androidx.annotation.Keep;

import com.lantefen.bexandroidsdk.n.bexdomain.PosResult;

@Keep
public interface BEXPaymentListener {

    public void onSuccess(PosResult posResult);

    public void onFailure(int failureCode, String failureMessage);

    public void onCancelled();
}
