/*
 * Loads the payment methods for a vendor and shows them as checkout payment options. invoke wraps
 * the use case call in loading, then on success shows the response prompt. Inside the block given
 * to that prompt's wait call, it reads the stored last-selected method and card name and passes
 * them, with the section titles, to the output. Failures go through WaterErrorMapper to one of two
 * clickable prompts, each of which calls handleErrorAction.
 */
package com.dorvano.water.temp.features.checkout

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.ui.helper.WaterErrorMapper
import com.dorvano.water.temp.domain.model.checkout.PaymentMethodsResponseUIModel
import com.dorvano.water.temp.domain.usecases.WaterPaymentMethodsUseCase
import com.dorvano.water.temp.helpers.WaterPaymentHelper
import kotlinx.coroutines.CoroutineScope

/**
 * The same list object goes to preparePaymentOptions and then to showPaymentOptions, so any change
 * the helper makes to it reaches the output.
 */
internal class PaymentOptionsGotCoroutine(
    private val interactor: WaterCheckoutInteractor,
    private val vendorId: String,
    private val dto: GetPaymentOptionsDTO?,
    private val list: ArrayList<Int?>,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        interactor.loadingCallback.showLoading()
        val result = interactor.paymentMethodsUseCase.execute(
            WaterPaymentMethodsUseCase.Param(vendorId)
        )
        interactor.loadingCallback.hideLoading()

        when (result) {
            is Resource.Success -> {
                val response = result.value
                val promptModel =
                    response.promptModel
                // Payment options are applied inside the block passed to wait, not straight after
                // showPrompt returns.
                interactor.output.showPrompt(promptModel).wait {
                    applyPaymentOptions(interactor, dto, list, result)
                }
            }

            is Resource.Failure -> {
                WaterErrorMapper.handleWaterException(
                    result.exception,
                    interactor.resourceHelper,
                    { promptModel ->
                        showPaymentPrompt(interactor, promptModel)
                    },
                    { promptModel ->
                        showPaymentFailurePrompt(interactor, promptModel)
                    }
                )
            }
        }
    }

    private companion object {
        fun applyPaymentOptions(interactor: WaterCheckoutInteractor, dto: GetPaymentOptionsDTO?, list: ArrayList<Int?>, result: Resource.Success<PaymentMethodsResponseUIModel>) {
            // If nothing is stored under this key, the method value defaults to 1 before fromType
            // maps it.
            val methodValue = interactor.keyValueDataStore.getInt(
                "last_selected_payment_method",
                1
            )
            val selectedBasePaymentMethod = WaterPaymentHelper.PaymentMethod.fromType(methodValue)
            // This runs before the card name is read, and it is given the same key, so the read
            // below comes after the helper has used that key.
            interactor.waterPaymentHelper.preparePaymentOptions(
                dto,
                list,
                "last_selected_credit_card_name"
            )
            val creditCardName = interactor.keyValueDataStore.getString(
                "last_selected_credit_card_name"
            )
            interactor.output.showPaymentOptions(
                list = list,
                dto = dto,
                sectionTitles = result.value.paymentMethodsUIModel.paymentSections,
                creditCardName = creditCardName,
                selectedPaymentMethod = selectedBasePaymentMethod
            )
        }

        /**
         * On any click, this prompt calls handleErrorAction with the fixed value 1 and does not
         * use the prompt's own errorAction.
         */
        fun showPaymentFailurePrompt(interactor: WaterCheckoutInteractor, promptModel: PromptModel) {
            interactor.output.showPromptWithClick(promptModel) { actionId, clickedActionId ->
                onPaymentFailureAction(interactor, actionId, clickedActionId)
            }
        }

        fun onPaymentFailureAction(interactor: WaterCheckoutInteractor, actionId: Int, clickedActionId: String?) {
            interactor.handleErrorAction(1)
        }

        /**
         * Unlike the failure prompt above, this one applies the prompt model's own errorAction on
         * any click.
         */
        fun showPaymentPrompt(interactor: WaterCheckoutInteractor, promptModel: PromptModel) {
            interactor.output.showPromptWithClick(promptModel) { actionId, clickedActionId ->
                onPaymentPromptError(interactor, promptModel, actionId, clickedActionId)
            }
        }

        fun onPaymentPromptError(interactor: WaterCheckoutInteractor, promptModel: PromptModel, actionId: Int, clickedActionId: String?) {
            interactor.handleErrorAction(promptModel.errorAction)
        }
    }
}
