/*
 * Holds one food order as a bundle of mostly nullable, display-ready values, plus nested holders
 * for payment cards, a reorder label, pre-payment redirect URLs and a status panel. Every class
 * here is @Parcelize, so an instance can pass through an Android Parcel, such as Intent extras,
 * and nested values are written by their own generated code. Default values let callers supply any
 * subset of fields, and the var properties let the order be filled in or changed after
 * construction.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.zaltario.view.progressbar.ProgressBar
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Parcelize and the data-class equals, hashCode and copy use only primary constructor properties,
 * so any state kept in BaseOrderBO is neither written to the Parcel nor compared. Numeric fields
 * default to 0.0 or 0, while nullable Booleans such as isQueued keep a third, unset state of null.
 */
@Parcelize
data class FoodOrderBO(
    var deliverDate: Date? = null,
    var totalPrice: String? = null,
    val totalPriceAmount: Double = 0.00,
    val totalPricePaymentAmount: String? = null,
    val deliveryFee: Double = 0.00,
    var totalPriceText: String? = null,
    var totalStruckPriceText: String? = null,
    var cashbackAmountText: String? = null,
    var products: ArrayList<FoodProductBO>? = null,
    var restaurant: DashboardItemBO? = null,
    var estimatedDeliveryDuration: DeliveryDurationBO? = null,
    var amountFields: ArrayList<CheckoutAmountBO>? = null,
    var cardInfo: CardInfo? = null,
    var additionalCardInfo: ArrayList<CardInfo>? = null,
    var rating: FoodRateBO? = null,
    var checkoutDate: Date? = null,
    var isRestaurantAvailable: Boolean = false,
    var isInvoiceEligible: Boolean = false,
    var isRestaurantInvoiceEligible: Boolean? = null,
    var formattedDeliverDate: String? = null,
    var formattedDeliverHour: String? = null,
    var formattedCreatedAt: String? = null,
    var iconURL: String? = null,
    var statusText: String? = null,
    var trackOrderLabel: String? = null,
    var checkoutDateColor: String? = null,
    var deliveryType: Int = 0,
    var isTrackable: Boolean = false,
    var isShowStatusInfo: Boolean = false,
    var isQueued: Boolean? = null,
    var trackIconUrl: String? = null,
    var paymentStatus: Int = 0,
    var scheduledOrderKey: String? = null,
    var merchantId: String? = null,
    var scheduledOrderDate: String? = null,
    var reorderLabel: ReorderLabel? = null,
    var isCurrentOrder: Boolean? = null,
    var preProcessPaymentInfo: PreProcessPaymentInfoBO? = null,
    val clientsFirstFoodOrder: Boolean? = null,
    val isEcoFriendly: Boolean? = null,
    @Transient var priceSummaryList: List<PriceSummaryHeader>? = null,
    @Transient var paymentInfoList: List<PaymentInfo>? = null,
    var statusContainer: StatusContainer? = null,
) : BaseOrderBO(), Parcelable {

    // Used both for the single cardInfo and for each entry of additionalCardInfo on the order.
    @Parcelize
    data class CardInfo(
        var cardName: String? = null,
        var cardNo: String? = null,
        var imageUrl: String? = null,
        var paymentMethodText: String? = null,
        var paymentMethod: Int = 0,
        val amountText: String? = null,
    ) : Parcelable

    @Parcelize
    data class ReorderLabel(
        var title: String? = null,
        var status: Int = 0,
    ) : Parcelable

    @Parcelize
    data class PreProcessPaymentInfoBO(
        var redirectUrl: String? = null,
        var returnUrl: String? = null,
    ) : Parcelable

    // Unlike the parent, its properties are val, so changing one means building a new instance
    // with copy; only Restaurant.isFavorite below can be changed in place.
    @Parcelize
    data class StatusContainer(
        val date: Date? = null,
        val statusText: String? = null,
        val statusImageURL: String? = null,
        val restaurant: Restaurant? = null,
        val deliveryType: Int? = null,
        val deliveryIconURL: String? = null,
        val deliveryAddress: DeliveryAddress? = null,
        val estimatedDeliveryDuration: String? = null,
        val estimatedDeliveryTimeIconURL: String? = null,
        val orderProgressBar: ProgressBar? = null,
        val detail: Detail? = null,
        val scheduled: Scheduled? = null,
    ) : Parcelable {

        @Parcelize
        data class Restaurant(
            val id: String? = null,
            val name: String? = null,
            var isFavorite: Boolean? = null,
        ) : Parcelable

        /**
         * Detail, Scheduled and DeliveryAddress are plain classes, not data classes, so they
         * compare by reference and have no copy. Two StatusContainer values therefore match only
         * when these nested objects are the same instances or both null.
         */
        @Parcelize
        class Detail(
            val isRefundPending: Boolean? = null,
            val reasonKey: String? = null,
            val reasonValue: String? = null,
            val amountKey: String? = null,
            val amountValue: String? = null,
            val sourceValue: String? = null,
            val sourceKey: String? = null,
        ) : Parcelable

        @Parcelize
        class Scheduled(
            val statusText: String? = null,
            val scheduledTime: String? = null,
        ) : Parcelable

        @Parcelize
        class DeliveryAddress(
            val address: String? = null,
            val name: String? = null,
        ) : Parcelable
    }
}
