/*
 * Extension functions that turn PromoVerse API responses into the feature's UI models, and then
 * turn those UI models into product and campaign business objects. The promo data runs from
 * toPromoData through toPromo and toPromoProduct down to toPromoBadgeInfo, and a mapped Promo can
 * be turned into a horizontal widget whose products pass through toProductUIModel. Nullable API
 * lists come out as empty lists, while nullable nested objects stay null. Every function builds a
 * new object from its receiver alone, with no shared state and no order of calls to keep.
 */
package com.dorvano.market.feature.promoverse

import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.core.domain.model.business.DiscountBadgeInfoBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.WalkthroughBO
import com.dorvano.market.api.model.ApiCategory
import com.dorvano.market.api.model.ApiPromo
import com.dorvano.market.api.model.ApiPromoBadgeInfo
import com.dorvano.market.api.model.ApiPromoProduct
import com.dorvano.market.api.model.ApiPromoStyle
import com.dorvano.market.api.model.Coupon
import com.dorvano.market.api.model.EarningItem
import com.dorvano.market.api.model.Earnings
import com.dorvano.market.api.model.PromoVerseCouponResponse
import com.dorvano.market.api.model.PromoVersePromoResponse
import com.dorvano.market.api.model.PromoVerseReferAFriendResponse
import com.dorvano.market.api.model.PromoVerseSavingResponse
import com.dorvano.market.feature.adtech.model.HorizontalWidgetUIData
import com.dorvano.market.feature.promoverse.model.Category
import com.dorvano.market.feature.promoverse.model.CouponData
import com.dorvano.market.feature.promoverse.model.CouponWalkthroughPopupItem
import com.dorvano.market.feature.promoverse.model.CouponsData
import com.dorvano.market.feature.promoverse.model.Promo
import com.dorvano.market.feature.promoverse.model.PromoBadgeInfo
import com.dorvano.market.feature.promoverse.model.PromoData
import com.dorvano.market.feature.promoverse.model.PromoProduct
import com.dorvano.market.feature.promoverse.model.PromoStyle
import com.dorvano.market.feature.promoverse.model.PromoVerseWalkthrough
import com.dorvano.market.feature.promoverse.model.ReferAFriendData
import com.dorvano.market.feature.promoverse.model.SavingData
import com.dorvano.market.feature.promoverse.model.SavingItem
import com.dorvano.market.feature.promoverse.model.Savings
import com.dorvano.market.feature.promoverse.model.WalkthroughPopupItem
import com.dorvano.market.productcard.ProductUIModel
import com.dorvano.market.productcard.StockStatusBadge

/**
 * Maps Coupon API data model to Coupon UI layer model
 */
fun Coupon.toCouponData(): CouponData = CouponData(
    id = id,
    promoCode = promoCode,
    title = title,
    picURL = picURL,
    description = description,
    conditionInfo = conditionInfo,
    discountText = discountText,
    termsAndConditionsURL = termsAndConditionsURL,
    shouldAnimate = shouldAnimate,
    isP3Enabled = isP3Enabled
)

/**
 * Maps PromoVerseCouponResponse API data model to CouponsData UI layer model
 */
fun PromoVerseCouponResponse.toCouponsData(): CouponsData = CouponsData(
    previewCount = previewCount,
    coupons = coupons?.map { it.toCouponData() } ?: emptyList()
)

/**
 * Maps PromoVerseReferAFriendResponse API data model to ReferAFriendData UI layer model
 */
fun PromoVerseReferAFriendResponse.toReferAFriendData(): ReferAFriendData = ReferAFriendData(
    title = title ?: "",
    description = description ?: "",
    amountText = amountText ?: "",
    picURL = picURL ?: ""
)

/**
 * amountText is kept only when averageSavedAmountText is null, so at most one of the two texts is
 * set; null segments are dropped, a null segments list becomes empty and a null earnings block
 * leaves earnings null.
 */
fun PromoVerseSavingResponse.toSavingData(): SavingData = SavingData(
    title = title,
    amountText = amountText?.takeIf { averageSavedAmountText == null },
    amount = amount,
    averageSavedAmountText = averageSavedAmountText,
    averageSavedAmount = averageSavedAmount,
    description = description,
    picURL = picURL,
    segments = segments?.filterNotNull() ?: emptyList(),
    earnings = earnings?.toSavings()
)

