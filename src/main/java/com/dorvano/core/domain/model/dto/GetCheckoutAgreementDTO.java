/*
 * Checkout agreement response that holds the agreement as an HTML string.
 */
package com.dorvano.core.domain.model.dto;

public class GetCheckoutAgreementDTO {

    public String htmlContent;
}
