/*
 * Carries the parsed body of the app's init response as one immutable value, grouping session,
 * configuration, per-service order, location, finance and landing-layout data. Gson annotations
 * tie several JSON keys to differently named properties, so the JSON and Kotlin names must stay in
 * sync when either side changes. Nearly every property is nullable, which leaves callers to handle
 * absent data.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.domain.model.business.ConfigBO
import com.dorvano.core.domain.model.business.DecidedLocationBO
import com.dorvano.core.domain.model.business.GetirFinanceStatusBO
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.business.GetirSubscriptionStatusBO
import com.dorvano.core.domain.model.business.ShareMessagesBO
import com.dorvano.core.feature.landing.DynamicGrids
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirwater.models.WaterInitOrder
import com.google.gson.annotations.SerializedName

/**
 * Only isPublic and isGetirWalletEnable are non-null and have no default, so every direct
 * construction must pass both. The three isEligibleToShow flags default to false, and all other
 * properties default to null. The JSON keys getirXOrder, waterMarketplaceOrder, money and
 * subscription fill g10Order, waterMpOrder, financeStatus and subscriptionStatus. g10Order and
 * marketOrder share the GetirMergeOrderBO type.
 */
data class InitResponseData(
        val tokenCode: String? = null,
        val client: ClientBO? = null,
        val config: ConfigBO? = null,
        val shareMessages: ShareMessagesBO? = null,
        val serviceFlowTypes: ArrayList<GetirServiceBO>? = null,
        val currentServiceFlowType: Int? = null,
        val foodOrder: FoodOrderBO? = null,
        val artisanOrder: ArtisanOrderBO? = null,
        val marketOrder: GetirMergeOrderBO? = null,
        @SerializedName("getirXOrder")
        val g10Order: GetirMergeOrderBO? = null,
        @SerializedName("waterMarketplaceOrder")
        val waterMpOrder: WaterInitOrder? = null,
        @SerializedName("updateURL")
        val updateURL: String? = null,
        val selectedAddressId: Boolean? = null,
        val isPublic: Boolean,
        val isGetirWalletEnable: Boolean,
        val decidedLocation: DecidedLocationBO? = null,
        val isoCountryCode: String? = null,
        val isDefaultServiceAvailabilityArea: Boolean? = null,
        val countryBasedLanguageInfo: CountryBasedLanguageInfo? = null,
        @SerializedName("money") val financeStatus: GetirFinanceStatusBO? = null,
        @SerializedName("subscription") val subscriptionStatus: GetirSubscriptionStatusBO? = null,
        val landingDesignVariant : Int? = null,
        val gridBottomSheetVariant: Int? = null,
        val isHidingEnabled: Boolean? = null,
        val isEligibleToShowGridBottomSheet: Boolean? = false,
        val isEligibleToShowTooltip : Boolean? = false,
        val isEligibleToShowTwoBigGridLP : Boolean? = false,
        val buyNowPayLater: List<GetirBuyNowPayLaterFeatureRequirement>? = null,
        val userSegments: List<Int>? = null,
        val dynamicGrids: DynamicGrids? = null
)
