/*
 * Serializable checkout result whose constructors fill one of two field groups. The three-argument
 * form sets the result type, code and redirect result; the two-argument form sets the payment
 * method type and issuer id. The no-argument form leaves every field null.
 */
package com.dorvano.core.domain.model.business;

import java.io.Serializable;

public class AdyenCheckoutBO implements Serializable {
    public String resultType;
    public String paymentMethodType;
    public String resultCode;
    public String redirectResult;
    public String issuerId;

    public AdyenCheckoutBO() {
        //empty
    }

    public AdyenCheckoutBO(String resultType, String resultCode, String redirectResult) {
        this.resultType = resultType;
        this.resultCode = resultCode;
        this.redirectResult = redirectResult;
    }

    public AdyenCheckoutBO(String paymentMethodType, String issuerId) {
        this.paymentMethodType = paymentMethodType;
        this.issuerId = issuerId;
    }
}
