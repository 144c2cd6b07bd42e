/*
 * Connects the artisan profile tab to the repositories, auth helpers and parent main interactor,
 * and pushes its results to an output. Most actions forward to a parent method or read repository
 * state and pass it to mOutput, sometimes behind a confirmation prompt. A coroutine started at
 * construction collects logout events until onDestroyed cancels its scope. trackScreen registers
 * one shared propertyChangeListener on five repositories, and onDestroyed unregisters it from the
 * same five. The unrated-count request reports back through a callback whose result is shown only
 * after its prompt is dismissed.
 */
package com.dorvano.getirartisan.feature.artisanprofiletab

import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.util.helper.CommonHelper
import com.dorvano.common.util.mapper.ClientDataMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.core.domain.model.LogoutEvent
import com.dorvano.core.feature.updateclient.abtest.GsmUpdateEnabledScenario
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.util.helper.FacebookHelper
import com.dorvano.core.util.helper.GoogleOneTapAuthHelper
import com.dorvano.core.util.helper.LogoutHelper
import com.dorvano.getirartisan.feature.main.ArtisanMainInteractorInput
import com.dorvano.getirartisan.feature.main.tabbase.ArtisanBaseTabInteractor
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import com.dorvano.getirartisan.repository.ShopRepository
import com.dorvano.local.common.model.UnratedArtisanOrderCountDTO
import com.dorvano.profileapi.domain.models.ClientData
import com.zaltario.extensions.ignoreException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The base class gets null as its second argument plus the configuration and client repositories;
 * configurationRepository, analyticsHelper and propertyChangeListener used below are not declared
 * here and come from ArtisanBaseTabInteractor.
 */
