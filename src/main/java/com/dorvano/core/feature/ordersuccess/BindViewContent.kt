package com.dorvano.core.feature.ordersuccess

import androidx.compose.runtime.Composable
import com.dorvano.banners.api.BannersListener
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.core.feature.ordersuccess.customview.compose.OrderSuccessPage
import com.dorvano.core.feature.ordersuccess.customview.compose.event.OrderSuccessUIEvent
import com.dorvano.core.feature.ordersuccess.customview.compose.event.OrderSuccessUIState

/**
 * The order success page of the activity's compose view. Its banners come from the activity's
 * provider for its page type, and a selected banner is reported through onBannerAction by id.
 */
@Composable
fun BindViewContent(
    uiState: OrderSuccessUIState,
    context: OrderSuccessActivity,
    onUiEvent: (OrderSuccessUIEvent) -> Unit,
    onBannerAction: (String) -> Unit
) {
    OrderSuccessPage(
        state = uiState,
        onEvent = onUiEvent,
        bannersProvider = context.bannersProvider,
        activePageId = context.pageType,
        fragmentManager = context.supportFragmentManager,
        bannersListener = object : BannersListener {
            override fun onBannerSelected(bannerId: String) = onBannerAction(bannerId)
            override fun onBannersError(errorData: GetirError) = context.onBannersError(errorData)
        }
    )
}
