/*
 * Turns popup fetch events into an on-screen dialog and handles the user's button taps on it. A
 * Success event is acted on only when this collector's service index matches the currently active
 * service. It then starts the popup side effects in the view model's scope, records the popup as
 * shown, and asks the view model to build a prompt whose button callback leads back into
 * handlePopupAction. Failure events become error prompts, and Loading is ignored.
 */
package com.dorvano.food.feature.home

import androidx.lifecycle.viewModelScope
import com.dorvano.common.util.PopupUserAction
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirfood.domain.model.responseevents.foodHome.ResponseEventGetPopup
import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Flow collector for popup prompt events.
 */
internal class FoodHomeTabViewModelGetPopupCollector(
    private val serviceIndex: Int,
    private val viewModel: FoodHomeTabViewModel,
) : FlowCollector<ResponseEventGetPopup> {
    override suspend fun emit(value: ResponseEventGetPopup) {
        handlePopup(value)
    }

    private suspend fun handlePopup(popup: ResponseEventGetPopup) {
        when (popup) {
            is ResponseEventGetPopup.Loading -> {}
            is ResponseEventGetPopup.Success -> {
                if (serviceIndex == viewModel.configurationRepository.getCurrentActiveService()) {
                    // Launched as a separate coroutine, so emit returns without waiting for the
                    // side effects to finish.
                    viewModel.viewModelScope.launch {
                        launchPopupSideEffects(viewModel)
                    }

                    viewModel.handlePopupShown(popup.popupData)
                    // The button callback captures this Success event, so a later tap is resolved
                    // against this popup's own dialog and buttons.
                    viewModel.homeOnTriggerPromptFactoryByPromptModel(
                        promptModel = PromptModel(-1, popup.popupData.dialog, null),
                        triggerPromptEvent = { actionType, textContent ->
                            handlePopupAction(popup, viewModel, serviceIndex, actionType, textContent)
                        },
                        imageLoadCallback = FoodHomeTabViewModelGetPopupImageLoadCallback(viewModel),
                    )
                }
            }

            is ResponseEventGetPopup.Failure -> {
                viewModel.onTriggerPromptFactoryByPromptModel(prompt = popup.prompt)
            }

            is ResponseEventGetPopup.FailureByErrorCode -> {
                viewModel.preparePromptModelByErrorCode(errorCode = popup.errorCode)
            }
        }
    }

    companion object {
        /**
         * Maps a tap to a button action and a log type. Action type 0 picks the positive button
         * with the POSITIVE log type, and 1 picks the negative button with NEGATIVE; for example,
         * 1 yields negativeButton.action. Any other type, a null dialog or a button without an
         * action sends nothing. The cast holds because this is reached only from the Success
         * branch's callback.
         */
        private fun handlePopupAction(popup: ResponseEventGetPopup, viewModel: FoodHomeTabViewModel, serviceIndex: Int, actionType: Int, textContent: String) {
            (popup as ResponseEventGetPopup.Success).run {
                popupData.dialog?.apply {
                    var popupLog = PopupUserAction.POPUP_ACTION_TYPE_UNSEEN.value
                    val action = when (actionType) {
                        0 -> {
                            popupLog = PopupUserAction.POPUP_ACTION_TYPE_POSITIVE.value
                            positiveButton.action
                        }

                        1 -> {
                            popupLog = PopupUserAction.POPUP_ACTION_TYPE_NEGATIVE.value
                            negativeButton.action
                        }

                        else -> null
                    }
                    action?.let {
                        viewModel.apply {
                            // The click event is stamped with the current wall-clock time in
                            // milliseconds.
                            sendPopupClickEvents(
                                serviceType = serviceIndex,
                                popupModel = popupData,
                                actionType = actionType,
                                timeSeen = Calendar.getInstance().timeInMillis,
                            )
                            // tryEmit does not suspend, so this companion function can call it
                            // without a coroutine.
                            deeplinkFlow.tryEmit(it)
                            handlePopupLog(
                                popupId = id,
                                popupLog = popupLog,
                            )
                        }
                    }
                }
            }
        }
    }
}
