package com.lantefen.bexandroidsdk.n.bexdomain;

public class Installment {

    String amountInst;
    String expInst;
    int nofInst;
    String tAmount;

    public String getAmountInst() {
        return amountInst;
    }

    public String getExpInst() {
        return expInst;
    }

    public int getNofInst() {
        return nofInst;
    }

    public String gettAmount() {
        return tAmount;
    }
}
