/*
 * Declares one operation, prioritiseCards, which takes payment options, the user's possibly null
 * card list and a key, and returns nothing.
 */
package com.dorvano.core.repository

import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO

interface PrioritisedCardRepository {
    fun prioritiseCards(getPaymentOptionsDTO: GetPaymentOptionsDTO, userCards: ArrayList<PaymentOptionBO>?, key: String)
}
