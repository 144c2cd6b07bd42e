/*
 * Groups into one value the client, configuration, share messages, service list, the current order
 * of each service, store link, language options, decided location, finance, subscription, user
 * segments and landing-grid settings, all as read-only properties.
 */
package com.dorvano.core.domain.model.dto

import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.core.api.model.GetirBuyNowPayLaterFeatureRequirement
import com.dorvano.core.api.model.LanguageBO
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

/**
 * Only currentServiceFlowType, availableLanguages and isExistAvailableServices have no defaults,
 * so every construction must pass them, while every other field falls back to null or false. The
 * three isEligibleToShow flags are nullable yet default to false, whereas isHidingEnabled defaults
 * to null, so readers must handle a null that differs from the default. As a data class, equals,
 * hashCode and copy cover every constructor field, so copy can change one field and keep the rest.
 */
data class InitDTO(
    val tokenCode: String? = null,
    val client: ClientBO? = null,
    val config: ConfigBO? = null,
    val shareMessages: ShareMessagesBO? = null,
    val serviceFlowTypes: ArrayList<GetirServiceBO>? = null,
    val currentServiceFlowType: Int,
    val currentFoodOrder: FoodOrderBO? = null,
    val currentArtisanOrder: ArtisanOrderBO? = null,
    val currentWaterMpOrder: WaterInitOrder? = null,
    val currentG10Order: GetirMergeOrderBO? = null,
    val currentMarketOrder: GetirMergeOrderBO? = null,
    val storeUrl: String? = null,
    val isPublic: Boolean = false,
    val defaultLanguage: LanguageBO? = null,
    val availableLanguages: List<LanguageBO>,
    val isGetirWalletEnable: Boolean = false,
    val decidedLocation: DecidedLocationBO? = null,
    val isoCountryCode: String? = null,
    val isExistAvailableServices: Boolean,
    val getirFinanceStatus: GetirFinanceStatusBO? = null,
    val money: GetirFinanceStatusBO? = null,
    val getirSubscriptionStatus: GetirSubscriptionStatusBO? = null,
    val landingDesignVariant: Int? = null,
    val gridBottomSheetVariant: Int? = null,
    val isHidingEnabled: Boolean? = null,
    val isEligibleToShowGridBottomSheet: Boolean? = false,
    val isEligibleToShowTooltip: Boolean? = false,
    val isEligibleToShowTwoBigGridLP: Boolean? = false,
    val buyNowPayLater: List<GetirBuyNowPayLaterFeatureRequirement>? = null,
    val userSegments: List<Int>? = null,
    val dynamicGrids: DynamicGrids? = null,
)
