/*
 * Runs the profile tab: it reads client, address, configuration and environment data from
 * repositories, pushes results to mOutput, and forwards navigation and lifecycle calls to the
 * parent interactor input. A coroutine started at construction collects logout events and turns
 * each one into a single kind of output reaction. trackScreen attaches the shared
 * propertyChangeListener to the repositories, and onDestroyed detaches it and cancels the
 * coroutine scope, so onDestroyed is expected to be the last call.
 */
package com.dorvano.water.temp.features.waterprofiletab

import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.util.helper.CommonHelper
import com.dorvano.common.util.mapper.ClientDataMapper
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.core.domain.model.LogoutEvent
import com.dorvano.core.feature.updateclient.abtest.GsmUpdateEnabledScenario
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.util.helper.FacebookHelper
import com.dorvano.core.util.helper.GoogleOneTapAuthHelper
import com.dorvano.core.util.helper.LogoutHelper
import com.dorvano.water.temp.features.main.WaterMainInteractorInput
import com.dorvano.water.temp.features.main.tabbase.WaterBaseTabInteractor

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class WaterProfileTabInteractor(
    private val mParentInteractorInput: WaterMainInteractorInput?,
    var mOutput: WaterProfileTabInteractorOutput,
    private val mClientRepository: ClientRepository?,
    private val mAddressRepository: AddressRepository?,
    mConfigurationRepository: ConfigurationRepository?,
    private val mEnvironmentRepository: EnvironmentRepository?,
    private val mFacebookHelper: FacebookHelper?,
    private val mGoogleAuthHelper: GoogleOneTapAuthHelper?,
    private val mCommonHelper: CommonHelper?,
    private val logoutHelper: LogoutHelper,
    private val gsmUpdateEnabledScenario: GsmUpdateEnabledScenario,
    mainDispatcher: CoroutineDispatcher
) : WaterBaseTabInteractor(mParentInteractorInput, null, mConfigurationRepository, mClientRepository),
    WaterProfileTabInteractorInput {

    /**
     * Every coroutine here runs on mainDispatcher, so the logout collector calls mOutput on that
     * dispatcher; onDestroyed cancels this scope.
     */
    private val scope = CoroutineScope(mainDispatcher)

    init {
        // Collection starts in the constructor, so logout events are observed before any tab
        // method runs, and it continues until the scope is cancelled.
        observeLogoutEvents()
    }

    /**
     * Reverses trackScreen: it stops logout collection and removes propertyChangeListener from the
     * client, address and configuration repositories, skipping the client and address repositories
     * when they are null.
     */
    override fun onDestroyed() {
        scope.cancel()
        mClientRepository?.removeListener(propertyChangeListener)
        mAddressRepository?.removeListener(propertyChangeListener)
        configurationRepository.removeListener(propertyChangeListener)
    }

    /**
     * Assigns a new deeplink action for pageId on the current active service; each call replaces
     * the value set by the previous call.
     */
    private fun navigateToPage(pageId: Int) {
        configurationRepository.deeplinkAction = DeeplinkActionBO(
            3,
            configurationRepository.getCurrentActiveService(),
            pageId,
            DeeplinkActionSource("", "reRouting"),
            19
        )
    }

    private fun observeLogoutEvents() {
        scope.launch {
            // Success additionally starts the Facebook login and Google One Tap availability
            // observation before notifyCompleted, RestartRequired only completes, and the two
            // error kinds show either a prompt model or a resource message code.
            logoutHelper.getLogoutEvents().collect { event ->
                when (event) {
                    is LogoutEvent.Success -> {
                        mFacebookHelper?.login()
                        mGoogleAuthHelper?.observeOneTapAvailability()
                        mOutput.notifyCompleted()
                    }
                    is LogoutEvent.RestartRequired -> mOutput.notifyCompleted()
                    is LogoutEvent.Error -> mOutput.showSimplePrompt(event.promptModel)
                    is LogoutEvent.ErrorWithCode -> mOutput.showResourceMessage(event.code)
                }
            }
        }
    }

    /**
     * True when the current config enables either Facebook or Google authentication.
     */
    override fun isSocialLoginEnabled(): Boolean = configurationRepository.getConfig().isFacebookAuthEnabled || configurationRepository.getConfig().isGoogleAuthEnabled

    override fun loadDashboard() {
        mParentInteractorInput?.loadDashboard()
    }

    override fun selectTab(sourceTabId: Int) {
        mParentInteractorInput?.onTabSelected(sourceTabId)
    }

    override fun refreshAuthState() {
        // A null client repository counts as anonymous, and a missing active service is reported
        // as 0.
        mOutput.showAuthState(mClientRepository?.isClientAnonymous ?: true, configurationRepository?.getCurrentActiveService() ?: 0)
    }

    override fun loadLoyaltyBalance() {
        // Nothing is shown when the repository or its loyalty balance is null.
        mClientRepository?.financeLoyaltyBalance?.let { mOutput.showLoyaltyBalance(it.balanceText) }
    }

    override fun onLogoutClicked() {
        // The event is sent on the click itself, before the user answers the prompt, so it is
        // recorded even when logout is declined.
        analyticsHelper.sendBaseEvent(CommonEvents.LoggedOut)
        // Only actionType 0 starts logout; the result comes back through observeLogoutEvents
        // rather than through this callback.
        mOutput.showPromptWithResId(-226) { actionType, _ ->
            if (actionType == 0) logoutHelper.logout()
        }
    }

    override fun onSupportClicked() {
        mParentInteractorInput?.openUrl(configurationRepository?.getConfig()?.supportURL)
    }

    override fun onAddressClicked(sourcePageId: Int) {
        // A null address repository is treated the same as a missing destination address.
        if (mAddressRepository?.destinationAddress == null) {
            // No destination address yet: on confirmation, reroute to page 4 and then to page 1
            mOutput.showPromptWithResId(-256) { actionType, _ ->
                if (actionType == 0) {
                    navigateToPage(4)
                    // Both calls assign the same property, so page 1 is the action left after this
                    // pair.
                    navigateToPage(1)
                }
            }
        } else {
            // With an address present, the parent opens the tab given by sourcePageId.
            mParentInteractorInput?.openTab(sourcePageId)
        }
    }

    override fun trackScreen(screenName: String) {
        mClientRepository?.addListener(propertyChangeListener)
        mAddressRepository?.addListener(propertyChangeListener)
        // This attaches the listener that onDestroyed later removes.
        configurationRepository.addListener(propertyChangeListener)
    }

    override fun onSessionExpired() {
        mParentInteractorInput?.onSessionExpired()
    }

    override fun trackSource(source: String) {
        mParentInteractorInput?.openWithSource(source)
    }

    /**
     * Returns an empty string when there is no selected service or its icon URL is null.
     */
    override fun basketIconUrl(): String = configurationRepository.getSelectedService()?.basketIconURL.orEmpty()

    override fun trackProfileScreen() {
        analyticsHelper?.setUserName(GAScreenNames.PROFILE.screenName)
    }

    override fun loadPhoneNumber() {
        mOutput.showPhoneNumber(mClientRepository?.phoneNumber)
    }

    override fun onCreate() {
        mParentInteractorInput?.onCreate()
    }

    override fun onBackPressed() {
        mParentInteractorInput?.onBackPressed()
    }

    override fun openUrl(url: String?) {
        mParentInteractorInput?.openUrl(url)
    }

    /**
     * Auth state, language, profile-loaded and app version are always sent, but client info is
     * sent only for a non-anonymous client.
     */
    override fun loadProfile() {
        val client = mClientRepository?.client
        val isAnonymous = mClientRepository?.isClientAnonymous ?: true
        mOutput.showAuthState(isAnonymous, configurationRepository.getCurrentActiveService())
        mOutput.showLanguage(configurationRepository.getCurrentLanguage(), configurationRepository.getCurrentCountry())

        if (!isAnonymous) {
            // The number gets a "+" prefix; for example, MSISDN 491701234567 is formatted as
            // "+491701234567" together with the localized name of the client's country code.
            val formattedNumber = mCommonHelper?.getFormattedNumber(
                "+${mClientRepository?.clientMSISDN}",
                configurationRepository.getLocalizedCountryName(client?.countryCode)
            )
            val mappedClient = ClientDataMapper.map(client).apply {
                // The mapper result may be null, and the GSM flag is set only on a non-null mapped
                // client.
                this?.isGsmEnabled = gsmUpdateEnabledScenario.isGsmUpdateEnabled()
            }
            mOutput.showClientInfo(mappedClient, formattedNumber)
        }

        mOutput.onProfileLoaded()
        mOutput.showAppVersion(mEnvironmentRepository?.applicationVersion)
    }
}
