/*
 * Closed set of effects for the track order detail screen; being sealed, a when over it can cover
 * every case without an else branch, with GoBack and HideKeyboard as stateless singletons.
 */
package com.dorvano.core.feature.trackorderdetail.state

import com.dorvano.commonfeatures.utils.AppConstants
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.feature.trackorderdetail.data.model.request.AddNoteRequest

sealed interface TrackOrderUiEffect {

    data class ButtonClicked(
        var orderId: String? = null,
        var actionType: Int,
        var addNoteRequest: AddNoteRequest? = null
    ) :
        TrackOrderUiEffect

    data class ProductClicked(val product : MarketProductBO) : TrackOrderUiEffect
    data object GoBack : TrackOrderUiEffect
    data class Prompt(val prompt: GetirPrompt?) : TrackOrderUiEffect
    data class LiveSupport(
        val liveSupport: com.dorvano.commonfeatures.model.business.LiveSupport,
        val orderId: String,
        val bottomSheetType: AppConstants.BottomSheetTypeEnum? = AppConstants.BottomSheetTypeEnum.LIVE_SUPPORT
    ) : TrackOrderUiEffect

    data object HideKeyboard : TrackOrderUiEffect

}
