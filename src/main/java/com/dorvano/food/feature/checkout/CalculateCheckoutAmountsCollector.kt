/*
 * Routes each checkout amount calculation event into state and prompt updates on
 * FoodCheckoutViewModel, acting as the collector for that flow. Success stores the totals and
 * applied promo, then shows a prompt whose button runs retryCalculate. Failures mark the promotion
 * as not applied and register a button handler that casts the event back to the same subtype.
 * isFromPromo and campaignId are fixed when the collector is created and used in every promotion
 * update.
 */
package com.dorvano.food.feature.checkout

import androidx.lifecycle.viewModelScope
import com.dorvano.food.domain.responseevents.checkout.ResponseEventCalculateCheckoutAmounts
import com.dorvano.getirfood.domain.model.business.GMoneySelection
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class CalculateCheckoutAmountsCollector(
    private val model: FoodCheckoutViewModel,
    private val isFromPromo: Boolean,
    private val campaignId: String?
) : FlowCollector<ResponseEventCalculateCheckoutAmounts> {

    override suspend fun emit(value: ResponseEventCalculateCheckoutAmounts) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: ResponseEventCalculateCheckoutAmounts) {
        when (event) {
            is ResponseEventCalculateCheckoutAmounts.Success -> {
                with(event.foodCalculateCheckoutAmountsDTO) {
                    // Only an explicit true counts, since the flag is nullable, and payment
                    // methods are reloaded only when selectedDeliveryType equals 1.
                    if (isDeliveryFeeChanged == true) {
                        model.deliveryType.value?.let { deliveryType ->
                            if (deliveryType.selectedDeliveryType == 1) {
                                model.getPaymentMethods(true)
                            }
                        }
                    }
                    // A missing or unparsable charge amount becomes 0.0: null or "abc" gives 0.0,
                    // while "12.5" gives 12.5.
                    model.totalAmount = chargeAmountValue?.toDoubleOrNull() ?: 0.0
                    model.appliedPromoCode = currentFoodOrderValue?.transactionId
                    model.handlePromotionPicked(isFromPromo, campaignId, isPromoApplied = true, errorCode = null, errorText = null)
                    // The button callback gets this same Success event, which is what makes the
                    // cast in retryCalculate hold.
                    model.onTriggerPromptFactoryByPromptModel(event.promptModel, { id, dialogId ->
                        retryCalculate(model, event, campaignId, id, dialogId)
                    })
                    model.closeEvents.emit(foodProgressBarValue)
                    model.checkBnplAmount(getirBnplAmount)
                }
            }
            is ResponseEventCalculateCheckoutAmounts.OnDeliveryTypeError -> {
                with(event.foodCalculateCheckoutAmountsDTO) {
                    model.emitClickable(true)
                    model.showCheckoutPrompt(this, event.promptModel)
                    model.eventFields = eventFieldsValue
                    // The promo id from the response is passed only when no campaignId was given;
                    // when one was given, null is passed instead.
                    model.updateFoodOrderAndCampaign(currentFoodOrderValue, if (campaignId == null) promo?.id else null)
                }
            }
            is ResponseEventCalculateCheckoutAmounts.OnAlreadyHasFoodOrder -> {
                model.onTriggerPromptFactoryByPromptModel(event.promptModel, { id, dialogId ->
                    onAlreadyOrderDismiss(model, id, dialogId)
                })
                model.updateFoodOrderAndCampaign()
            }
            is ResponseEventCalculateCheckoutAmounts.Failure -> {
                // Failure passes both the code and the dialog message from its prompt model, while
                // FailureByErrorCode below passes only the error code.
                model.handlePromotionPicked(isFromPromo, campaignId, isPromoApplied = false, event.promptModel.code, event.promptModel.dialog?.message)
                model.onTriggerPromptFactoryByPromptModel(event.promptModel, { id, dialogId ->
                    onFailureAction(model, event, id, dialogId)
                })
                model.updateFoodOrderAndCampaign()
            }
            is ResponseEventCalculateCheckoutAmounts.FailureByErrorCode -> {
                model.handlePromotionPicked(isFromPromo, campaignId, isPromoApplied = false, event.errorCode, errorText = null)
                // The callback gets this FailureByErrorCode event, so the cast in
                // onErrorCodeAction matches.
                model.preparePromptModelByErrorCode(event.errorCode, diologButtonClickCallback = { id, dialogId ->
                    onErrorCodeAction(model, event, id, dialogId)
                })
                model.updateFoodOrderAndCampaign()
            }
            is ResponseEventCalculateCheckoutAmounts.StartLoading -> {
                model.showLoading()
            }
            is ResponseEventCalculateCheckoutAmounts.EndLoading -> {
                model.hideLoading()
            }
            is ResponseEventCalculateCheckoutAmounts.GMoneyCheckBoxState -> {
                // Keeps the existing isSelected value and takes only the second argument from
                // event.isEnabled.
                model.gMoneySelectionState.value = GMoneySelection(model.gMoneySelectionState.value.isSelected, event.isEnabled)
            }

        }
    }

    private fun retryCalculate(
        model: FoodCheckoutViewModel,
        event: ResponseEventCalculateCheckoutAmounts,
        campaignId: String?,
        id: Int,
        dialogId: String,
    ) {
        // Launched in viewModelScope, so the work runs after the button click and is cancelled
        // along with the view model.
        model.viewModelScope.launch {
            // The cast holds because this function is only registered from the Success branch; id
            // and dialogId are not used.
            with((event as ResponseEventCalculateCheckoutAmounts.Success).foodCalculateCheckoutAmountsDTO) {
                model.updateCalculateCheckoutFields(this)
                model.paymentTrace.stop()
                model.eventFields = eventFieldsValue
                model.updateFoodOrderAndCampaign(currentFoodOrderValue, if (campaignId == null) promo?.id else null)
            }
        }
    }

    private fun onAlreadyOrderDismiss(model: FoodCheckoutViewModel, id: Int, dialogId: String) {
        // id and dialogId are ignored: any button on this prompt leads to onFoodRestartRequired.
        model.onFoodRestartRequired()
    }

    private fun onFailureAction(
        model: FoodCheckoutViewModel,
        event: ResponseEventCalculateCheckoutAmounts,
        id: Int,
        dialogId: String,
    ) {
        // Casts to the Failure subtype that registered this callback and passes on its prompt
        // model's errorAction.
        model.handleErrorAction((event as ResponseEventCalculateCheckoutAmounts.Failure).promptModel.errorAction)
    }

    private fun onErrorCodeAction(
        model: FoodCheckoutViewModel,
        event: ResponseEventCalculateCheckoutAmounts,
        id: Int,
        dialogId: String,
    ) {
        model.handleErrorAction((event as ResponseEventCalculateCheckoutAmounts.FailureByErrorCode).errorCode)
    }
}
