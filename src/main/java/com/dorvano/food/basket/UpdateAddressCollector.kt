/*
 * Handles address-update results. Each result except Loading shows a prompt and calls
 * onBasketConfirmed from that prompt's callback, so the basket is confirmed only through the
 * prompt. On Success, the callback first saves the returned address, if there is one.
 */
package com.dorvano.food.basket

import com.dorvano.getirfood.domain.model.responseevents.basket.ResponseEventUpdateAddress
import kotlinx.coroutines.flow.FlowCollector

class UpdateAddressCollector(
    private val model: FoodBasketPopUpViewModel
) : FlowCollector<ResponseEventUpdateAddress> {

    override suspend fun emit(value: ResponseEventUpdateAddress) {
        handleAddressEvent(value)
    }

    private fun handleAddressEvent(address: ResponseEventUpdateAddress) {
        when (address) {
            is ResponseEventUpdateAddress.Success -> {
                model.triggerPromptWithCallback(address.prompt) { _, _ ->
                    address.data.address?.run {
                        model.addressRepository.saveAddress(this)
                    }
                    model.onBasketConfirmed()
                }

                // This runs right after the prompt is triggered, without waiting for its callback,
                // so it can happen before the address is saved.
                model.sendAddressBottomSheetUpdated()
            }
            is ResponseEventUpdateAddress.Failure -> {
                model.triggerPromptWithCallback(address.prompt) { _, _ ->
                    model.onBasketConfirmed()
                }
            }
            is ResponseEventUpdateAddress.FailureByErrorCode -> {
                model.triggerErrorCodePromptWithCallback(address.errorCode) { _, _ ->
                    model.onBasketConfirmed()
                }
            }
            // Loading shows nothing and does not confirm the basket.
            ResponseEventUpdateAddress.Loading -> {

            }
        }
    }
}
