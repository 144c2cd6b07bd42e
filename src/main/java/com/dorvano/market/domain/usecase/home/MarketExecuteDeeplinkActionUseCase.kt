/*
 * Turns one deeplink action into instructions for the caller, emitted on a callbackFlow. The
 * action's numeric type picks a branch, and for type 3 its page id does too. Some branches first
 * check the client, the destination address or installed packages through the injected
 * repositories. After the branch runs, the action is stored in configurationRepository, and
 * whatever that repository then returns is emitted as OnNewDeeplinkAction. The flow stays open
 * until its collector cancels it.
 */
package com.dorvano.market.domain.usecase.home

import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.zaltario.extensions.isPresent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Holds no state of its own, so each invoke call builds an independent flow from the current
 * repository values.
 */
class MarketExecuteDeeplinkActionUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val clientRepository: ClientRepository,
    private val addressRepository: AddressRepository,
    private val environmentRepository: EnvironmentRepository,
) {

    /**
     * Each subclass is one instruction for the collector. Normally at most one of them comes from
     * the type dispatch, followed by an optional OnNewDeeplinkAction.
     */
    sealed class State {
        class OnDeeplinkPageId(val pageId: Int) : State()

        class OnIncreaseProductCountOrder(val changeModel: MarketProductCountChangeModel) : State()

        class PromptWithOpenBrowserAction(
            val url: String,
        ) : State()

        class OnServiceRequired(
            val deeplinkAction: DeeplinkActionBO
        ) : State()

        /**
         * shouldFetchToken is true only on the type 4 path. Type 2 keeps the false default.
         */
        class OnDeeplinkActionUrl(
            val url: String?,
            val shouldFetchToken: Boolean = false,
        ) : State()

        class OnDeeplinkActionPhoneCall(
            val phoneNumber: String
        ) : State()

        class OnNewDeeplinkAction(
            val deeplinkAction: DeeplinkActionBO?
        ) : State()

        /**
         * checkIfApplicationExists holds the result of isPackageInstalled, taken when the state is
         * built.
         */
        class OnDeeplinkActionOpenApp(
            val packageName: String?,
            val playStoreUrl: String?,
            val checkIfApplicationExists: Boolean,
        ) : State()

        class OnBNPLCommunication(
            val deeplinkAction: DeeplinkActionBO,
            val clientId: String?,
            val mobilePhoneNumber: String?
        ) : State()

        /**
         * The only errorCode produced here is -256, from the page 6 or 1 branch.
         */
        class PromptWithAddressSelection(
            val deeplinkAction: DeeplinkActionBO,
            val errorCode: Int
        ) : State()
    }

    data class Param(
        val deeplinkAction: DeeplinkActionBO,
        val viewModelScope: CoroutineScope
    )

    /**
     * Uses trySend, so nothing suspends and the send results are ignored. States are emitted in
     * the order they are sent.
     */
    operator fun invoke(param: Param): Flow<State> = callbackFlow {
        val deeplinkAction = param.deeplinkAction
        when (deeplinkAction.type) {
            // These types are forwarded unchanged, with no check of data or source.
            5, 6, 7, 8, 20, 30, 31, 32, 33, 34, 36, 37, 39, 40, 41, 42, 55, 56, 57, 60, 61, 64, 66, 67, 69, 70, 81, 82, 83 -> {
                trySend(State.OnServiceRequired(deeplinkAction))
            }

            // Emits nothing when data is null. It also emits nothing when redirectToBrowser is
            // true but url is null. Otherwise the url passed on may still be null.
            2 -> {
                if (deeplinkAction.data != null) {
                    if (deeplinkAction.data?.redirectToBrowser == true) {
                        deeplinkAction.data?.url?.let {
                            trySend(State.PromptWithOpenBrowserAction(it))
                        }
                    } else {
                        trySend(State.OnDeeplinkActionUrl(deeplinkAction.data?.url))
                    }
                }
            }

            3 -> {
                // a page id of -1 opens nothing
                if (deeplinkAction.data?.pageId != -1) {
                    val pageId = deeplinkAction.data?.pageId
                    when (pageId) {
                        3, 4, 64, 5, 56, 38, 45, 300, 100, 600, 200, 800, 19, 29, 299, 122, 123 -> {
                            trySend(State.OnServiceRequired(deeplinkAction))
                        }

                        // Pages 112, 1387, 120 and 107 are emitted as their own id with no extra
                        // condition.
                        112 -> {
                            trySend(State.OnDeeplinkPageId(112))
                        }

                        1387 -> {
                            trySend(State.OnDeeplinkPageId(1387))
                        }

                        120 -> {
                            trySend(State.OnDeeplinkPageId(120))
                        }

                        // Pages 47 and 24 open only for a non-anonymous client. An anonymous
                        // client gets no state, although the action is still stored below.
                        47 -> {
                            if (!clientRepository.getClient().isAnonymous) {
                                trySend(State.OnDeeplinkPageId(47))
                            }
                        }

                        24 -> {
                            if (!clientRepository.getClient().isAnonymous) {
                                trySend(State.OnDeeplinkPageId(24))
                            }
                        }

                        107 -> {
                            trySend(State.OnDeeplinkPageId(107))
                        }

                        // Pages 6 and 1 need a destination address. Without one, the caller is
                        // prompted and the block returns at once. That return skips
                        // addDeeplinkAction and the OnNewDeeplinkAction emission.
                        6, 1 -> {
                            if (addressRepository.getDestinationAddress() == null) {
                                trySend(State.PromptWithAddressSelection(deeplinkAction, -256))
                                return@callbackFlow
                            } else {
                                deeplinkAction.data?.let {
                                    trySend(State.OnDeeplinkPageId(it.pageId))
                                }
                            }
                        }

                        else -> {
                            // Any other non-null page id is passed through. For example, page 500
                            // gives OnDeeplinkPageId(500).
                            if (pageId != null) {
                                deeplinkAction.data?.let {
                                    trySend(State.OnDeeplinkPageId(pageId))
                                }
                            }
                        }
                    }
                }
            }

            // Needs a present productId. A present source name is copied into source. If the name
            // is "banner", sourceId becomes bannerId; if it is "promo" or "announcementDetail",
            // sourceId becomes promoId. For example, source "banner" with sourceId 9 gives
            // source="banner" and bannerId=9, and promoId is left unchanged. finalSource is always
            // "list".
            11 -> {
                if (deeplinkAction.data != null && deeplinkAction.data?.productId.isPresent()) {
                    val model = MarketProductCountChangeModel().apply {
                        if (deeplinkAction.source != null) {
                            val sourceName = deeplinkAction.source!!.sourceName
                            if (sourceName.isPresent()) {
                                source = sourceName
                                if (sourceName == "banner") {
                                    bannerId = deeplinkAction.source!!.sourceId
                                }
                                if (sourceName == "promo" || sourceName == "announcementDetail") {
                                    promoId = deeplinkAction.source!!.sourceId
                                }
                            }
                        }
                        productId = deeplinkAction.data!!.productId
                        finalSource = "list"
                    }
                    trySend(State.OnIncreaseProductCountOrder(model))
                }
            }

            4 -> {
                trySend(State.OnDeeplinkActionUrl(deeplinkAction.data?.url, true))
            }

            // Needs a present promoId. If the source name is empty, it is set to "Deeplink" on the
            // shared action object. The stored copy at the end then carries the same name.
            15 -> {
                if (deeplinkAction.data?.promoId.isPresent()) {
                    if (deeplinkAction.source == null) {
                        DeeplinkActionSource().apply { sourceName = "Deeplink" }
                    } else if (deeplinkAction.source != null && deeplinkAction.source?.sourceName?.isEmpty() == true) {
                        deeplinkAction.source?.sourceName = "Deeplink"
                    }
                    trySend(State.OnServiceRequired(deeplinkAction))
                }
            }

            13 -> {
                // orEmpty only turns the nullable gsm into the non-null parameter type. The
                // presence check above already ensures it has a value.
                if (deeplinkAction.data?.gsm.isPresent()) {
                    trySend(State.OnDeeplinkActionPhoneCall(deeplinkAction.data?.gsm.orEmpty()))
                }
            }

            17 -> {
                if (deeplinkAction.data != null && deeplinkAction.data?.announcementId.isPresent()) {
                    trySend(State.OnServiceRequired(deeplinkAction))
                }
            }

            10 -> {// open application
                // Gated on the source name, not on data. When packageName is null,
                // isPackageInstalled is queried with an empty string.
                if (deeplinkAction.source?.sourceName.isPresent()) {
                    trySend(
                        State.OnDeeplinkActionOpenApp(
                            deeplinkAction.data?.packageName,
                            deeplinkAction.data?.playStoreUrl,
                            environmentRepository.isPackageInstalled(deeplinkAction.data?.packageName.orEmpty())
                        )
                    )
                }
            }

            // The phone number is countryCode and gsm joined as strings. For example, "90" and
            // "5551234" give "905551234".
            1215 -> {
                trySend(
                    State.OnBNPLCommunication(
                        deeplinkAction,
                        clientRepository.getClient().id,
                        clientRepository.getClient().countryCode + clientRepository.getClient().gsm,
                    )
                )
            }

            1203 -> {
                trySend(State.OnDeeplinkPageId(1203))
            }

            else -> {
                //do nothing
            }
        }
        /**
         * Runs after every branch except the page 6 or 1 early return. The action is stored first
         * and then read back, so OnNewDeeplinkAction carries whatever the repository returns after
         * storing, if that is not null.
         */
        configurationRepository.addDeeplinkAction(deeplinkAction)
        this@MarketExecuteDeeplinkActionUseCase.configurationRepository.getDeeplinkAction()
                ?.let { trySend(State.OnNewDeeplinkAction(it)) }
        /**
         * Keeps the flow open with no cleanup callback. Collection ends only when the collector
         * cancels.
         */
        awaitClose()
    }

}
