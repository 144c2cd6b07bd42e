package com.lantefen.bexandroidsdk.n.bexdomain;

import java.io.Serializable;

public class CardsMWInfo implements Serializable {
    String cardId;
    String cardLabel;
    String cardVisual;
    String cardholderName;
    String first6Digits;
    String last4Digits;
    boolean blocked;
    boolean roundupFlag;
    boolean roundUpIsSuitableForUserSelectedCharity;

    public String getCardId() {
        return cardId;
    }

    public String getCardLabel() {
        return cardLabel;
    }

    public String getCardVisual() {
        return cardVisual;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public String getFirst6Digits() {
        return first6Digits;
    }

    public String getLast4Digits() {
        return last4Digits;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isRoundupFlag() {
        return roundupFlag;
    }

    public boolean isRoundUpIsSuitableForUserSelectedCharity() {
        return roundUpIsSuitableForUserSelectedCharity;
    }

    public void setCardLabel(String cardLabel) {
        this.cardLabel = cardLabel;
    }
}
