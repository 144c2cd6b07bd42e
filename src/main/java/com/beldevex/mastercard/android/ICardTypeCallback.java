package com.beldevex.mastercard.android;

/**
 * Told by a card number field as its digits change.
 */
public interface ICardTypeCallback {
    /** The number fell below six digits, so no installment offer applies any more. */
    void cancelInstallment();

    /** The first character of the number, or ' ' when the field is empty. */
    void getFirstChar(char c);

    /** The first six digits (the BIN), once they are entered. */
    void getFirst6Chars(String cardNo);
}