/**
 * Maps Promo API data model to Promo UI layer model
 */
fun ApiPromo.toPromo(): Promo = Promo(
    id = id,
    groupIds = groupIds ?: emptyList(),
    promoCode = promoCode,
    isP3Enabled = isP3Enabled,
    moduleImageURL = moduleImageURL,
    title = title,
    description = description,
    style = style?.toPromoStyle(),
    promoMechanic = promoMechanic,
    productCount = productCount,
    products = products?.map { it.toPromoProduct() } ?: emptyList(),
)

/**
 * Maps PromoStyle API data model to PromoStyle UI layer model
 */
fun ApiPromoStyle.toPromoStyle(): PromoStyle = PromoStyle(
    primaryColor = primaryColor,
    componentType = componentType
)

/**
 * Maps PromoBadgeInfo API data model to PromoBadgeInfo UI layer model
 */
fun ApiPromoBadgeInfo.toPromoBadgeInfo(): PromoBadgeInfo = PromoBadgeInfo(
    badgeId = badgeId,
    listingBadge = listingBadge,
    promoId = promoId,
    isP3Enabled = isP3Enabled,
    promoMechanicFeature = promoMechanicFeature
)

/**
 * A null picURLs becomes an empty list, and badgeInfo is mapped only when present, else left null.
 * toProductUIModel later reads the first picture with getOrNull(0), so an empty list gives a null
 * image URL rather than an exception.
 */
fun ApiPromoProduct.toPromoProduct(): PromoProduct = PromoProduct(
    id = id,
    name = name,
    shortName = shortName,
    shortDescription = shortDescription,
    squareThumbnailURL = squareThumbnailURL,
    picURLs = picURLs ?: emptyList(),
    price = price,
    priceText = priceText,
    struckPrice = struckPrice,
    struckPriceText = struckPriceText,
    badgeInfo = badgeInfo?.toPromoBadgeInfo()
)

/**
 * Converts Promo to HorizontalWidgetUIData
 */
fun Promo.toHorizontalWidgetUIData(): HorizontalWidgetUIData =
    HorizontalWidgetUIData(
        title = title.orEmpty(),
        iconUrl = moduleImageURL,
        backgroundColor = style?.primaryColor,
        headerDescription = description.orEmpty(),
        productList = products.map { it.toProductUIModel() },
        isPromoVersePage = true
    )

/**
 * Maps PromoProduct to ProductUIModel
 */
fun PromoProduct.toProductUIModel(): ProductUIModel = ProductUIModel(
    productIdValue = id,
    name = name,
    shortName = shortName,
    shortDescription = shortDescription,
    description = shortDescription,
    countText = countText,
    badgeValue = DiscountBadgeInfoBO(
        listingBadge = badgeInfo?.listingBadge,
        isP3Enabled = badgeInfo?.isP3Enabled,
        promoId = badgeInfo?.promoId
    ),
    imageUrlValue = picURLs.getOrNull(0),
    priceText = priceText,
    struckPriceText = struckPriceText,
    stockStatusBadge = StockStatusBadge(0, null, null, addToBasketButtonEnabled = true),
    isLoadingFlag = isLoadingFlag
)

/**
 * Maps ProductUIModel to MarketProductBO
 */
