/*
 * Plain mutable holder for the results of a checkout amount calculation: amount lines, totals kept
 * as strings, the current order, bag usage, promo, invoice data and delivery-time options. Every
 * field is public and there is no logic.
 */
package com.dorvano.core.domain.model.dto;

import com.dorvano.commonfeatures.model.business.CampaignBO;
import com.dorvano.core.api.model.CheckoutAmountComponent;
import com.dorvano.core.domain.model.business.CheckoutAmountBO;
import com.dorvano.core.domain.model.business.DeliveryTimeOptionBO;
import com.dorvano.core.domain.model.business.GetirMergeOrderBO;
import com.dorvano.core.domain.model.business.GetirMergePochetteBO;
import com.dorvano.core.domain.model.business.InvoiceBO;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class CalculateCheckoutAmountsDTO {
    public List<CheckoutAmountComponent> amountComponentFields;
    public ArrayList<CheckoutAmountBO> amountFields;
    public String totalAmount;
    public String invoiceIconUrl;
    public String chargeAmount;
    public String masterPassAmount;
    public GetirMergeOrderBO currentOrder;
    public GetirMergePochetteBO bagUsage;
    public CampaignBO promo;
    public boolean isAddInvoiceInfoButtonVisible;
    public InvoiceBO estimatedInvoiceInfo;
    public List<DeliveryTimeOptionBO> deliveryTimeOptions;

    /**
     * This is the only field marked nullable, so readers must handle a missing animation URL.
     */
    @Nullable
    public String promoAnimationUrl;

    /**
     * Unlike the primitive invoice flag, this is a boxed Boolean that may be null, and unboxing it
     * directly would then throw.
     */
    public Boolean isDropOffAtDoorEnabled;
}
