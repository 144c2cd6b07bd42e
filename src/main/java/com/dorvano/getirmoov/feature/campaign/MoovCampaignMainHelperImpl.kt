/*
 * Answers the campaign module's configuration requests, mostly by delegating: locale and splash
 * class come from the bridge, and the login check reads app settings from the repository. The
 * remaining properties return fixed strings or newly built interceptors.
 */
package com.dorvano.getirmoov.feature.campaign

import com.dorvano.getirmoov.common.MoovAppTempBridge
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource
import com.dorvano.getirmoov.data.remote.api.MoovHeaderInterceptor
import com.dorvano.getirmoov.data.remote.api.MoovHostSelectionInterceptor
import com.dorvano.getirmoov.domain.model.checkout.UserPromoAction
import com.dorvano.getirmoov.domain.repository.MoovRepository
import com.dorvano.moov.campaign.shared.MoovCampaignMainHelper
import okhttp3.Interceptor
import java.util.Locale
import javax.inject.Inject

/**
 * Supplies the campaign module with the app's base URL, network interceptors, locale,
 * splash screen, campaign settings and promo actions.
 */
class MoovCampaignMainHelperImpl @Inject constructor(
    private val localDataSource: MoovLocalDataSource,
    private val bridge: MoovAppTempBridge,
    private val moovRepository: MoovRepository,
) : MoovCampaignMainHelper {

    override val countryCode: String get() = "https://app.example"

    override val locale: Locale get() = bridge.getLocale()

    override val splashActivityClass: Class<*> get() = bridge.getSplashActivityClass()

    /**
     * Suspends while the repository loads app settings, then returns that object's
     * add-campaign-button tab flag as the result.
     */
    override suspend fun isUserLoggedIn(): Boolean =
        moovRepository.getAppSettings().isAddCampaignButtonTabEnabled

    /**
     * Each read builds a new two-element list, header interceptor then host-selection interceptor,
     * both sharing the injected local data source.
     */
    override val campaignItems: List<Interceptor>
        get() = listOf(MoovHeaderInterceptor(localDataSource), MoovHostSelectionInterceptor(localDataSource))

    /**
     * Returns the action string of the continue-without-campaign promo action rather than a value
     * taken from device or user settings.
     */
    override val language: String
        get() = UserPromoAction.CONTINUE_WITHOUT_CAMPAIGN.action

    override val userId: String
        get() = UserPromoAction.APPLY.action
}
