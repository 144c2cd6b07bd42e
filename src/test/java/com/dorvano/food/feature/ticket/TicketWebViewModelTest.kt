package com.dorvano.food.feature.ticket

import android.os.Looper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.dto.TicketFlowDTO
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.food.domain.usecases.ticket.AddTicketCardUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TicketWebViewModelTest {

    private val paymentTypes = mutableListOf<Any?>()
    private var answer: (PaymentRepository.TicketCardFlowCallback) -> Unit = {}

    // add-ticket web page: view model -> use case -> payment repository (the edge)
    private val viewModel by lazy {
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PaymentRepository::class.java)) { _, method, args ->
            check(method.name == "addTicketCard") { method.name }
            paymentTypes += args[0]
            answer(args[1] as PaymentRepository.TicketCardFlowCallback)
            null
        } as PaymentRepository
        TicketWebViewModel(AddTicketCardUseCase(repository, Dispatchers.Main))
    }

    private fun load(reply: (PaymentRepository.TicketCardFlowCallback) -> Unit): AddTicketEvent {
        answer = reply
        viewModel.loadTicketWebViewData()
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.events.value
    }

    @Test
    fun theTicketPageOpensWithTheStorageUrlAndMissingPartsBecomeEmpty() {
        assertEquals(AddTicketEvent.Loading, viewModel.events.value)
        val event = load { it.onTicketFlowReady(TicketFlowDTO(77, "https://vpos/store", "https://back")) }
        assertEquals(AddTicketEvent.Success(77, "https://vpos/store", "https://back"), event)
        assertEquals(listOf<Any?>(2), paymentTypes)

        assertEquals(AddTicketEvent.Success(0, "", ""), load { it.onTicketFlowReady(TicketFlowDTO()) })
    }

    @Test
    fun aServerPromptOrAnErrorCodeFailsThePage() {
        val prompt = PromptModel(code = 31)
        assertEquals(AddTicketEvent.Failure(promptModel = prompt), load { it.onError(prompt) })
        assertEquals(AddTicketEvent.Failure(errorCode = -203), load { it.onError(-203) })
    }
}
