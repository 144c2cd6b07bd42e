/*
 * Wraps the payment section parent in a single public field that is null until assigned.
 */
package com.dorvano.getirartisan.domain.model.dto;

import com.dorvano.getirartisan.domain.model.business.ArtisanPaymentSectionParentBO;

@SuppressWarnings("all")
public class ArtisanPaymentOptionsDTO {
    public ArtisanPaymentSectionParentBO paymentSections;
}
