/*
 * Wraps the FoodPaymentSectionParentBO holding the payment sections.
 */
package com.dorvano.getirfood.domain.model.dto;

import com.dorvano.getirfood.domain.model.business.FoodPaymentSectionParentBO;

public class FoodPaymentOptionsDTO {
    public FoodPaymentSectionParentBO paymentSections;
}
