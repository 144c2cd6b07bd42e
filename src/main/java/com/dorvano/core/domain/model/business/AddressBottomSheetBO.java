/*
 * Serializable content for an address bottom sheet: its texts, a destination address and the field
 * values to show.
 */
package com.dorvano.core.domain.model.business;

import java.io.Serializable;

public class AddressBottomSheetBO implements Serializable {
    public String title;
    public String message;
    public String buttonText;
    public AddressBO destinationAddress;
    public FieldsBO fields;
}
