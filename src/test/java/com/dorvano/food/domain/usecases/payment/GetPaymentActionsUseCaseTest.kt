package com.dorvano.food.domain.usecases.payment

import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.PaymentActionBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.dto.GetPaymentActionsDTO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.food.domain.responseevents.checkout.ResponseEventGetPaymentActions
import com.dorvano.food.domain.responseevents.checkout.ResponseEventGetPaymentActions.FoodPaymentOptions
import com.dorvano.food.domain.responseevents.checkout.ResponseEventGetPaymentActions.PaymentActionErrorCode
import com.dorvano.food.domain.responseevents.checkout.ResponseEventGetPaymentActions.PaymentActions
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetPaymentActionsUseCaseTest {

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val options = GetPaymentOptionsDTO(masterPassDescription = "options")
    private var actions: PaymentRepository.GetPaymentActionsCallback.() -> Unit = {}
    private var cards: PaymentHelper.GetCardsCallback.() -> Unit = {}
    private val requests = mutableListOf<String>()
    private val synced = mutableListOf<List<PaymentOptionBO>?>()

    // checkout's payment options: use case -> payment repository and the card helper (the edges)
    private val useCase = GetPaymentActionsUseCase(
        fake<PaymentRepository> { name, args ->
            when (name) {
                "getPaymentActions" -> { requests += "actions(${args[0]},${args[1]})"; (args[2] as PaymentRepository.GetPaymentActionsCallback).actions() }
                "syncCreditCards" -> synced += args[0] as List<PaymentOptionBO>?
                else -> error(name)
            }
            null
        },
        fake<ClientRepository> { name, _ -> check(name == "getClientMSISDN"); "905551112233" },
        fake<KeyValueDataStore> { name, _ -> error(name) },
        Dispatchers.Unconfined,
    )

    private val helper = fake<PaymentHelper> { name, args ->
        check(name == "getCards")
        requests += "cards(${args[0]},${args[1]},${args[2]})"
        (args[3] as PaymentHelper.GetCardsCallback).cards()
        null
    }

    private fun load(vararg received: PaymentActionBO): List<ResponseEventGetPaymentActions> {
        if (received.isNotEmpty()) actions = { onPaymentActionsReceived(GetPaymentActionsDTO(arrayListOf(*received))) }
        return runBlocking { useCase(GetPaymentActionsUseCase.Params(helper, options, "tok", "1101", 3)).toList() }
    }

    @Test
    fun theUsersCardsAreFetchedSavedAndOffered() {
        val card = PaymentOptionBO(cardId = "c1")
        cards = { onCompleted(PaymentHelper.GetCardsResponse("0000", "1101", arrayListOf(card))) }
        assertEquals(listOf(FoodPaymentOptions(options, arrayListOf(card), null)), load(PaymentActionBO(action = 0)))
        assertEquals(listOf("actions(1101,3)", "cards(1,tok,905551112233)"), requests)
        assertEquals(listOf(listOf(card)), synced)
    }

    @Test
    fun aFailedCardFetchKeepsTheSavedCardsOnlyForCodeMinus202() {
        cards = { onError(-202) }
        assertEquals(listOf(PaymentActionErrorCode(-202, options)), load(PaymentActionBO(action = 0)))
        assertEquals(emptyList<Any>(), synced)

        cards = { onError(-5) }
        assertEquals(listOf(PaymentActionErrorCode(-5, options)), load(PaymentActionBO(action = 0)))
        assertEquals(listOf(emptyList<PaymentOptionBO>()), synced)
    }

    @Test
    fun withoutCardsTheOptionsComeWithTheActionsButtonTextOrMessage() {
        assertEquals(listOf(FoodPaymentOptions(options, null, "Link account")),
            load(PaymentActionBO(action = 1, additionalButtonText = "Link account")))

        val warning = PaymentActionBO(action = 4, message = "Your card expired")
        assertEquals(listOf(PaymentActions(warning), FoodPaymentOptions(options, null, null)), load(warning))

        // an action 4 without a message just offers the options
        assertEquals(listOf(FoodPaymentOptions(options, null, null)), load(PaymentActionBO(action = 4)))
        // each of them clears the saved cards
        assertEquals(setOf(emptyList<PaymentOptionBO>()), synced.toSet())
    }

    @Test
    fun aFailedActionsRequestStillOffersThePaymentOptions() {
        actions = { onError(PromptModel(code = 7)) }
        assertEquals(listOf(FoodPaymentOptions(options, null, null)), load())
        actions = { onError(-203) }
        assertEquals(listOf(FoodPaymentOptions(options, null, null)), load())
        assertEquals(emptyList<Any>(), synced)
    }
}
