package com.dorvano.food.domain.usecases.payment

import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.food.domain.responseevents.checkout.DeletePaymentOptionEvent
import com.dorvano.food.domain.responseevents.checkout.DeletePaymentOptionEvent.EndLoading
import com.dorvano.food.domain.responseevents.checkout.DeletePaymentOptionEvent.GetPaymentOptions
import com.dorvano.food.domain.responseevents.checkout.DeletePaymentOptionEvent.SendDeleteEvent
import com.dorvano.food.domain.responseevents.checkout.DeletePaymentOptionEvent.StartLoading
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DeletePaymentOptionUseCaseTest {

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val calls = mutableListOf<String>()
    private var reply: (Any) -> Unit = {}

    // removing a saved card: use case -> the delete use case of the card's type -> payment repository (the edge)
    private val useCase by lazy {
        val repository = fake<PaymentRepository> { name, args ->
            calls += "$name(${args.dropLast(1).joinToString()})"
            reply(args.last()!!)
            null
        }
        val io = Dispatchers.Unconfined
        DeletePaymentOptionUseCase(
            DeleteMasterPassUseCase(GetPaymentTokenUseCase(repository, fake<ClientRepository> { n, _ -> error(n) }, io), repository, io),
            UnlinkBkmAccountUseCase(repository, io),
            DeleteSodexoUseCase(repository, io),
            DeleteTicketUseCase(repository, io),
            io,
        )
    }

    private fun delete(type: Int, cardId: String = "card-9"): List<DeletePaymentOptionEvent> = runBlocking {
        val option = PaymentOptionBO(cardId = cardId).apply { this.type = type }
        useCase(DeletePaymentOptionUseCase.Params(fake<PaymentHelper> { n, _ -> error(n) }, option)).toList()
    }

    @Test
    fun aDeletedSodexoCardReloadsThePaymentOptions() {
        reply = { (it as PaymentRepository.SodexoCardDeleteCallback).onSodexoCardDeleted(PromptModel(code = 0)) }
        assertEquals(listOf(StartLoading, EndLoading, SendDeleteEvent, GetPaymentOptions), delete(19))
        assertEquals(listOf("deleteSodexoCard(card-9)"), calls)
    }

    @Test
    fun eachCardTypeGoesToItsOwnServiceAndAFailureEndsTheFlow() {
        reply = { (it as PaymentRepository.TicketCardDeleteCallback).onError(-203) }
        assertEquals(listOf(StartLoading, DeletePaymentOptionEvent.FailureByErrorCode(-203)), delete(22, "tk-1"))

        val prompt = PromptModel(code = 61)
        reply = { (it as PaymentRepository.UnlinkBKMAccountCallback).onError(prompt) }
        assertEquals(listOf(StartLoading, DeletePaymentOptionEvent.Failure(prompt)), delete(2))

        reply = { (it as PaymentRepository.UnlinkBKMAccountCallback).onAccountUnlinked(PromptModel(code = 0)) }
        assertEquals(listOf(StartLoading, EndLoading, SendDeleteEvent, GetPaymentOptions), delete(2))

        assertEquals(listOf("deleteTicketCard(tk-1)", "unlinkBKMAccount()", "unlinkBKMAccount()"), calls)
    }
}
