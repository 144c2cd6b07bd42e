/*
 * Defines the result events for fetching payment options as types nested under one non-sealed
 * interface, so a `when` over them needs an `else` branch.
 */
package com.dorvano.water.temp.domain.model.responseevents.payment

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.PaymentOptionBO

interface WaterGetPaymentOptionsEvent {
    object HideLoading : WaterGetPaymentOptionsEvent
    /**
     * Both fields default to null, so this event can be raised with no prompt and no error code.
     */
    data class FailureWithErrorCode(val promptModel: PromptModel? = null, val errorCode: Int? = null) : WaterGetPaymentOptionsEvent
    data class PaymentOptionsGot(val paymentOptions: MutableList<PaymentOptionBO>) : WaterGetPaymentOptionsEvent
    /**
     * Has the same list payload as PaymentOptionsGot, so only the event type tells the two cases
     * apart.
     */
    data class CardAdded(val paymentOptions: MutableList<PaymentOptionBO>) : WaterGetPaymentOptionsEvent
    object EmptyPaymentOptionList : WaterGetPaymentOptionsEvent
    data class DebitCardWarning(val isVisible: Boolean, val text: String) : WaterGetPaymentOptionsEvent
}
