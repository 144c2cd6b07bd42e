package com.beldevex.mastercard.android;

/**
 * Result of one card scan started by MfsRunner.scanCard.
 */
public interface ICardIOCallback {
    void onCardScanned(String cardNumber, String expMonth, String expYear);

    void onScanCanceled();
}
