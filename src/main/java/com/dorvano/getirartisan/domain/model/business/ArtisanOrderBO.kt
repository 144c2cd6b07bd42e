/*
 * Holds one artisan order as a parcelable data class that also extends BaseOrderBO and implements
 * ResponseModel, with nested parcelable types for per-method payment amounts, delivery details,
 * verification, card display data and a reorder label. Almost every property has a null, false or
 * zero default, so an instance can start empty and be filled field by field. Only promotions lacks
 * a default, so each constructor call must pass it, even as null.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcelable

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.local.common.model.ArtisanRateBO
import com.dorvano.local.common.model.product.ArtisanProductBO
import com.dorvano.local.common.model.returnorder.ArtisanReturnAvailabilityBO
import com.dorvano.local.order.model.business.promo.ArtisanCampaignModel

import java.util.Date

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from this primary constructor, so only these properties are
 * written; each of their types must be one Parcelize can handle, which is why the nested classes
 * are themselves Parcelable.
 */
@Parcelize
data class ArtisanOrderBO(
    var deliverDate: Date? = null,
    var totalPrice: String? = null,
    var totalPriceText: String? = null,
    val finalTotalPriceText: String? = null,
    var currentWarehouse: String? = null,
    var products: ArrayList<ArtisanProductBO>? = null,
    var shop: ArtisanDashboardItemBO? = null,
    var estimatedDeliveryDuration: DeliveryDurationBO? = null,
    var amountFields: ArrayList<ArtisanCheckoutAmountBO>? = null,
    var cardInfo: CardInfo? = null,
    var rating: ArtisanRateBO? = null,
    var checkoutDate: Date? = null,
    var isShopAvailable: Boolean = false,
    var isInvoiceEligible: Boolean = false,
    var isInteractiveInvoiceEligible: Boolean = false,
    var formattedOrderDate: String? = null,
    var formattedCreatedAt: String? = null,
    var iconURL: String? = null,
    var statusText: String? = null,
    var deliveryFee: String? = null,
    var trackOrderLabel: String? = null,
    var checkoutDateColor: String? = null,
    var deliveryType: Int = 0,
    var isTrackable: Boolean = false,
    var isShowShopInfo: Boolean = false,
    var isShowCourierInfo: Boolean = false,
    var isShowStatusInfo: Boolean = false,
    var scheduledOrderKey: String? = null,
    var scheduledOrderDate: String? = null,
    var reorderLabel: ReorderLabel? = null,
    var returnAvailability: ArtisanReturnAvailabilityBO? = null,
    var deliveryInfo: DeliveryInfo? = null,
    var infoText: String? = null,
    var paymentInfoByMethods: ArrayList<PaymentInfoByMethod>? = null,
    var minimumBasketBar: MinimumBasketBarBO? = null,
    var installmentInfoText: String? = null,
    var promotions: ArrayList<ArtisanCampaignModel>?,
    var totalStruckPrice: String? = null,
    var promotionSummary: PromotionSummaryBO? = null,
    val removedProductsInfo: RemovedProductsInfo? = null,
    val paymentMethod: Int? = null,
    val promoId: String? = null
) : BaseOrderBO(), Parcelable, ResponseModel {

    // A list of these in paymentInfoByMethods splits the order's payment across methods; both
    // fields are nullable, so readers must handle a missing method or amount.
    @Parcelize
    data class PaymentInfoByMethod(
        val paymentMethod: Int? = null,
        val paymentAmount: Double? = null
    ) : Parcelable

    // Groups the order id, runner flag and optional verification; a null isRunnerRequired means
    // unknown, which differs from false.
    @Parcelize
    data class DeliveryInfo(
        var orderId: String? = null,
        var isRunnerRequired: Boolean? = null,
        val verification: OrderVerification? = null
    ) : Parcelable

    // Both fields may be null, so callers choose their own default when isRequired is absent.
    @Parcelize
    data class OrderVerification(
        val code: String? = null,
        val isRequired: Boolean? = null
    ) : Parcelable

    // paymentMethod here defaults to 0, while the outer paymentMethod is nullable and defaults to
    // null.
    @Parcelize
    data class CardInfo(
        var cardName: String? = null,
        var cardNo: String? = null,
        var imageUrl: String? = null,
        var paymentMethodText: String? = null,
        var paymentMethod: Int = 0
    ) : Parcelable

    // status defaults to 0 when no value is supplied.
    @Parcelize
    data class ReorderLabel(
        var title: String? = null,
        var status: Int = 0
    ) : Parcelable
}
