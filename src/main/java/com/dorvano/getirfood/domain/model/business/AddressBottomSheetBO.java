/*
 * Serializable holder for an address bottom sheet's texts, button label, destination address and
 * detail fields.
 */
package com.dorvano.getirfood.domain.model.business;

import com.dorvano.core.domain.model.business.AddressBO;

import java.io.Serializable;

public class AddressBottomSheetBO implements Serializable {
    public String title;
    public String message;
    public String buttonText;
    public AddressBO destinationAddress;
    public FieldsBO fields;
}