fun ProductUIModel.toMarketProductBO(): MarketProductBO {
    // The product id falls back to an empty string when productId is null. Inside apply,
    // unqualified names resolve to the MarketProductBO receiver first, so the
    // this@toMarketProductBO qualifiers are needed to read the ProductUIModel's values instead of
    // the new object's own.
    return MarketProductBO(productId ?: "").apply {
        setName(this@toMarketProductBO.name)
        setShortName(this@toMarketProductBO.shortName)
        setShortDescription(this@toMarketProductBO.shortDescription)
        // The description is filled from shortDescription, matching toProductUIModel, which also
        // copies shortDescription into description.
        setDescription(this@toMarketProductBO.shortDescription)
        setPriceText(this@toMarketProductBO.priceText)
        setStruckPriceText(this@toMarketProductBO.struckPriceText)
        setUnitPriceText(this@toMarketProductBO.unitPriceText)
        setSquareThumbnailURL(imageUrl)
        // picURLs holds at most one entry, the image URL when it is non-null, and is an empty list
        // otherwise, never null.
        picURLs = arrayListOf<String>().apply { imageUrl?.let { add(it) } }
        badgeInfo = badge
        isFavorite = this@toMarketProductBO.isFavorite
        // Both sides resolve to the new MarketProductBO's own countText, so this only turns a null
        // value there into an empty string.
        countText = countText ?: ""
        // The numeric price is fixed at 0.0 whatever the source holds; only the price texts carry
        // the price across.
        price = 0.0
    }
}

/**
 * Maps Category API data model to Category UI layer model
 */
fun ApiCategory.toCategory(): Category = Category(
    id = id,
    name = name,
    order = order
)

/**
 * Maps PromoData API data model to PromoData UI layer model
 */
fun PromoVersePromoResponse.toPromoData(): PromoData = PromoData(
    categories = categories?.map { it.toCategory() } ?: emptyList(),
    promos = promos?.map { it.toPromo() } ?: emptyList()
)

/**
 * Each of the three popups is null when promoVerseConfig is null or when its own config item is
 * null. Otherwise null titles and descriptions become empty strings, so a built popup never
 * carries null text.
 */
fun WalkthroughBO.toPromoVerseWalkthrough(): PromoVerseWalkthrough =
    PromoVerseWalkthrough(
        savingsPopup = promoVerseConfig?.savingsWalkthroughPopupItem?.let {
            WalkthroughPopupItem(title = it.title.orEmpty(), description = it.description.orEmpty())
        },
        couponPopup = promoVerseConfig?.couponWalkthroughPopupItem?.let {
            // The coupon popup differs from the other two only by also carrying
            // videoUrlAlternateOne, which is passed through unchanged.
            CouponWalkthroughPopupItem(
                title = it.title.orEmpty(),
                description = it.description.orEmpty(),
                videoUrlAlternateOne = it.videoUrlAlternateOne
            )
        },
        campaignPopup = promoVerseConfig?.campaignWalkthroughPopupItem?.let {
            WalkthroughPopupItem(title = it.title.orEmpty(), description = it.description.orEmpty())
        }
    )

/**
 * toSavingData calls this only when the earnings block is non-null. A null primaryItem stays null,
 * and a null items list becomes empty; otherwise the items are mapped one by one in their original
 * order.
 */
fun Earnings.toSavings(): Savings = Savings(
    title = title,
    description = description,
    infoText = infoText,
    primaryItem = primaryItem?.toSavingItem(),
    items = items?.map { it.toSavingItem() } ?: emptyList()
)

/**
 * A field-for-field copy with no defaults, so any null in the API item stays null in the
 * SavingItem.
 */
fun EarningItem.toSavingItem(): SavingItem = SavingItem(
    domainText = domainText,
    domainType = domainType,
    amountText = amountText,
    picURL = picURL
)

/**
 * A null id becomes an empty string. isP3Enabled is always true and shouldAnimate always false,
 * whatever the Promo holds, and no terms, condition or discount texts are passed.
 */
fun Promo.promoToCampaignBO(): CampaignBO = CampaignBO(
    id = id.orEmpty(),
    name = title,
    description = description,
    imageUrl = moduleImageURL,
    promoCode = promoCode,
    isP3Enabled = true,
    shouldAnimate = false,
)

/**
 * Unlike promoToCampaignBO, this passes the coupon's shouldAnimate and its terms URL, condition
 * and discount texts. isP3Enabled is still set to true rather than copied from the coupon's own
 * flag.
 */
fun CouponData.toCampaignBO(): CampaignBO = CampaignBO(
    id = id,
    name = title,
    description = description,
    imageUrl = picURL,
    termsAndConditionsURL = termsAndConditionsURL,
    promoCode = promoCode,
    conditionInfo = conditionInfo,
    discountText = discountText,
    isP3Enabled = true,
    shouldAnimate = shouldAnimate,
)
