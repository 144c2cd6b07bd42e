/*
 * Turns an optional deeplink action into at most one UI state. Nothing is emitted when the action
 * is null, has owner service 0, or names a service that is not among the configured services.
 * Otherwise the flow emits either a prompt state, whose dialog is copied from the confirmation
 * popup, or a state to run the action directly. The flow is cold, so the configured services are
 * checked again each time it is collected.
 */
package com.dorvano.market.domain.usecase.home

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MarketOnDeeplinkActionUseCase @Inject constructor(
        private val configurationRepository: ConfigurationRepository
) {
    data class Param(val deeplinkAction: DeeplinkActionBO?)

    sealed class State {
        class OnExecuteDeeplinkAction(val deeplinkAction: DeeplinkActionBO) : State()
        class OnShowPrompt(val promptModel: PromptModel, val deeplinkAction: DeeplinkActionBO) : State()
    }

    suspend operator fun invoke(params: Param): Flow<State> = flow {
        val action = params.deeplinkAction
        // Owner service 0 is rejected before the service list is searched, so it never matches a
        // configured service.
        if(action == null || action.ownerService == 0)
            return@flow

        val serviceSupported = configurationRepository.services.any {
            it.serviceFlowType == action.ownerService
        }

        // An unsupported service ends the flow without emitting, so collectors see an empty flow
        // rather than an error.
        if(serviceSupported) {
            when {
                // Both conditions are needed: an enabled flag with a null popup falls through to
                // direct execution.
                action.isConfirmationPopupEnabled && action.confirmationPopup != null -> {
                    val prompt = DialogBO().apply {
                        iconUrl = action.confirmationPopup?.iconUrl
                        imageUrl = action.confirmationPopup?.imageUrl
                        message = action.confirmationPopup?.message
                        action.confirmationPopup?.let {
                            positiveButton = it.positiveButton
                            negativeButton = it.negativeButton
                        }
                    }

                    // request code of the deeplink confirmation prompt
                    val promptModel = PromptModel(-201, prompt, null)
                    emit(State.OnShowPrompt(promptModel = promptModel, deeplinkAction = action))
                }
                else -> {
                    emit(State.OnExecuteDeeplinkAction(deeplinkAction = action))
                }
            }
        }
    }
}
