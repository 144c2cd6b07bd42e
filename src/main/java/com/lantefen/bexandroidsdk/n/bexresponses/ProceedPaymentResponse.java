package com.lantefen.bexandroidsdk.n.bexresponses;

public class ProceedPaymentResponse extends BaseResponse {
    String csrfToken;
    String installmentNumber;
    String merchantName;
    String totalAmount;

    public String getCsrfToken() {
        return csrfToken;
    }

    public String getInstallmentNumber() {
        return installmentNumber;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getTotalAmount() {
        return totalAmount;
    }
}
