package com.lantefen.bexandroidsdk.n.bexresponses;

public class CheckExistingUserResponse extends BaseResponse {
    boolean validMerchantType;
    boolean exist;
    String identity;
    String email;
    String msisdn;

    public boolean isValidMerchantType() {
        return validMerchantType;
    }

    public boolean isExist() {
        return exist;
    }

    public String getIdentity() {
        return identity;
    }

    public String getEmail() {
        return email;
    }

    public String getMsisdn() {
        return msisdn;
    }
}
