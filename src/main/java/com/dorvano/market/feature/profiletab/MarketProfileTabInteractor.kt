/*
 * Drives the profile tab by reading client, address and configuration state from the repositories
 * and pushing it to output as view calls, while navigation requests are forwarded to
 * mainInteractor. Logout outcomes arrive through a coroutine started at construction that collects
 * logoutHelper's event stream for the interactor's lifetime. Checkout and logout go through
 * prompts whose callbacks land in companion handlers, which act only on a choice of 0. trackScreen
 * registers propertyChangeListener on three repositories, and onDestroyed removes it again and
 * cancels the coroutine scope, so the two should be paired.
 */
package com.dorvano.market.feature.profiletab

import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.util.helper.CommonHelper
import com.dorvano.common.util.mapper.ClientDataMapper
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.core.domain.model.LogoutEvent
import com.dorvano.core.feature.updateclient.abtest.GsmUpdateEnabledScenario
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.util.helper.FacebookHelper
import com.dorvano.core.util.helper.GoogleOneTapAuthHelper
import com.dorvano.core.util.helper.LogoutHelper
import com.dorvano.market.feature.common.payment.MarketPaymentManager
import com.dorvano.market.feature.main.MarketMainInteractorInput
import com.dorvano.market.feature.main.tabbase.MarketBaseTabInteractor
import com.dorvano.subscription.navigation.SubscriptionSourceParameterType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class MarketProfileTabInteractor(
    private val mainInteractor: MarketMainInteractorInput?,
    private val logoutHelper: LogoutHelper,
    private val gsmUpdateEnabledScenario: GsmUpdateEnabledScenario,
    var output: MarketProfileTabInteractorOutput,
    mainThread: MainThread?,
    private val clientRepository: ClientRepository?,
    private val addressRepository: AddressRepository?,
    configurationRepository: ConfigurationRepository?,
    private val environmentRepository: EnvironmentRepository?,
    private val facebookHelper: FacebookHelper?,
    private val googleAuthHelper: GoogleOneTapAuthHelper?,
    private val commonHelper: CommonHelper?,
    private val paymentManager: MarketPaymentManager?,
    logger: Logger?,
    @GetirMainDispatcher mainDispatcher: CoroutineDispatcher,
) : MarketBaseTabInteractor(mainInteractor, null, configurationRepository, clientRepository), MarketProfileTabInteractorInput {

    /**
     * Bound to the main dispatcher so that collected logout events call output on that dispatcher;
     * it is cancelled only in onDestroyed.
     */
    private val coroutineScope = CoroutineScope(mainDispatcher)

    /**
     * Base-class fields are assigned before observeLogoutEvents runs, so the collector starts only
     * after the inherited state is in place.
     */
    init {
        this.mainThread = mainThread
        this.logger = logger
        this.configurationRepository = configurationRepository
        observeLogoutEvents()
    }

    override fun trackScreenView() {
        analyticsHelper?.setUserName(GAScreenNames.PROFILE.screenName)
    }

    /**
     * screenName is ignored; the same listener is attached to the client, address and
     * configuration repositories.
     */
    override fun trackScreen(screenName: String) {
        clientRepository?.addListener(propertyChangeListener)
        addressRepository?.addListener(propertyChangeListener)
        configurationRepository.addListener(propertyChangeListener)
    }

    private fun observeLogoutEvents() {
        coroutineScope.launch {
            // collect suspends until the scope is cancelled, and each event turns into exactly one
            // kind of output update.
            logoutHelper.getLogoutEvents().collect { event ->
                when (event) {
                    is LogoutEvent.Success -> {
                        // After a successful logout, the Facebook login and the Google One Tap
                        // availability check are started again before loading is shown.
                        facebookHelper?.login()
                        googleAuthHelper?.observeOneTapAvailability()
                        output.showLoading()
                    }

                    is LogoutEvent.Error -> output.showPrompt(event.promptModel)
                    is LogoutEvent.ErrorWithCode -> output.showMessageResource(event.code)
                    is LogoutEvent.RestartRequired -> output.showLoading()
                }
            }
        }
    }

    override fun refreshMainScreen() {
        mainInteractor?.retryConnection()
    }

    override fun updateClientState() {
        // A missing client repository counts as anonymous.
        val isClientAnonymous = clientRepository?.isClientAnonymous ?: true
        // orZero yields 0 when the repository or its active service is null.
        output.setClientAnonymousState(isClientAnonymous, configurationRepository?.currentActiveService.orZero())
    }

    override fun startCheckout(sourcePageId: Int) {
        // Without a destination address, ask first and re-route on confirmation
        if (addressRepository?.destinationAddress == null) {
            // The callback captures this interactor and hands the user's choice to
            // handleDestinationPromptResult.
            output.showPromptForResource(-256, { which: Int, v: String? -> handleDestinationPromptResult(this, which, v) })
        } else {
            // Payment is prepared before the tab switch to sourcePageId.
            paymentManager?.preparePayment()
            mainInteractor?.updateTab(sourcePageId)
        }
    }

    override fun openTab(sourceTabId: Int) {
        mainInteractor?.setLastTab(sourceTabId)
    }

    override fun refreshProfileView() {
        val clientData = clientRepository?.client
        val isClientAnonymous = clientRepository?.isClientAnonymous ?: true

        // Unlike updateClientState, this passes currentActiveService without an orZero fallback.
        output.setClientAnonymousState(isClientAnonymous, configurationRepository.currentActiveService)
        output.showLocale(configurationRepository.getCurrentLanguage(), configurationRepository.getCurrentCountry())

        // Client details are shown only for signed-in users; formattedGsm is null when
        // commonHelper is null.
        if (!isClientAnonymous) {
            val formattedGsm = commonHelper?.getFormattedGsmForProfileScreen(
                clientData?.countryCode,
                clientData?.gsm,
                configurationRepository.getLocalizedCountryName(clientData?.countryCode)
            )
            // apply runs only when the mapper returns a non-null model, setting isGsmEnabled from
            // the scenario on that model.
            output.showClientData(ClientDataMapper.map(clientData)?.apply {
                isGsmEnabled = gsmUpdateEnabledScenario.isGsmUpdateEnabled()
            }, formattedGsm)
        }
        // The content, app version and banner refresh run for anonymous users too.
        output.showContent()
        output.showAppVersion(environmentRepository?.applicationVersion)

        refreshSubscriptionBanner()
    }

    override fun showLoyaltyBalance() {
        // A known loyalty balance wins. The finance redirection is tried only when there is no
        // balance and the active service equals 10, and without a redirection nothing is shown.
        val clientData = clientRepository?.financeLoyaltyBalance
        if (clientData != null) {
            output.showLoyaltyBalanceText(clientData.balanceText)
        } else if (configurationRepository.currentActiveService == 10) {
            val redirection = configurationRepository.financeRedirection
            if (redirection != null) {
                output.showFinanceRedirection(redirection.title, redirection.description)
            }
        }
    }

    override fun logout() {
        // The LoggedOut event is sent when the prompt opens, before the user chooses, so it is
        // also sent when the user declines.
        analyticsHelper.sendBaseEvent(CommonEvents.LoggedOut)
        output.showPromptForResource(-226, { which: Int, v: String? -> handleLogoutResult(this, which, v) })
    }

    override fun openMainScreen() {
        mainInteractor?.onRefresh()
    }

    override fun openSearch() {
        mainInteractor?.prepareView()
    }

    override fun openMainMenu() {
        mainInteractor?.onSettingsClicked()
    }

    override fun openPage(sourcePageId: Int) {
        mainInteractor?.selectTab(sourcePageId)
    }

    override fun closeScreen() {
        mainInteractor?.onSearchClicked()
    }

    override fun openUrl(url: String?) {
        mainInteractor?.onUrlClicked(url)
    }

    override fun goBack() {
        mainInteractor?.goBack()
    }

    override fun openLocationPicker() {
        mainInteractor?.checkSession()
    }

    /**
     * Returns an empty string when no service is selected or it has no basket icon URL.
     */
    override fun getBasketIconUrl(): String {
        return configurationRepository.selectedService?.basketIconURL.orEmpty()
    }

    override fun isSocialLoginEnabled(): Boolean {
        // True when either social provider is enabled in the config.
        return configurationRepository.config.isFacebookAuthEnabled || configurationRepository.config.isGoogleAuthEnabled
    }

    /**
     * Worked example: a guest with active service 3 gets showServiceBanner(3,
     * isLoggedInWithSocial), while a non-guest or any other service gets no call.
     */
    fun refreshSubscriptionBanner() {
        val activeDomain = configurationRepository.currentActiveService
        val isGuest = configurationRepository.isGuestUser
        // A null repository counts as not logged in with social.
        val isLoggedInWithSocial = clientRepository?.isLoggedInWithSocial() ?: false

        if (isGuest && (activeDomain == 10 || activeDomain == 3)) {
            output.showServiceBanner(activeDomain, isLoggedInWithSocial)
        }
    }

    override fun openSubscription() {
        mainInteractor?.openScreen(SubscriptionSourceParameterType.PROFILE.value)
    }

    override fun openSupport() {
        mainInteractor?.onUrlClicked(configurationRepository?.config?.supportURL)
    }

    /**
     * Cancelling the scope stops logout collection, so logout events that arrive after this are no
     * longer collected here; the listener removal mirrors trackScreen.
     */
    override fun onDestroyed() {
        coroutineScope.cancel()
        clientRepository?.removeListener(propertyChangeListener)
        addressRepository?.removeListener(propertyChangeListener)
        configurationRepository.removeListener(propertyChangeListener)
    }

    companion object {
        /**
         * The callback passes the interactor in explicitly; only which == 0 starts
         * logoutHelper.logout(), and v is unused.
         */
        private fun handleLogoutResult(
            interactor: MarketProfileTabInteractor,
            which: Int,
            v: String?,
        ) {
            if (which == 0) {
                interactor.logoutHelper.logout()
            }
        }

        private fun handleDestinationPromptResult(
            interactor: MarketProfileTabInteractor,
            which: Int,
            v: String?,
        ) {
            // v is unused, and any other value of which leaves the state unchanged.
            if (which == 0) {
                // Each routeToPage call replaces deeplinkAction, so after both calls the stored
                // action carries page id 1.
                interactor.routeToPage(4)
                interactor.routeToPage(1)
            }
        }
    }

    private fun routeToPage(pageId: Int) {
        // Builds an action from the current active service and pageId, with source "reRouting",
        // and overwrites any action already on the repository.
        configurationRepository.deeplinkAction = DeeplinkActionBO(
            3,
            configurationRepository.currentActiveService,
            pageId,
            DeeplinkActionSource("", "reRouting"),
            19
        )
    }
}
