/*
 * Immutable state for the promo-selection screen: which bottom sheet is shown, loading, fetched
 * promotion data, the chosen promo and its id, notification permission and slider validity.
 */
package com.dorvano.food.feature.selectpromo.presentation.event

import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.getirfood.api.model.PromotionData
import com.dorvano.promotion.bottomsheet.BottomSheetType

/**
 * Every field has a default, so PromoUiState() is a starting state and copy() can change single
 * fields.
 */
data class PromoUiState(
    val currentBottomSheet: BottomSheetType? = BottomSheetType.None,
    val isLoading: Boolean = false,
    val promoResponse: PromotionData? = null,
    val isNotificationPermissionEnabled: Boolean? = null,
    val selectedPromo: CampaignBO? = null,
    val selectedPromoId: String? = null,
    val isSliderValid: Boolean = false
)
