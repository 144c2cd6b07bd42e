package com.lantefen.bexandroidsdk.n.bexresponses;

import java.util.List;

public class StartForgetPasswordResponse extends BaseResponse {
    boolean sended;
    boolean tcknRequired;
    String proccesType;
    String email;
    String msisdn;
    List<String> msisdnList;
    List<String> encryptedList;

    public boolean isSended() {
        return sended;
    }

    public boolean isTcknRequired() {
        return tcknRequired;
    }

    public String getProccesType() {
        return proccesType;
    }

    public String getEmail() {
        return email;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public List<String> getMsisdnList() {
        return msisdnList;
    }

    public List<String> getEncryptedList() {
        return encryptedList;
    }
}
