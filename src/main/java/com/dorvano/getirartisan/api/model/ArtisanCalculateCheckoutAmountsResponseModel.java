/*
 * Gson mapping of the checkout amount calculation response. It holds the base response fields and
 * a data object with the amounts, the order, amount rows, promotions, invoice and installment
 * info, toasts, eco-friendly texts and delivery settings.
 */
package com.dorvano.getirartisan.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.commonfeatures.model.business.ToastBO;
import com.dorvano.core.domain.model.business.InvoiceBO;
import com.dorvano.core.domain.model.business.ShopDeliveryTypeBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanCheckoutAmountBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO;
import com.dorvano.local.order.model.business.installment.InstallmentInfoBO;
import com.dorvano.local.order.model.business.promo.ArtisanCampaignModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ArtisanCalculateCheckoutAmountsResponseModel extends BaseResponseModel {

    /**
     * Stays null when the response has no data key, so check it before reading any nested field.
     */
    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("totalAmount")
        public String totalAmount;

        /**
         * The JSON key is masterpassAmount; the Java field can be renamed, but the annotation
         * value must stay equal to the key.
         */
        @SerializedName("masterpassAmount")
        public String masterPassAmount;

        /**
         * Amounts are kept as the strings the server sends, and this model parses none of them as
         * numbers.
         */
        @SerializedName("chargeAmount")
        public String chargeAmount;

        @SerializedName("chargeAmountValue")
        public String chargeAmountValue;

        @SerializedName("artisanOrder")
        public ArtisanOrderBO artisanOrder;

        @SerializedName("amountFields")
        public ArrayList<ArtisanCheckoutAmountBO> amountFields;

        @SerializedName("promo")
        public ArtisanCampaignModel promo;

        @SerializedName("promotions")
        public ArrayList<ArtisanCampaignModel> promotions;

        @SerializedName("estimatedInvoiceInfo")
        public InvoiceBO estimatedInvoiceInfo;

        /**
         * Boxed, so a missing key leaves null, which is different from an explicit false.
         */
        @SerializedName("isAddInvoiceInfoButtonVisible")
        public Boolean isAddInvoiceInfoButtonVisible;

        @SerializedName("installmentInfo")
        public InstallmentInfoBO installmentInfo;

        @SerializedName("toasts")
        public ArrayList<ToastBO> toasts;

        @SerializedName("priceDifferenceWarningText")
        public String priceDifferenceWarningText;

        /**
         * Primitive, so a missing key reads as false.
         */
        @SerializedName("isDropOffAtDoorOptionHidden")
        public boolean isDropOffAtDoorOptionHidden;

        @SerializedName("ecoFriendlyTitle")
        public String ecoFriendlyTitle;

        @SerializedName("ecoFriendlyText")
        public String ecoFriendlyText;

        @SerializedName("deliveryOption")
        public ShopDeliveryTypeBO deliveryOption;

        /**
         * Primitive, so it stays 0 when the key is absent.
         */
        @SerializedName("selectedDeliveryType")
        public int selectedDeliveryType;
    }
}
