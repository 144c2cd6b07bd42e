/*
 * Decides what happens when a user confirms a basket. Anonymous clients get a login prompt,
 * non-activated clients get an activation prompt, and everyone else goes through a minimum-amount
 * check that leads to either a checkout-walk screen or success. getExecutable builds a channel
 * flow that sends at most one event right away, then stays open so a prompt callback can send a
 * follow-up event. checkMinAmountNotMet collects the inner use case and keeps the latest Success
 * response in an instance field that getExecutable reads afterwards.
 */
package com.dorvano.market.domain.usecase.basket

import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.PromptFactory
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.domain.model.basket.response.GetMinAmountNotMetCheckResponse
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.model.event.GetMinAmountNotMetEvent
import com.dorvano.market.domain.usecase.checkoutwalk.GetMinAmountNotMetUseCase
import com.dorvano.market.feature.checkoutwalk.abtest.GetCheckoutWalkMinAmountNotMetScenarioUseCase
import com.dorvano.market.repository.MarketRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class ConfirmBasketUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
    private val configurationRepository: ConfigurationRepository,
    private val marketRepositoryProvider: MarketRepositoryProvider,
    private val getMinAmountNotMetUseCase: GetMinAmountNotMetUseCase,
    private val getCheckoutWalkTypeScenario: GetCheckoutWalkMinAmountNotMetScenarioUseCase,
    @GetirIoDispatcher ioDispatcher: CoroutineDispatcher,
) : FlowUseCase<ConfirmBasketUseCase.Params, ConfirmBasketUseCase.ConfirmBasketEvent>(ioDispatcher) {

    data class Params(
        val basketId: String?,
    )

    /**
     * Set only by the Success branch of checkMinAmountNotMet and never reset. A run that skips the
     * check therefore sends Success with whatever an earlier run stored, or null if no run has
     * stored one.
     */
    private var minAmountResponse: GetMinAmountNotMetCheckResponse? = null

    // Scenario for which the minimum amount check is skipped
    private val checkoutWalkVariant = "D"

    /**
     * Looked up on every call from the currently active service, so it follows service switches.
     */
    private fun getBasketRepository(): BasketRepository = marketRepositoryProvider.getBasketRepository(
        configurationRepository.currentActiveService
    )

    override suspend fun getExecutable(params: Params): Flow<ConfirmBasketEvent> = channelFlow {
        // Passed to the prompt consumer, and a click sends NeedLogin into this channel, which is
        // still open.
        var loginCallback: PromptFactory.PromptClickCallback? =
            PromptFactory.PromptClickCallback { _, _ -> trySend(ConfirmBasketEvent.NeedLogin) }

        var activationCallback: PromptFactory.PromptClickCallback? =
            PromptFactory.PromptClickCallback { _, _ -> trySend(ConfirmBasketEvent.NeedActivation) }

        when {
            // Anonymity is checked before activation, so an anonymous client only ever sees the
            // login prompt.
            isClientAnonymous() -> trySend(ConfirmBasketEvent.Prompt(-232, loginCallback))
            isClientNotActivated() -> trySend(
                ConfirmBasketEvent.Prompt(
                    -233,
                    activationCallback
                )
            )

            else -> {
                if (checkMinAmountNotMet(params.basketId)) {
                    minAmountResponse?.let {
                        trySend(ConfirmBasketEvent.ShowCheckoutWalk(it))
                    }
                } else {
                    trySend(ConfirmBasketEvent.Success(minAmountResponse))
                }
            }
        }

        // Suspends until the collector cancels, so the callbacks can still send, then drops the
        // callback references.
        awaitClose {
            loginCallback = null
            activationCallback = null
        }
    }

    private suspend fun checkMinAmountNotMet(basketId: String?): Boolean {
        // When the scenario equals the skip variant, returns false without calling the inner use
        // case, so getExecutable sends Success.
        if (getCheckoutWalkTypeScenario.getMinAmountNotMetScenario() == checkoutWalkVariant) return false

        // Each non-Loading event overwrites this, so the last such event decides the result.
        // Failure, Error and PromptError all count as not short of the minimum.
        var minAmountMet = false

        getMinAmountNotMetUseCase.execute(
            GetMinAmountNotMetUseCase.Params(
                basketId.orEmpty(),
                getCheckoutWalkTypeScenario.getMinAmountNotMetScenario()
            )
        )
            .collect { event ->
                when (event) {
                    GetMinAmountNotMetEvent.Loading -> {
                    }

                    is GetMinAmountNotMetEvent.Failure -> {
                        minAmountMet = false
                    }

                    is GetMinAmountNotMetEvent.Error -> {
                        minAmountMet = false
                    }

                    is GetMinAmountNotMetEvent.PromptError -> {
                        minAmountMet = false
                    }

                    is GetMinAmountNotMetEvent.Success -> {
                        // If isMinimumAmountReached is false this gives true, and if it is true
                        // this gives false. A null response or a null flag gives false.
                        minAmountMet = event.minAmountResponse?.isMinimumAmountReached?.run { !this } ?: false
                        minAmountResponse = event.minAmountResponse
                        // Records the current merge order's basket id as the cancelled order id,
                        // or null when there is no merge order.
                        val bo = getBasketRepository().getCurrentMergeOrder()
                        configurationRepository.setCancelledOrderId(cancelledOrderId = bo?.basketId)
                    }
                }
            }
        return minAmountMet
    }

    private fun isClientAnonymous() = clientRepository.isClientAnonymous

    /**
     * Reads the client object on every call, so this is only reached once the anonymity check has
     * failed.
     */
    private fun isClientNotActivated() = clientRepository.getClient().isActivated.not()

    /**
     * Every event produced by this use case. Prompt carries a numeric error code together with the
     * callback that the prompt should invoke.
     */
    interface ConfirmBasketEvent {
        data class Success(
            val minAmountCheckResponse: GetMinAmountNotMetCheckResponse?,
        ) : ConfirmBasketEvent

        data class Prompt(
            val error: Int,
            val promptFactoryCallback: PromptFactory.PromptClickCallback?,
        ) : ConfirmBasketEvent

        data object NeedLogin : ConfirmBasketEvent

        data object NeedActivation : ConfirmBasketEvent

        data class ShowCheckoutWalk(
            val minAmountCheckResponse: GetMinAmountNotMetCheckResponse,
        ) : ConfirmBasketEvent
    }
}
