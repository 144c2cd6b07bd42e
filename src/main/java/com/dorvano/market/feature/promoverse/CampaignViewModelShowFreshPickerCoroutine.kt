/*
 * Wraps a fresh product picker model in a ShowFreshPicker effect and suspends while emitting it on
 * effects.
 */
package com.dorvano.market.feature.promoverse

import com.dorvano.core.domain.model.FreshProductPickerModel
import com.dorvano.market.feature.promoverse.event.CampaignUIEffect

internal suspend fun CampaignViewModel.showFreshPicker(bottomSheetModel: FreshProductPickerModel) =
    effects.emit(CampaignUIEffect.ShowFreshPicker(bottomSheetModel))
