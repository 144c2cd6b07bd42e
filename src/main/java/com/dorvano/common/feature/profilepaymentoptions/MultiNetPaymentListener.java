/*
 * Single-method callback signalling that a payment has been completed.
 */
package com.dorvano.common.feature.profilepaymentoptions;

public interface MultiNetPaymentListener {
    void onPaymentDone();
}
