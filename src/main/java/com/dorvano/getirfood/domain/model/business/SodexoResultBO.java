/*
 * Serializable payment-result holder. Each constructor fills a different group of fields and
 * leaves the rest null.
 */
package com.dorvano.getirfood.domain.model.business;

import java.io.Serializable;

public class SodexoResultBO implements Serializable {

    public String resultType;
    public String resultCode;
    public String redirectResult;

    public String paymentMethodType;
    public String issuerId;

    public SodexoResultBO() {
    }

    /**
     * Sets only the method type and issuer; the three result fields stay null.
     */
    public SodexoResultBO(String paymentMethodType, String issuerId) {
        this.paymentMethodType = paymentMethodType;
        this.issuerId = issuerId;
    }

    /**
     * Sets only the three result fields; paymentMethodType and issuerId stay null.
     */
    public SodexoResultBO(String resultType, String resultCode, String redirectResult) {
        this.resultType = resultType;
        this.resultCode = resultCode;
        this.redirectResult = redirectResult;
    }
}
