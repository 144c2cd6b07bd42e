/*
 * Holds one validation flag per invoice information field (VKN, title, address, city, county and
 * tax office), each false until something sets it.
 */
package com.dorvano.core.domain.model.interactorresponse;

public class InvoiceInfoIResp {

    public InvoiceInfoFormFieldStatuses invoiceInfoFormFieldStatuses;

    public static class InvoiceInfoFormFieldStatuses {
        public boolean isVknNotValid = false;
        public boolean isTitleNotValid = false;
        public boolean isAddressNotValid = false;
        public boolean isCityNotValid = false;
        public boolean isCountyNotValid = false;
        public boolean isTaxOfficeNotValid = false;
    }
}
