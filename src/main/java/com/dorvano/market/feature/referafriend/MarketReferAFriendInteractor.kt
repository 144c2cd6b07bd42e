/*
 * Reports refer-a-friend code actions to analytics, tagged with the configuration's current active
 * service. trackScreen registers the inherited property-change listener on the configuration
 * repository and sets the analytics user name to the given screen name. onDestroyed removes that
 * listener, so it should follow trackScreen. Repeated trackScreen calls add the listener again
 * each time.
 */
package com.dorvano.market.feature.referafriend

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.common.feature.base.BaseInteractor
import com.dorvano.common.repository.ClientRepository
import com.dorvano.core.repository.ConfigurationRepository
import kotlin.collections.mapOf

internal class MarketReferAFriendInteractor(
    private val mOutput: MarketReferAFriendInteractorOutput,
    private val mConfigurationRepository: ConfigurationRepository,
    private val mClientRepository: ClientRepository
) : BaseInteractor(mOutput, mConfigurationRepository, mClientRepository),
    MarketReferAFriendInteractorInput {

    override fun trackScreen(screenName: String?) {
        with(mConfigurationRepository) {
            addListener(propertyChangeListener)
        }
        // Passes the screen name as the analytics user name, exactly as given, including null.
        analyticsHelper.setUserName(screenName)
    }

    override fun getCurrentActiveService() = mConfigurationRepository.currentActiveService

    override fun onDestroyed() {
        mConfigurationRepository.removeListener(propertyChangeListener)
    }

    /**
     * Sends one event whose parameters are the code, the action type and the active service read
     * at call time.
     */
    override fun trackReferralCodeAction(action: String, code: String) {
        analyticsHelper?.sendEventWithParams(
            CommonEvents.ReferAFriendCodeAction,
            hashMapOf<BaseParams, Any?>(
                CommonParams.ReferAFriendCode to code,
                CommonParams.ActionType to action,
                CommonParams.ServiceType to getCurrentActiveService()
            )
        )
    }
}