class ArtisanProfileTabInteractor(
    private val mParentInteractorInput: ArtisanMainInteractorInput,
    mOutput: ArtisanProfileTabInteractorOutput,
    private val mClientRepository: ClientRepository,
    private val mAddressRepository: AddressRepository,
    mConfigurationRepository: ConfigurationRepository,
    private val mEnvironmentRepository: EnvironmentRepository,
    private val mArtisanOrderRepository: ArtisanOrderRepository,
    private val mShopRepository: ShopRepository,
    private val mFacebookHelper: FacebookHelper,
    private val mGoogleAuthHelper: GoogleOneTapAuthHelper,
    private val mCommonHelper: CommonHelper,
    private val logoutHelper: LogoutHelper,
    private val gsmUpdateEnabledScenario: GsmUpdateEnabledScenario,
    mainDispatcher: CoroutineDispatcher
) : ArtisanBaseTabInteractor(mParentInteractorInput, null, mConfigurationRepository, mClientRepository),
    ArtisanProfileTabInteractorInput {

    /**
     * A public var, so the output can be swapped after construction; callbacks and the logout
     * collector read this property when they fire, so a swap also redirects results that are still
     * pending.
     */
    var mOutput: ArtisanProfileTabInteractorOutput = mOutput
    /**
     * Built from the injected dispatcher and cancelled only in onDestroyed, which bounds the
     * lifetime of the logout collector.
     */
    private val coroutineScope = CoroutineScope(mainDispatcher)

    /**
     * True when either the Facebook or the Google flag is set in the current config; each access
     * reads the config again, so the value is never cached.
     */
    override val isSocialAuthEnabled: Boolean
        get() = configurationRepository.getConfig().isFacebookAuthEnabled ||
                configurationRepository.getConfig().isGoogleAuthEnabled

    init {
        // Runs during construction, so logout events are collected before any other method of the
        // tab is called.
        observeLogoutEvents()
    }

    override fun navigateBack() {
        mParentInteractorInput.startTimer()
    }

    override fun navigateToTab(sourceTabId: Int) {
        mParentInteractorInput.setCategory(sourceTabId)
    }

    override fun refreshUnratedCount() {
        // The repository request is made only when email is null or empty; otherwise just the call
        // on the last line of this method runs.
        if (mClientRepository.email.isNullOrEmpty()) {
            mArtisanOrderRepository.getUnratedOrderCount(object :
                ArtisanOrderRepository.GetUnratedArtisanOrderCountCallback {
                override fun onUnratedOrderCount(
                    unratedArtisanOrderCountDTO: UnratedArtisanOrderCountDTO?,
                    responseModel: PromptModel?
                ) {
                    // Handling waits on the prompt returned by showSimplePrompt, so the stored
                    // counts and badge update only after that prompt completes.
                    mOutput.showSimplePrompt(responseModel).wait {
                        if (unratedArtisanOrderCountDTO != null) {
                            // Any exception from writing the two repository properties is
                            // swallowed, and the badge update below still runs.
                            try {
                                // unseenCount goes into sessionToken and unratedCount into
                                // socialToken.
                                mClientRepository.sessionToken = unratedArtisanOrderCountDTO.unseenCount
                                mClientRepository.socialToken = unratedArtisanOrderCountDTO.unratedCount
                            } catch (ignore: Exception) {
                                ignoreException(ignore)
                            }
                        }
                        // Runs even when the DTO is null, which passes null to showUnseenCount.
                        mOutput.showUnseenCount(unratedArtisanOrderCountDTO?.unratedCount)
                    }
                }

                override fun onError(errorId: Int) {
                    mOutput.showPromptById(errorId)
                }

                override fun onError(responseModel: PromptModel?) {
                    mOutput.showSimplePrompt(responseModel)
                }
            })
        }
        // Runs on every call and does not wait for the request above, so it reaches the output
        // before the callback does.
        mOutput.showUnseenCount(mClientRepository.email)
    }

    override fun setUnseenCount(count: String?) {
        mClientRepository.sessionToken = count
    }

    override fun showAnonymousState() {
        mOutput.showAnonymousMenu(
            mClientRepository.client.isAnonymous,
            configurationRepository.getCurrentActiveService()
        )
    }

    override fun showLoyaltyBalance() {
        // Nothing is shown when the repository has no loyalty balance.
        mClientRepository.financeLoyaltyBalance?.let {
            mOutput.showLoyaltyBalanceText(it.balanceText)
        }
    }

    override fun logout() {
        // The analytics event is sent before the prompt appears, so it is recorded whichever
        // option is picked.
        analyticsHelper.sendBaseEvent(CommonEvents.LoggedOut)
        // Confirmation prompt; the first option confirms the logout
        mOutput.showPromptForResource(-226) { optionIndex, _ ->
            if (optionIndex == 0) {
                // Completion is reported later through the logout event flow collected in
                // observeLogoutEvents.
                logoutHelper.logout()
            }
        }
    }

    override fun openOrderHistory() {
        mParentInteractorInput.openBasket()
    }

    override fun openAddresses() {
        mParentInteractorInput.openSearch()
    }

    override fun openSupport() {
        // Opens the support URL only when getConfig returns non-null.
        configurationRepository.getConfig()?.let {
            mParentInteractorInput.openUrl(it.supportURL)
        }
    }

    override fun openPageWithAddressCheck(sourcePageId: Int) {
        // A missing destination address leads to the prompt; with an address the tab changes to
        // the given page id directly.
        if (mAddressRepository.destinationAddress == null) {
            // No destination address yet: on confirmation, re-route through pages 4 and 1
            mOutput.showPromptForResource(-256) { optionIndex, _ ->
                if (optionIndex == 0) {
                    // deeplinkAction is assigned twice in order, first with page 4 and then with
                    // page 1, and the second assignment is the one left in the property.
                    routeToPage(4)
                    routeToPage(1)
                }
            }
        } else {
            mParentInteractorInput.changeTab(sourcePageId)
        }
    }

    override fun trackScreen(screenName: String) {
        // The screenName argument is not used; this only registers the shared listener, and
        // onDestroyed removes it from the same repositories.
        mClientRepository.addListener(propertyChangeListener)
        mAddressRepository.addListener(propertyChangeListener)
        configurationRepository.addListener(propertyChangeListener)
        mArtisanOrderRepository.addListener(propertyChangeListener)
        mShopRepository.addListener(propertyChangeListener)
    }

    override fun navigateToPage(sourcePageId: Int) {
        mParentInteractorInput.selectSlot(sourcePageId)
    }

    override fun clearUnseenBadge() {
        // Clears the stored value before asking the parent to retry loading.
        mClientRepository.sessionToken = null
        mParentInteractorInput.retryLoad()
    }

    override fun getBasketIconUrl(): String? {
        return configurationRepository.getSelectedService()?.basketIconURL
    }

    override fun trackProfileScreen() {
        // The safe call skips this when analyticsHelper is null.
        analyticsHelper?.setUserName(GAScreenNames.PROFILE.screenName)
    }

    override fun onDestroyed() {
        // Cancelling the scope stops the logout collector, so no output calls come from it after
        // destruction.
        coroutineScope.cancel()
        mClientRepository.removeListener(propertyChangeListener)
        mAddressRepository.removeListener(propertyChangeListener)
        configurationRepository.removeListener(propertyChangeListener)
        mArtisanOrderRepository.removeListener(propertyChangeListener)
        mShopRepository.removeListener(propertyChangeListener)
    }

    override fun navigateToSettings() {
        mParentInteractorInput.clearCache()
    }

    override fun openLogin() {
        mParentInteractorInput.onResume3()
    }

    override fun openUrl(url: String?) {
        mParentInteractorInput.openUrl(url)
    }

    override fun openHelpCenter() {
        mParentInteractorInput.resumeUpdates()
    }

    override fun refreshProfileView() {
        val client = mClientRepository.client
        // The anonymous flag comes from isClientAnonymous, not from client.isAnonymous as in
        // showAnonymousState.
        val anonymous = mClientRepository.isClientAnonymous
        mOutput.showAnonymousMenu(anonymous, configurationRepository.getCurrentActiveService())
        mOutput.showLanguageAndCountry(
            configurationRepository.getCurrentLanguage(),
            configurationRepository.getCurrentCountry()
        )

        if (!anonymous) {
            // Missing country code or gsm is replaced with an empty string before formatting and
            // before the country name lookup.
            val phoneNumber = mCommonHelper.getFormattedGsmForProfileScreen(
                client.countryCode ?: "",
                client.gsm ?: "",
                configurationRepository.getLocalizedCountryName(client.countryCode ?: "")
            )
            val clientData: ClientData? = ClientDataMapper.map(client)
            // Runs only when the mapper returns non-null.
            clientData?.isGsmEnabled = gsmUpdateEnabledScenario.isGsmUpdateEnabled()
            // The non-null assertion throws when the helper returns a null phone number.
            mOutput.showProfile(clientData, phoneNumber!!)
        }

        mOutput.hideLoading()
        mOutput.showAppVersion(mEnvironmentRepository.applicationVersion)

        // Domain state is shown only for guest users, along with whether the client logged in
        // through a social provider.
        if (configurationRepository.isGuestUser()) {
            mOutput.showDomainState(
                configurationRepository.getCurrentActiveService(),
                mClientRepository.isLoggedInWithSocial
            )
        }
    }

    // Re-routes to the given page of the active service through a deeplink action
    private fun routeToPage(pageId: Int) {
        // Records the action on the configuration repository for the current active service; every
        // field except pageId is fixed.
        configurationRepository.deeplinkAction = DeeplinkActionBO(
            3,
            configurationRepository.getCurrentActiveService(),
            pageId,
            DeeplinkActionSource("", "reRouting"),
            19
        )
    }

    private fun observeLogoutEvents() {
        coroutineScope.launch {
            logoutHelper.getLogoutEvents().collect { event ->
                when (event) {
                    is LogoutEvent.Success -> {
                        // On success both social helpers are called before the waiting state is
                        // dismissed.
                        mFacebookHelper.login()
                        mGoogleAuthHelper.observeOneTapAvailability()
                        mOutput.dismissWaiting()
                    }
                    is LogoutEvent.RestartRequired -> {
                        // RestartRequired only dismisses the waiting state.
                        mOutput.dismissWaiting()
                    }
                    is LogoutEvent.Error -> {
                        // The error branches show a prompt and leave the waiting state untouched.
                        mOutput.showSimplePrompt(event.promptModel)
                    }
                    is LogoutEvent.ErrorWithCode -> {
                        mOutput.showPromptById(event.code)
                    }
                }
            }
        }
    }
}
