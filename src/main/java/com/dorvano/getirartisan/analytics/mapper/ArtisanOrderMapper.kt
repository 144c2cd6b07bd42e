/*
 * Converts an artisan order, its shop, products and applied promotions into the analytics
 * OrderModel used for event tracking. localsOrderToOrderModel is the entry point: it copies order
 * and shop fields across, uses empty strings or zero for a missing id and amount, and hands list
 * building to the promotion helpers and to toProductModels, which maps each product through
 * toProductModel. The promotion helpers share one convention: a null promotions list, or one that
 * yields no values, gives null instead of an empty list. The object holds no state, so its methods
 * can be called in any order.
 */
package com.dorvano.getirartisan.analytics.mapper

import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.models.OrderModel
import com.dorvano.analytics.models.ProductModel
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import com.dorvano.local.common.model.product.ArtisanProductBO
import com.dorvano.local.order.model.business.gift.ArtisanGiftingParams
import com.dorvano.local.order.model.business.promo.ArtisanCampaignModel

object ArtisanOrderMapper {

    /**
     * Collects promo codes in list order and skips promotions whose code is null, so codes [A,
     * null, B] give [A, B] and all-null codes give null.
     */
    fun promoCodes(promotions: List<ArtisanCampaignModel>?): List<String>? {
        var promoCodeList: ArrayList<String>? = null
        if (promotions != null) {
            promoCodeList = ArrayList()
            for (promotion in promotions) {
                promotion?.promoCode?.apply {
                    promoCodeList?.add(this)
                }
            }
        }
        return promoCodeList?.takeIf { it.isNotEmpty() }
    }

    /**
     * Works like promoCodes but gathers campaign ids, again skipping null ids and returning null
     * when none remain.
     */
    fun campaignIds(promotions: List<ArtisanCampaignModel>?): List<String>? {
        var campaignIds: ArrayList<String>? = null
        if (promotions != null) {
            campaignIds = ArrayList()
            for (promotion in promotions) {
                promotion?.id?.apply {
                    campaignIds?.add(this)
                }
            }
        }
        return campaignIds?.takeIf { it.isNotEmpty() }
    }

    /**
     * Unlike the other helpers, this skips no entry: a null type becomes the string "null" through
     * toString, so a non-empty list gives a list of the same size, and only null or empty input
     * gives null.
     */
    fun campaignTypes(promotions: List<ArtisanCampaignModel>?): List<String>? {
        var promoCodeList: ArrayList<String>? = null
        promotions?.apply {
            promoCodeList = ArrayList(10)
            for (promotion in promotions) {
                promoCodeList?.add(promotion?.type.toString())
            }
        }
        return promoCodeList?.takeIf { it.isNotEmpty() }
    }

    // Total quantity of the order's products that received a promotion discount.
    fun countDiscountedProducts(order: ArtisanOrderBO?): Int? {
        // Sums each product's count, not the number of product lines, and counts a product only
        // when its discount is strictly above zero. For example, counts 2 and 3 with discounts 1.5
        // and 0.0 give 2. A null order or product list gives null, while a list with no discounted
        // product gives 0.
        order?.products?.let { products ->
            return products.filter { it.applyPromotionDiscount != null && it.applyPromotionDiscount!! > 0.0 }
                .sumOf { it.count }
        }
        return null
    }

    fun typeOneCampaignIds(promotions: List<ArtisanCampaignModel>?): List<String>? {
        var campaignIds: ArrayList<String>? = null
        promotions?.apply {
            // Keeps only promotions whose type equals 1 and whose id is non-null, in their
            // original order.
            campaignIds = ArrayList(filter { it.type == 1 }.mapNotNullTo(mutableListOf()) {
                it.id
            })
        }
        return campaignIds?.takeIf { it.isNotEmpty() }
    }

    fun localsOrderToOrderModel(
        order: ArtisanOrderBO? = null,
        promo: CampaignBO? = null,
        paymentMethod: Int? = null,
        giftingParams: ArtisanGiftingParams? = null,
        getirMoneyAmount: Double? = null,
        mainPaymentMethodAmount: Double? = null,
        isInstallmentPicked: Boolean? = null,
        installmentCount: Int? = null,
        installmentOptions: List<String>? = null,
        promotions: List<ArtisanCampaignModel>? = null,
    ): OrderModel {
        // The shop id fills currentShopId, superShopCode and shopKey, and the shop name fills both
        // shopName and superShopName. gifting is true whenever gifting params are present, even
        // when they carry no note.
        return OrderModel(
            orderId = order?.id ?: "",
            orderAmount = order?.totalChargedAmount ?: 0.0,
            ctaCampaign = promo?.id,
            promoCode = promo?.promoCode,
            products = toProductModels(order?.products),
            currentShopId = order?.shop?.id,
            shopName = order?.shop?.name,
            superShopCode = order?.shop?.id,
            shopKey = order?.shop?.id,
            superShopName = order?.shop?.name,
            scheduledOrderKey = order?.scheduledOrderKey,
            scheduleOrder = order?.scheduledOrderDate,
            serviceType = EventServiceType.SERVICE_GETIR_ARTISAN,
            paymentMethod = paymentMethod,
            isChained = order?.shop?.isChain,
            supershopcategoryID = order?.shop?.type,
            deliveryType = order?.deliveryType,
            gifting = giftingParams != null,
            giftWithText = giftingParams?.giftingNote.isPresent(),
            currentWarehouseId = order?.currentWarehouse,
            shopCategoryIds = order?.shop?.cuisines?.map { it.id },
            getirMoneyAmount = getirMoneyAmount,
            mainPaymentMethodAmount = mainPaymentMethodAmount,
            isInstallment = isInstallmentPicked,
            installmentCount = installmentCount,
            installmentOptions = installmentOptions,
            appliedPromotionsIds = campaignIds(promotions),
            appliedTypeOnePromotions = typeOneCampaignIds(
                promotions
            ),
            appliedDiscountCount = countDiscountedProducts(
                order
            ),
            promosCode = promoCodes(promotions),
            promosType = campaignTypes(promotions),
            discountedPrices = order?.promotions?.map { it.discountAmount ?: 0.0 },
        )
    }

    /**
     * Each missing field falls back to an empty string or zero, so a null product still yields a
     * ProductModel.
     */
    fun toProductModel(product: ArtisanProductBO?): ProductModel {
        return ProductModel(
            id = product?.realId ?: "",
            name = product?.name ?: "",
            price = product?.price ?: 0.0,
            quantity = product?.count ?: 0,
            productCategoryId = product?.categoryId ?: "",
            productSubCategoryId = product?.subCategoryId ?: ""
        )
    }

    /**
     * Returns a new list every time; it is empty when products is null, and otherwise keeps the
     * input order.
     */
    fun toProductModels(products: ArrayList<ArtisanProductBO>?): ArrayList<ProductModel> {
        val productModelList = ArrayList<ProductModel>()
        products?.apply {
            forEach { product ->
                productModelList.add(toProductModel(product))
            }
        }
        return productModelList
    }
}
