package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.n.bexdomain.Brand;
import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexdomain.MerchantSTKInfo;
import java.io.Serializable;

public class PaymentVerifyResponse extends BaseResponse {
    String csrfToken;
    String merchantLogo;
    BankListHolder bankListHolder;
    CardsMWInfo[] cardMobileList;
    boolean instDescAvailable;
    boolean stkMerchant;
    MerchantSTKInfo roundUpCharity;
    String roundUpConfirmationMessage;

    public String getCsrfToken() {
        return csrfToken;
    }

    public String getMerchantLogo() {
        return merchantLogo;
    }

    public BankListHolder getBankListHolder() {
        return bankListHolder;
    }

    public CardsMWInfo[] getCardMobileList() {
        return cardMobileList;
    }

    public boolean isInstDescAvailable() {
        return instDescAvailable;
    }

    public boolean isStkMerchant() {
        return stkMerchant;
    }

    public MerchantSTKInfo getRoundUpCharity() {
        return roundUpCharity;
    }

    public String getRoundUpConfirmationMessage() {
        return roundUpConfirmationMessage;
    }

    public static class BankListHolder implements Serializable {
        String cAmount;
        String sAmount;
        Brand[] brands;

        public String getcAmount() {
            return cAmount;
        }

        public String getsAmount() {
            return sAmount;
        }

        public Brand[] getBrands() {
            return brands;
        }
    }
}
