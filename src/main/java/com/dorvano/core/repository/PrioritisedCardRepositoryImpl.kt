/*
 * Promotes at most one saved card per call. The key-value store keeps a running count of
 * promotions, which is checked against the showCount cap in the payment options.
 * findPrioritisedCard returns the first user card whose number starts with a priority entry's
 * cardBin and flags it in place. persistPrioritisedCard then stores the raised count.
 */
package com.dorvano.core.repository

import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.business.PriorityCardInfoItemBO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore

class PrioritisedCardRepositoryImpl(private val dataStore: KeyValueDataStore) :
    PrioritisedCardRepository {

    override fun prioritiseCards(
        getPaymentOptionsDTO: GetPaymentOptionsDTO,
        userCards: ArrayList<PaymentOptionBO>?,
        lastUsedCardKey: String
    ) {
        var shownPrioritisedCount: Int = dataStore.getInt("prioritised_card_count")
        // With no priorityCards the cap is 0, so nothing is ever promoted; with showCount 2 and a
        // stored count of 1, a match stores 2 and every later call stops here.
        if (isPrioritisedLimitReached(getPaymentOptionsDTO)) return

        findPrioritisedCard(getPaymentOptionsDTO, userCards)?.let { userCard ->
            shownPrioritisedCount++
            persistPrioritisedCard(
                shownPrioritisedCount = shownPrioritisedCount,
                lastUsedCardKey = lastUsedCardKey,
                userCard = userCard,
            )
        }
    }

    private fun findPrioritisedCard(
        getPaymentOptionsDTO: GetPaymentOptionsDTO,
        userCards: ArrayList<PaymentOptionBO>?
    ): PaymentOptionBO? {
        getSortedPrioritisedBinList(
            getPaymentOptionsDTO.priorityCards?.cardList
        )
            ?.forEach { priorityCard ->
                userCards?.forEach { userCard ->
                    if (matchesBin(priorityCard, userCard.cardNo)) {
                        // This return leaves the whole method from inside both inline forEach
                        // lambdas, so the highest-priority entry wins first, then the first
                        // matching card in list order.
                        return userCard.apply { isPrioritisedCard = true }
                    }
                }
            }
        return null
    }

    private fun getSortedPrioritisedBinList(cardList: List<PriorityCardInfoItemBO>?): List<PriorityCardInfoItemBO>? {
        return cardList?.sortedByDescending { it.priority }
    }

    private fun isPrioritisedLimitReached(getPaymentOptionsDTO: GetPaymentOptionsDTO): Boolean {
        val shownPrioritisedCount = dataStore.getInt("prioritised_card_count")

        val showCount = getPaymentOptionsDTO.priorityCards?.showCount ?: 0
        if (shownPrioritisedCount >= showCount) {
            return true
        }
        return false
    }

    private fun matchesBin(
        priorityCardInfoItemBO: PriorityCardInfoItemBO,
        cardNo: String?
    ): Boolean {
        // Example: cardBin 123456 matches cardNo "1234567890", while a null cardNo never matches.
        return "${priorityCardInfoItemBO.cardBin}" == cardNo?.take(6)
    }

    private fun persistPrioritisedCard(
        shownPrioritisedCount: Int,
        lastUsedCardKey: String,
        userCard: PaymentOptionBO?
    ) {
        dataStore.putInt("prioritised_card_count", shownPrioritisedCount)
        // Only a type 0 card is saved under lastUsedCardKey and sets last_selected_payment_method
        // to 1; the count is written either way.
        if (userCard?.type == 0) {
            dataStore.putString(lastUsedCardKey, userCard.name)
            dataStore.putInt("last_selected_payment_method", 1)
        }
    }
}
