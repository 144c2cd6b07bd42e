/*
 * Describes the JSON body of a checkout-amounts reply for Gson to fill. The top-level data object
 * carries the order, bag usage, invoice estimate and totals. It also nests a CheckoutAmounts
 * object that holds the promo, the amount rows, the wallet and the card amount.
 */
package com.dorvano.getirmarket.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.dorvano.core.domain.model.business.CampaignBO;
import com.dorvano.core.domain.model.business.CheckoutAmountBO;
import com.dorvano.core.domain.model.business.GetirMoneyCheckoutAmount;
import com.dorvano.core.domain.model.business.InvoiceBO;
import com.dorvano.getirmarket.domain.model.business.GetirMergeOrderBO;
import com.dorvano.getirmarket.domain.model.business.GetirMergePochetteBO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CalculateCheckoutAmountsResponseModel extends BaseResponseModel {
    @SerializedName("data")
    public Data               data;

    public class Data {
        @SerializedName("order")
        public GetirMergeOrderBO    order;

        @SerializedName("bagUsage")
        public GetirMergePochetteBO bagUsage;

        @SerializedName("checkoutAmounts")
        public CheckoutAmounts      checkoutAmounts;

        /**
         * Totals arrive as strings and are kept exactly as sent; nothing here parses them into
         * numbers.
         */
        @SerializedName("totalAmount")
        public String               totalAmount;

        @SerializedName("chargeAmount")
        public String               chargeAmount;

        @SerializedName("estimatedInvoiceInfo")
        public InvoiceBO            estimatedInvoiceInfo;

        /**
         * A missing key leaves this false, the primitive default.
         */
        @SerializedName("isAddInvoiceInfoButtonVisible")
        public boolean              isAddInvoiceInfoButtonVisible;
    }

    /**
     * This is a non-static inner class, so each instance belongs to an enclosing response object.
     */
    public class CheckoutAmounts {
        @SerializedName("promo")
        public CampaignBO                    promo;

        /**
         * The JSON key is "fields", not the Java field name.
         */
        @SerializedName("fields")
        public ArrayList<CheckoutAmountBO>   amountFields;

        @SerializedName("wallet")
        public GetirMoneyCheckoutAmount      wallet;

        @SerializedName("masterPassAmount")
        public String                        masterPassAmount;
    }
}
