/*
 * Carries one flag, isAddressCheckEnabled, which is false unless set.
 */
package com.dorvano.getirfood.domain.model.dto;

public class ConfirmBasketDTO {
    public boolean isAddressCheckEnabled;
}
