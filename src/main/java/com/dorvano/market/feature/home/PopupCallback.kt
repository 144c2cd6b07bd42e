/*
 * Handles popups returned by the order repository for one service. A popup for a service that is
 * no longer the active one is dropped. Otherwise the fetch time is stored, shown events are sent,
 * state is refreshed in the view model scope, and the popup is shown as an image prompt. Button
 * presses go back to the view model, and the image load result sets the stored image load time.
 */
package com.dorvano.market.feature.home

import androidx.lifecycle.viewModelScope
import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.dto.PopupDTO
import com.dorvano.core.repository.callbacks.OrderRepositoryCallBacks
import kotlinx.coroutines.launch
import java.util.Calendar

class PopupCallback(
    private val serviceId: Int,
    private val viewModel: MarketHomeTabViewModel
) : OrderRepositoryCallBacks.GetPopupCallback {
    override fun onPopupReceived(popupDTO: PopupDTO) {
        if (serviceId != viewModel.addressBarInfo.currentActiveService) return
        viewModel.repositoryProvider.forService(serviceId)
            .setLastPopupFetchTime(Calendar.getInstance().timeInMillis)
        viewModel.sendPopupShownEvents(popupDTO)
        viewModel.viewModelScope.launch {
            viewModel.refreshState()
        }
        viewModel.showPromptWithImage(
            PromptModel(-1, popupDTO.dialog, null),
            { whichButton, _ -> handlePopupResult(viewModel, popupDTO, serviceId, whichButton) },
            object : PromptFactory.PromptImageLoadCallback {
                override fun onImageLoaded() {
                    viewModel.repositoryProvider.forService(serviceId)
                        .setLastPopupImageLoadTime(Calendar.getInstance().timeInMillis)
                }

                // A failed image load resets the stored image load time to 0.
                override fun onLoadFailed() =
                    viewModel.repositoryProvider.forService(serviceId).setLastPopupImageLoadTime(0L)
            }
        )
    }

    private fun handlePopupResult(
        model: MarketHomeTabViewModel,
        dto: PopupDTO,
        serviceId: Int,
        whichButton: Int
    ) = model.handlePopupAction(whichButton, dto, serviceId)

    /**
     * Both error callbacks do nothing, so a failed popup request shows nothing to the user.
     */
    override fun onError(promptModel: PromptModel) = Unit

    override fun onError(errorCode: Int) = Unit
}
