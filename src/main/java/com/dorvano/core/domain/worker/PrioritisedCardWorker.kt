/*
 * Hands a payment-options request, the user's cards and a key straight to
 * PrioritisedCardRepository.prioritiseCards, which does the prioritising; nothing is returned, so
 * any result stays with the repository.
 */
package com.dorvano.core.domain.worker

import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import com.dorvano.core.repository.PrioritisedCardRepository

import java.util.ArrayList

import javax.inject.Inject

class PrioritisedCardWorker @Inject constructor(val prioritisedCardRepository: PrioritisedCardRepository) {

    fun getPrioritisedPaymentOptions(getPaymentOptionsDTO: GetPaymentOptionsDTO, userCards: ArrayList<PaymentOptionBO>?, key: String) {
        prioritisedCardRepository.prioritiseCards(getPaymentOptionsDTO, userCards, key)
    }

}
