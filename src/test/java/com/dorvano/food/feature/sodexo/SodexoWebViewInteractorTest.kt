package com.dorvano.food.feature.sodexo

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.dto.SodexoFlowDTO
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.PaymentRepository
import java.lang.ref.WeakReference
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SodexoWebViewInteractorTest {

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray()) ?: when (method.returnType) {
                Int::class.javaPrimitiveType -> 0
                Boolean::class.javaPrimitiveType -> false
                else -> null
            }
        } as T

    private val calls = mutableListOf<String>()
    private var reply: (PaymentRepository.SodexoCardFlowCallback) -> Unit = {}
    private val prompts = mutableListOf<PromptModel?>()
    private val shown = CountDownLatch(1)
    private val output = fake<BasePresenterOutput>()

    // Sodexo wallet page: interactor -> payment repository (the edge); prompts go to the prompt factory
    private val interactor = SodexoWebViewInteractor(
        WeakReference(output),
        fake<MainThread> { _, args -> (args[0] as Runnable).run(); Unit },
        fake<ConfigurationRepository>(),
        fake<ClientRepository>(),
        fake<PaymentRepository> { name, args ->
            calls += if (name == "addSodexoCardWithToken") "$name:${args[0]}" else name
            reply(args.last() as PaymentRepository.SodexoCardFlowCallback)
            Unit
        },
        fake<PromptFactory> { name, args -> if (name == "createPrompt") { prompts += args[0] as PromptModel?; shown.countDown() }; Unit },
        fake<ResourceHelper>(),
    )

    @Test
    fun theWalletPageOpensAndItsTokenConfirmsTheCard() {
        reply = { it.onSodexoFlowReady(SodexoFlowDTO("tok-1", "https://wallet", "https://back")) }
        interactor.loadSodexoFlow()
        val page = interactor.webViewEvents.value!!.getContentIfNotHandled()!!
        assertEquals("https://wallet", page.url)
        assertEquals("https://back", page.redirectUrl)
        assertNull(interactor.closeEvents.value)

        interactor.confirmSodexoCard()
        assertEquals(listOf("addSodexoCard", "addSodexoCardWithToken:tok-1"), calls)
        assertEquals(true, interactor.closeEvents.value!!.getContentIfNotHandled())
    }

    @Test
    fun aFailedWalletRequestShowsTheServersPromptAndOpensNothing() {
        reply = { it.onError(PromptModel(code = 52)) }
        interactor.loadSodexoFlow()
        assertTrue(shown.await(5, TimeUnit.SECONDS))
        assertEquals(listOf(52), prompts.map { it?.code })
        assertNull(interactor.webViewEvents.value)

        // no token was kept, so confirming does not call the service
        interactor.confirmSodexoCard()
        assertEquals(listOf("addSodexoCard"), calls)
    }
}
