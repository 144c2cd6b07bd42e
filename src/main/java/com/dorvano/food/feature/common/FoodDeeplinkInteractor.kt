/*
 * Turns deeplink actions into app behaviour. handleDeeplink checks that an action's owner service
 * is among the configured services and may ask for confirmation first. dispatchDeeplink then
 * branches on the action type to open pages, URLs, apps or calls, to add a product to the order,
 * or to forward the action. After each dispatch the handled action is removed from the
 * configuration repository and any action still stored there is handled next, so stored actions
 * run one after another. routeBySource saves incoming actions into that same repository, which is
 * where later handleDeeplink calls find them. Prompts shown along the way resume the flow through
 * private result callbacks that continue only on button 0.
 */
package com.dorvano.food.feature.common

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.TextUtils
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionData
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.worker.MarketOrderWorker
import com.dorvano.core.domain.worker.MarketOrderWorkerProvider
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import java.lang.ref.WeakReference

/**
 * Open so subclasses can override getMarketOrderWorker. The worker and its provider are optional
 * and default to null, while the address and environment repositories are required by the page-1
 * and app-open branches.
 */
@StabilityInferred(parameters = 0)
open class FoodDeeplinkInteractor(
    mBaseOutput: WeakReference<BasePresenterOutput>?,
    mConfigurationRepository: ConfigurationRepository?,
    mClientRepository: ClientRepository,
    mMainThread: MainThread?,
    mResourceHelper: ResourceHelper,
    mPromptFactory: PromptFactory?,
    val mEnvironmentRepository: EnvironmentRepository,
    private val mMarketOrderWorker: MarketOrderWorker? = null,
    private val mMarketOrderWorkerProvider: MarketOrderWorkerProvider? = null,
    val mAddressRepository: AddressRepository
) : FoodBaseInteractor(
    mBaseOutput,
    mConfigurationRepository,
    mClientRepository,
    mMainThread,
    mResourceHelper,
    mPromptFactory
) {

    /**
     * Read at dispatch time, so it must be set before a type-11 action is dispatched for the count
     * change result to reach it; otherwise null is passed on to the worker.
     */
    var changeProductCountCallback: MarketOrderWorker.ChangeProductCountOfOrderWorkerCallback? =
        null

    /**
     * Prefers the injected worker; otherwise asks the provider for the worker of service 2, and
     * returns null when neither was given.
     */
    open fun getMarketOrderWorker(): MarketOrderWorker? {
        if (mMarketOrderWorker != null) {
            return mMarketOrderWorker
        }
        val workerProvider = mMarketOrderWorkerProvider
        return workerProvider?.getWorkerForService(2)
    }

    // Stores the action for later handling; promo sources are re-routed to the store page
    fun routeBySource(deeplinkAction: DeeplinkActionBO) {
        deeplinkAction.apply {
            // Actions without a source are left untouched. Banner, customCategory and popup
            // sources are saved as they are, promo sources are replaced by new actions, and any
            // other source only gets its start page changed.
            source?.let {
                // Set before the source name is checked, so the start page changes even for
                // sources that end up not being saved.
                this.flowStartPageId = 19
                when {
                    source?.sourceName == "banner" ||
                            source?.sourceName == "customCategory" ||
                            source?.sourceName == "popup" ->
                        configurationRepository?.saveDeeplinkAction(this)

                    // A promo source saves two new actions instead of the incoming one: a type-3
                    // action for the currently active service, built with the positional
                    // constructor, and a type-15 store action carrying the promo id. If the
                    // configuration repository is null, nothing is saved.
                    source?.sourceName == "promo" -> {
                        configurationRepository?.saveDeeplinkAction(
                            configurationRepository?.let {
                                DeeplinkActionBO(
                                    3, it.currentActiveService, 5,
                                    DeeplinkActionSource("", "reRouting"),
                                    19
                                )
                            }
                        )
                        val deeplinkActionForStore = DeeplinkActionBO()
                        configurationRepository?.let {
                            deeplinkActionForStore.ownerService = it.currentActiveService
                        }
                        // Type 15 is the dispatchDeeplink branch that forwards only when promoId
                        // is non-empty. For example, sourceId p7 becomes data.promoId p7, while a
                        // null or empty sourceId gives a stored action that dispatch later drops.
                        deeplinkActionForStore.type = 15
                        deeplinkActionForStore.flowStartPageId = 19
                        deeplinkActionForStore.data = DeeplinkActionData(
                            promoId = source?.sourceId
                        )
                        deeplinkActionForStore.source = DeeplinkActionSource(
                            sourceName = "reRouting"
                        )
                        configurationRepository?.saveDeeplinkAction(deeplinkActionForStore)
                    }
                }
            }
        }
    }


    /**
     * Types not listed here fall through without effect, but they are still removed and followed
     * by the next stored action.
     */
    fun dispatchDeeplink(deeplinkAction: DeeplinkActionBO) {
        when (deeplinkAction.type) {
            2 -> {
                openUrl(deeplinkAction.data?.url)
            }

            3 -> {
                //Do not do anything for the current page (page id -1)
                if (deeplinkAction.data?.pageId != -1) {
                    // These page ids are handed to forwardDeeplinkAction unchanged. Pages 1387 and
                    // 1 have preconditions, and every other page id is opened directly with
                    // openPage.
                    if (deeplinkAction.data?.pageId == 3 ||
                        deeplinkAction.data?.pageId == 4 ||
                        deeplinkAction.data?.pageId == 5 ||
                        deeplinkAction.data?.pageId == 38 ||
                        deeplinkAction.data?.pageId == 45 ||
                        deeplinkAction.data?.pageId == 300 ||
                        deeplinkAction.data?.pageId == 100 ||
                        deeplinkAction.data?.pageId == 600 ||
                        deeplinkAction.data?.pageId == 200
                    ) {
                        forwardDeeplinkAction(deeplinkAction)
                    } else if (deeplinkAction.data?.pageId == 1387) {
                        if (clientRepository.isClientAnonymous) {
                            // Anonymous clients get prompt -232 instead of the page, and the
                            // action ends there.
                            showPrompt(-232) { button: Int, d: String? ->
                                onClientAnonymousPrompt(button, d)
                            }
                        } else
                            deeplinkAction.data?.let { openPage(it.pageId) }
                    } else if (deeplinkAction.data?.pageId == 1) {
                        val destinationAddress = mAddressRepository.destinationAddress
                        // Without a destination address, prompt -256 is shown and the page is not
                        // opened.
                        if (destinationAddress == null) {
                            //no address exists, ask for one before routing
                            showPrompt(-256) { button: Int, d: String? ->
                                onAddressSelectionResult(deeplinkAction, button, d)
                            }
                            // Returning here skips the removal and chaining at the end, so the
                            // action stays stored while the address prompt is open; button 0 then
                            // passes it to routeBySource.
                            return
                        }
                        deeplinkAction.data?.let { openPage(it.pageId) }
                    } else
                        deeplinkAction.data?.let { openPage(it.pageId) }
                }
            }

            5, 6, 7, 8 -> {
                forwardDeeplinkAction(deeplinkAction)
            }

            10 -> {
                if (!TextUtils.isEmpty(deeplinkAction.data?.packageName)) {
                    // The third argument says whether the package is installed. The emptiness
                    // check already keeps null package names out, so the elvis fallback only
                    // satisfies the non-null parameter.
                    openAppOrPlayStore(
                        deeplinkAction.data?.packageName,
                        deeplinkAction.data?.playStoreUrl,
                        mEnvironmentRepository.isPackageInstalled(deeplinkAction.data?.packageName ?: "")
                    )
                }
            }

            11 -> {
                if (!TextUtils.isEmpty(deeplinkAction.data?.productId)) {
                    var source: String? = null
                    var bannerId: String? = null
                    var promoId: String? = null
                    // The source name is copied as is, and the source id goes to bannerId only for
                    // banner and to promoId only for promo. For example, source promo with id p7
                    // gives source promo, promoId p7 and bannerId null.
                    if (deeplinkAction.source != null && !TextUtils.isEmpty(deeplinkAction.source?.sourceName)) {
                        source = deeplinkAction.source?.sourceName
                        if (source == "banner" && deeplinkAction.source != null) {
                            bannerId = deeplinkAction.source?.sourceId
                        }
                        if (source == "promo" && deeplinkAction.source != null) {
                            promoId = deeplinkAction.source?.sourceId
                        }
                    }
                    val deeplinkAddProductModel = MarketProductCountChangeModel()
                    deeplinkAddProductModel.source = source
                    deeplinkAddProductModel.productId = deeplinkAction.data?.productId
                    deeplinkAddProductModel.bannerId = bannerId
                    deeplinkAddProductModel.promoId = promoId
                    // With no worker the product change is skipped; the second argument is always
                    // null here, and the result goes to changeProductCountCallback.
                    getMarketOrderWorker()?.changeProductCountOfOrder(deeplinkAddProductModel, null, changeProductCountCallback)
                }
            }

            13 -> {
                if (!TextUtils.isEmpty(deeplinkAction.data?.gsm)) callGsm(deeplinkAction.data?.gsm)
            }

            15 -> {
                if (!TextUtils.isEmpty(deeplinkAction.data?.promoId)) {
                    // A missing source, or one with an empty name, is filled in with Deeplink
                    // before forwarding, which changes the caller's action object; without a promo
                    // id nothing is forwarded.
                    if (deeplinkAction.source == null) {
                        deeplinkAction.source = DeeplinkActionSource().apply { sourceName = "Deeplink" }
                    } else {
                        if (TextUtils.isEmpty(deeplinkAction.source?.sourceName))
                            deeplinkAction.source?.sourceName = "Deeplink"
                    }
                    forwardDeeplinkAction(deeplinkAction)
                }
            }

            44, 60, 64, 120 -> {
                forwardDeeplinkAction(deeplinkAction)
            }

            1215 -> {
                processDeeplinkAction(deeplinkAction)
            }

            39, 40 -> {
                forwardDeeplinkAction(deeplinkAction)
            }

            30, 31, 32, 33, 34 -> {
                forwardDeeplinkAction(deeplinkAction)
            }
        }
        // Removal comes before the stored action is read again, so the follow-up lookup sees what
        // is left. handleDeeplink can call back into dispatchDeeplink, so stored actions are
        // processed as a recursive chain that stops at a prompt or when nothing is returned.
        configurationRepository?.removeDeeplinkAction(deeplinkAction)
        configurationRepository?.deeplinkAction?.let {
            handleDeeplink(it)
        }
    }

    fun handleDeeplink(deeplinkAction: DeeplinkActionBO?) {
        // A null action or ownerService 0 is ignored. So is any action whose owner service is
        // missing from the configured services, or any call where that list or the repository is
        // null.
        if (deeplinkAction == null || deeplinkAction.ownerService == 0) return
        configurationRepository?.apply {
            services?.let {
                var hasService = false
                // The loop does not stop at a match; the result is only whether any service has a
                // serviceFlowType equal to ownerService.
                for (getirService in it) {
                    if (getirService.serviceFlowType == deeplinkAction.ownerService) {
                        hasService = true
                    }
                }
                if (hasService) {
                    // The confirmation dialog appears only when the flag is set and popup data
                    // exists; otherwise the action is dispatched right away.
                    if (deeplinkAction.isConfirmationPopupEnabled && deeplinkAction.confirmationPopup != null) {
                        val dialogBO = DialogBO().apply {
                            iconUrl = deeplinkAction.confirmationPopup?.iconUrl
                            imageUrl = deeplinkAction.confirmationPopup?.imageUrl
                            message = deeplinkAction.confirmationPopup?.message
                            deeplinkAction.confirmationPopup?.let {
                                positiveButton = it.positiveButton
                                negativeButton = it.negativeButton
                            }
                        }

                        // Prompt id -201 shows the DialogBO built above, and the chosen button is
                        // passed to onConfirmationResult.
                        showModelPrompt(PromptModel(-201, dialogBO, null)) { button: Int, d: String? ->
                            onConfirmationResult(deeplinkAction, button, d)
                        }
                    } else dispatchDeeplink(deeplinkAction)
                }
            }
        }
    }

    private fun onConfirmationResult(deeplinkAction: DeeplinkActionBO, button: Int, data: String?) {
        // Only button 0 dispatches. Removal happens only inside dispatchDeeplink, so with any
        // other button the action stays stored.
        if (button == 0) {
            dispatchDeeplink(deeplinkAction)
        }
    }

    private fun onAddressSelectionResult(deeplinkAction: DeeplinkActionBO, button: Int, d: String?) {
        // Button 0 hands the action back to routeBySource, which saves it again for banner,
        // customCategory or popup sources and re-routes promo sources; other buttons do nothing.
        if (button == 0) {
            routeBySource(deeplinkAction)
        }
    }

    private fun onClientAnonymousPrompt(button: Int, d: String?) {

    }

}
