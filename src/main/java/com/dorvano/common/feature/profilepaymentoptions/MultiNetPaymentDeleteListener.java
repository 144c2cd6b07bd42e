/*
 * Single-method callback signalling that a payment entry was deleted.
 */
package com.dorvano.common.feature.profilepaymentoptions;

public interface MultiNetPaymentDeleteListener {
    void onPaymentDeleted();
}
