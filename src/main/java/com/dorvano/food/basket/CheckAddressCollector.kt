package com.dorvano.food.basket

import com.dorvano.getirfood.domain.model.responseevents.basket.ResponseEventCheckAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for handling the response event of checking an address.
 *
 * @property model the ViewModel containing the logic for the FoodBasketPopUp
 * @property scope coroutine scope in which the check is performed
 */
 class CheckAddressCollector<T>(
    private val model: FoodBasketPopUpViewModel,
    private val scope: CoroutineScope
) : FlowCollector<ResponseEventCheckAddress> {

    override suspend fun emit(value: ResponseEventCheckAddress) {
        handleCheckAddress(value)
    }

    /**
     * Handles the response event of checking an address.
     *
     * @param address the response event of checking an address
     */
    private suspend fun handleCheckAddress(address: ResponseEventCheckAddress) {
        // Loading is ignored. Each other event ends in a prompt.
        when (address) {
            is ResponseEventCheckAddress.Loading -> { }
            is ResponseEventCheckAddress.Failure -> {
                model.onTriggerPromptFactoryByPromptModel(address.prompt)
            }
            is ResponseEventCheckAddress.Success -> {
                // The follow-up runs from the prompt callback, not straight away, so it waits
                // until the prompt reports back.
                model.onTriggerPromptWithCallback(address.prompt) { i, s ->
                    onAddressCheckConfirmed(address, scope, model, i, s)
                }
            }
            is ResponseEventCheckAddress.FailureByErrorCode -> {
                model.preparePromptModelByErrorCode(address.errorCode)
            }
        }
    }

    /**
     * Handles the confirmation of the address check.
     *
     * @param address the successful response event of checking an address
     * @param scope the coroutine scope in which the confirmation is performed
     * @param model the ViewModel containing the logic for the FoodBasketPopUp
     * @param which the first value passed by the prompt callback
     * @param type the second value passed by the prompt callback, unused
     */
    private fun onAddressCheckConfirmed(
        address: ResponseEventCheckAddress,
        scope: CoroutineScope,
        model: FoodBasketPopUpViewModel,
        which: Int,
        type: String
    ) {
        // Only reached from the Success branch, so this cast always holds.
        val bottomSheetInfo = (address as ResponseEventCheckAddress.Success).data.bottomSheetInfo
        if (bottomSheetInfo != null) {
            // The bottom sheet gets the repository's destination address before it is handed to
            // shouldUpdateAddress.
            bottomSheetInfo.destinationAddress = model.addressRepository.destinationAddress
            model.shouldUpdateAddress(bottomSheetInfo)
        } else {
            // With no bottom sheet there is nothing to update, so the basket is confirmed
            // directly.
            model.onBasketConfirmed()
        }
    }
}
