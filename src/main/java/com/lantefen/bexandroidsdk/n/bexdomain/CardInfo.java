package com.lantefen.bexandroidsdk.n.bexdomain;

import java.io.Serializable;

public class CardInfo implements Serializable {
    String bankShortName;

    public String getBankShortName() {
        return bankShortName;
    }
}
