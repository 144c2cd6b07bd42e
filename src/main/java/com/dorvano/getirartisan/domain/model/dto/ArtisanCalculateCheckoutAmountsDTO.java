/*
 * Carries the result of a checkout amount calculation as public mutable fields with no behavior:
 * the current order, invoice and delivery choices, display-ready amount strings, amount rows,
 * toasts, promotions and installment data. Reference fields start null until a caller assigns
 * them.
 */
package com.dorvano.getirartisan.domain.model.dto;

import com.dorvano.commonfeatures.model.business.ToastBO;
import com.dorvano.core.domain.model.business.InvoiceBO;
import com.dorvano.core.domain.model.business.ShopDeliveryTypeBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanCheckoutAmountBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO;
import com.dorvano.local.order.model.business.installment.InstallmentInfoBO;
import com.dorvano.local.order.model.business.promo.ArtisanCampaignModel;

import java.util.ArrayList;

@SuppressWarnings("all")
public class ArtisanCalculateCheckoutAmountsDTO {
    public ArtisanOrderBO currentArtisanOrder;
    public InvoiceBO estimatedInvoiceInfo;
    public ShopDeliveryTypeBO deliveryOptions;
    public String totalAmount;
    public String chargeAmountValue;
    public String chargeAmount;
    public String masterPassAmount;
    public ArrayList<ArtisanCheckoutAmountBO> amountFields;
    public ArrayList<ToastBO> toasts;
    /**
     * Boxed Boolean, so it can be null as well as true or false, unlike the primitive flag below
     * that defaults to false.
     */
    public Boolean isAddInvoiceInfoButtonVisible;
    public int selectedDeliveryType;
    public String ecoFriendlyTitle;
    public String ecoFriendlyText;
    public boolean isDropOffAtDoorOptionHidden;
    public ArtisanCampaignModel promo;
    public InstallmentInfoBO installmentInfo;
    public ArrayList<ArtisanCampaignModel> promotions;
    public String priceDifferenceWarningText;
}
