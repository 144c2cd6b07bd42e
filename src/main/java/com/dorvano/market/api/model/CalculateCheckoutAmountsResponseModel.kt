/*
 * Maps the JSON body of a checkout amount calculation onto Kotlin objects through Gson's
 * SerializedName keys. The top-level model wraps a Data payload, and Data nests CheckoutAmounts
 * next to bag usage, invoice, order and delivery details.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.core.api.model.CheckoutAmountComponent
import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.business.GetirMergePochetteBO
import com.dorvano.core.domain.model.business.InvoiceBO
import com.google.gson.annotations.SerializedName

/**
 * Gson fills the payload from the "data" key; the model also inherits whatever BaseResponseModel
 * declares.
 */
data class CalculateCheckoutAmountsResponseModel(
    @SerializedName("data")
    val data: Data
) : BaseResponseModel() {
    /**
     * Property names may change freely, but each SerializedName key must match the server;
     * isDropOffAtDoorEnabled, for example, reads "isDropOffAtDoorEnable".
     */
    data class Data(
        @SerializedName("checkoutAmounts")
        val checkoutAmounts: CheckoutAmounts,
        @SerializedName("bagUsage")
        val bagUsage: GetirMergePochetteBO,
        @SerializedName("isAddInvoiceInfoButtonVisible")
        val isAddInvoiceInfoButtonVisible: Boolean = false,
        @SerializedName("estimatedInvoiceInfo")
        val estimatedInvoiceInfo: InvoiceBO,
        @SerializedName("order")
        val order: GetirMergeOrderBO,
        @SerializedName("totalAmount")
        val totalAmount: String,
        @SerializedName("chargeAmount")
        val chargeAmount: String,
        @SerializedName("isDropOffAtDoorEnable")
        val isDropOffAtDoorEnabled: Boolean,
        @SerializedName("invoiceIconUrl")
        val invoiceIconUrl: String,
        @SerializedName("deliveryTimeOptions")
        val deliveryTimeOptions: List<DeliveryTimeOptionResponse>? = null,
        @SerializedName("basketId")
        val basketId: String?
    )

    /**
     * Amount rows arrive twice: "fields" maps to CheckoutAmountBO and "fieldsV1" maps to
     * CheckoutAmountComponent, kept as separate lists.
     */
    data class CheckoutAmounts(
        @SerializedName("promo")
        val promo: CampaignBO,
        @SerializedName("masterPassAmount")
        val masterPassAmount: String,
        @SerializedName("fields")
        val amountFields: ArrayList<CheckoutAmountBO>,
        @SerializedName("fieldsV1")
        val amountComponentFields: List<CheckoutAmountComponent>,
        @SerializedName("promoAnimationUrl")
        val promoAnimationUrl: String
    )

}
