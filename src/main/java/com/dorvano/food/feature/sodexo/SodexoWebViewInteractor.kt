/*
 * Runs a two-step Sodexo card flow and reports each step through LiveData events. loadSodexoFlow
 * asks the payment repository to start adding a card. When that succeeds, it posts the wallet and
 * redirect URLs for the screen to show and keeps the returned action token. confirmSodexoCard
 * later sends that token back through addSodexoCardWithToken, and success posts a close event.
 * Failures in either step go to showPrompt or showError. Because of the shared token, calling
 * confirm before load has finished does nothing.
 */
package com.dorvano.food.feature.sodexo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.dto.SodexoFlowDTO
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.food.feature.common.FoodBaseInteractor
import com.dorvano.getirfood.domain.model.business.FoodWebViewBO
import com.dorvano.getirfood.feature.common.Event
import java.lang.ref.WeakReference

class SodexoWebViewInteractor (
    output: WeakReference<BasePresenterOutput>,
    mainThread: MainThread?,
    configurationRepository: ConfigurationRepository,
    clientRepository: ClientRepository,

    val paymentRepository: PaymentRepository?,
    promptFactory: PromptFactory,
    resourceHelper: ResourceHelper,
) : FoodBaseInteractor(
    output,
    configurationRepository,
    clientRepository,
    mainThread,
    resourceHelper,
    promptFactory
), SodexoWebViewInteractorInput {

    /**
     * Null until loadSodexoFlow succeeds, and replaced on each successful load.
     */
    private var actionToken: String? = null

    /**
     * The mutable sources stay private and are exposed read-only through webViewEvents and
     * closeEvents.
     */
    private val _webViewEventSource = MutableLiveData<Event<FoodWebViewBO>>()
    private val _closeEventSource = MutableLiveData<Event<Boolean>>()

    val webViewEvents: LiveData<Event<FoodWebViewBO>> = _webViewEventSource
    val closeEvents: LiveData<Event<Boolean>> = _closeEventSource

    /**
     * The call returns Unit without contacting the repository when there is no token yet or
     * paymentRepository is null; the elvis operator covers both null results.
     */
    override fun confirmSodexoCard() = actionToken?.let { token ->
        paymentRepository?.addSodexoCardWithToken(token, object : PaymentRepository.SodexoCardFlowCallback {
            override fun onError(promptModel: PromptModel) {
                showPrompt(promptModel)
            }

            override fun onError(statusCode: Int) {
                showError(statusCode)
            }

            override fun onSodexoFlowReady(sodexoFlowDTO: SodexoFlowDTO) {
                // Posting true is what makes the activity call the router's confirm.
                _closeEventSource.value = Event(true)
            }
        })
    } ?: Unit

    /**
     * Registers repositoryListener; screenName is not used. onDestroyed removes the same listener,
     * so the two calls are expected as a pair.
     */
    override fun trackScreen(screenName: String?) {
        configurationRepository?.addListener(repositoryListener)
    }

    override fun onDestroyed() {
        configurationRepository?.removeListener(repositoryListener)
    }

    /**
     * If paymentRepository is null, nothing is requested and no error is shown.
     */
    override fun loadSodexoFlow() =
        paymentRepository?.addSodexoCard(object : PaymentRepository.SodexoCardFlowCallback {
            override fun onError(promptModel: PromptModel) {
                showPrompt(promptModel)
            }

            override fun onError(statusCode: Int) {
                showError(statusCode)
            }

            override fun onSodexoFlowReady(sodexoFlowDTO: SodexoFlowDTO) {
                // This event makes the activity load walletUrl. The token saved on the next line
                // is the one confirmSodexoCard sends.
                _webViewEventSource.value = Event(FoodWebViewBO(sodexoFlowDTO.walletUrl, sodexoFlowDTO.redirectUrl))
                actionToken = sodexoFlowDTO.actionToken
            }
        }) ?: Unit
}
