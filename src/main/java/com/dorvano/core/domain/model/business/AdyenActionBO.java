/*
 * Plain holder of string fields describing a payment action, with no behaviour of its own.
 */
package com.dorvano.core.domain.model.business;

public class AdyenActionBO {
    public String type;
    public String token;
    public String url;
    public String method;
    public String paymentData;
    public String paymentMethodType;
    public String issuer;
}
