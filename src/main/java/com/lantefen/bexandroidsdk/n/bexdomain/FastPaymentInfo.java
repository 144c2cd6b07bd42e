package com.lantefen.bexandroidsdk.n.bexdomain;

import java.io.Serializable;

public class FastPaymentInfo implements Serializable {
    String merchantName;
    String amount;

    public FastPaymentInfo() {
    }

    public FastPaymentInfo(String merchantName, String amount) {
        this.merchantName = merchantName;
        this.amount = amount;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getAmount() {
        return amount;
    }
}
