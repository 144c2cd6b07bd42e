/*
 * Declares the client account contract. Synchronous getters, most marked override and so coming
 * from BaseRepository or ClientRepositoryAccessors, sit beside actions such as activation, logout,
 * profile and permission changes and social account linking. These actions return nothing and
 * report their outcome through the nested callback interfaces, each of which extends
 * BaseRepositoryCallback. refreshClient is the only suspending action and reports through a Result
 * instead of a callback. A PromptModel travels with most outcomes, nullable in some callbacks and
 * non-null in others, so each callback method's signature must be checked.
 */
package com.dorvano.common.repository

import com.dorvano.ab_tool.internal.data.model.Segment
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.common.repository.base.BaseRepository
import com.dorvano.common.repository.callback.BaseRepositoryCallback
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonfeatures.model.dto.GetEmailVerificationDTO
import com.dorvano.commonfeatures.model.dto.UpdateProfileDTO
import com.dorvano.core.api.model.SocialSettingsItem
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.domain.model.dto.DataManagementInfoDTO
import com.dorvano.core.domain.model.dto.FinanceLoyaltyBalanceDTO
import com.dorvano.core.domain.model.dto.LogOutDTO
import com.dorvano.getirartisan.domain.model.business.ArtisanBottomSheetBO
import com.dorvano.getirfood.domain.model.business.BottomSheetBO

interface ClientRepository : BaseRepository, ClientRepositoryAccessors {

    /**
     * Result arrives through ChangePermissionsCallback.onResult with a non-null PromptModel; the
     * same callback type also serves the SMS, email, notification, opt-in and general permission
     * setters.
     */
    fun changeAllowedTracking(isAllowed: Boolean, changePermissionsCallback: ChangePermissionsCallback)

    /**
     * Suspends instead of taking a callback; success carries only Unit, so refreshed data has to
     * be read back through getters such as getClient.
     */
    suspend fun refreshClient(): Result<Unit>

    /**
     * Takes the unseen promotion count and active service as plain Ints and returns nothing, so
     * callers see any effect through later getter reads.
     */
    fun updateHeaderState(unseenPromotionCount: Int, activeService: Int)

    /**
     * The outcome is either onLoggedOut with a LogOutDTO or onFailed, and both carry a
     * PromptModel.
     */
    fun logOutClient(logOutClientCallback: LogOutClientCallback)

    fun setLastSeenVersion(version: Int)

    override fun getClient(): ClientBO

    override fun getClientLocation(): LatLon?

    override fun isPromoted(): Boolean

    override fun getBadge(): ClientBO.Badge?

    override fun isAgeVerified(): Boolean

    override fun getCartItemCount(): Int

    /**
     * Reports one of three outcomes on ActivateClientCallback: onActivated, onPrompt or onFailed,
     * each with a PromptModel.
     */
    fun activateClient(activationCode: String, activateClientCallback: ActivateClientCallback)

    override fun isClientAnonymous(): Boolean

    override fun getAddresses(): ArrayList<AddressBO>

    override fun getSocialToken(): String?

    override fun isWelcomeShown(): Boolean

    fun changeAllowedPermissions(
        isAllowed: Boolean,
        changePermissionsCallback: ChangePermissionsCallback
    )

    override fun getCurrentTab(): Int

    override fun getCachedVersion(): Int

    override fun isDeviceRegistered(): Boolean

    fun resendEmailVerification(resendEmailVerificationCallback: ResendEmailVerificationCallback)

    override fun isSubscribed(): Boolean

    override fun isAnalyticsEnabled(): Boolean

    /**
     * The callback is nullable, so a caller may pass null; getFinanceLoyaltyBalance is the getter
     * for the same DTO type and may return null.
     */
    fun fetchFinanceLoyaltyBalance(financeLoyaltyBalanceCallback: FinanceLoyaltyBalanceCallback?)

    override fun getFinanceLoyaltyBalance(): FinanceLoyaltyBalanceDTO?

    override fun getCartCount(): Int

    override fun isNewsletterEnabled(): Boolean

    /**
     * Four outcomes are possible on the callback: code sent, failure, cooldown or warning.
     */
    fun requestNewActivationCode(requestNewActivationCodeCallback: RequestNewActivationCodeCallback)

    /**
     * Maps an active service Int to a display type Int and returns it directly rather than through
     * a callback.
     */
    fun getServiceDisplayType(activeService: Int): Int

    override fun isOnboardingCompleted(): Boolean

    override fun isEmailVerified(): Boolean

    /**
     * socialAccessToken may be null; linking and unlinking share SocialLoginLinkUnlinkCallback,
     * whose single onResult gets a non-null PromptModel.
     */
    fun linkSocialAccount(socialAccountType: Int, socialAccessToken: String?, socialLoginLinkUnlinkCallback: SocialLoginLinkUnlinkCallback)

    fun unlinkSocialAccount(socialAccountType: Int, socialLoginLinkUnlinkCallback: SocialLoginLinkUnlinkCallback)

    override fun getArtisanBottomSheet(): ArtisanBottomSheetBO?

    override fun isOnboardingShown(): Boolean

    override fun getBottomSheet(): BottomSheetBO?

    override fun getSessionToken(): String?

    override fun isMarketingAllowed(): Boolean

    fun fetchSocialLoginSettings(socialLoginSettingsCallback: SocialLoginSettingsCallback)

    fun changeSmsPermission(isAllowed: Boolean, changePermissionsCallback: ChangePermissionsCallback)

    fun changeEmailPermission(isAllowed: Boolean, changeAllowEMailCallback: ChangePermissionsCallback)

    override fun getCountryCode(): String?

    override fun isBiometricsEnabled(): Boolean

    override fun getPushToken(): String?

    override fun getActiveService(): Int

    override fun getSegment(): Segment?

    fun updateProfile(name: String?, mail: String?, updateProfileCallback: UpdateProfileCallback)

    fun changeNotificationPermission(isAllowed: Boolean, changeAllowNotificationCallback: ChangePermissionsCallback)

    override fun isTrackingEnabled(): Boolean

    fun changeAllowedOptIn(isAllowed: Boolean, changePermissionsCallback: ChangePermissionsCallback)

    override fun getRefreshToken(): String?

    override fun isTermsAccepted(): Boolean

    /**
     * countryCode is a non-null String here, while getCountryCode returns String?, so a caller
     * passing the stored value must handle null first.
     */
    fun fetchDataManagementInfo(countryCode: String, dataManagementInfoCallback: GetDataManagementInfoCallback)

    /**
     * agreementIds lets one call grant or revoke several agreements together with isGranted and
     * countryCode; the callback's PromptModel may be null.
     */
    fun updateMarketingConsent(
        isGranted: Boolean,
        agreementIds: List<String>,
        countryCode: String,
        changeMarketingConsentCallback: ChangeMarketingConsentCallback,
    )

    override fun getClientMSISDN(): String

    override fun getAnalyticsHelper(): AnalyticsHelper

    override fun getFavoriteCount(): Int

    override fun getUserName(): String

    //region ## CALLBACK INTERFACES
    companion object {
        /**
         * A single mutable flag on the interface's companion, shared process-wide by every
         * implementation and caller, starting as false.
         */
        var enabled: Boolean = false
    }

    interface ActivateClientCallback : BaseRepositoryCallback {
        fun onActivated(promptModel: PromptModel)
        fun onPrompt(promptModel: PromptModel)
        fun onFailed(promptModel: PromptModel)
    }

    interface ChangeMarketingConsentCallback : BaseRepositoryCallback {
        fun onResult(promptModel: PromptModel?)
    }

    interface GetDataManagementInfoCallback : BaseRepositoryCallback {
        fun onLoaded(dataManagementInfoDTO: DataManagementInfoDTO, promptModel: PromptModel?)
    }

    /**
     * onEmpty is a separate outcome from onLoaded, so an empty balance arrives without any DTO or
     * PromptModel.
     */
    interface FinanceLoyaltyBalanceCallback : BaseRepositoryCallback {
        fun onLoaded(loyaltyBalanceDTO: FinanceLoyaltyBalanceDTO, promptModel: PromptModel?)
        fun onEmpty()
    }

    interface LogOutClientCallback : BaseRepositoryCallback {
        fun onLoggedOut(logOutDTO: LogOutDTO, promptModel: PromptModel)
        fun onFailed(promptModel: PromptModel)
    }

    interface ResendEmailVerificationCallback : BaseRepositoryCallback {
        fun onSent(getEmailVerificationDTO: GetEmailVerificationDTO, promptModel: PromptModel)
    }

    interface UpdateProfileCallback : BaseRepositoryCallback {
        fun onUpdated(updateProfileDTO: UpdateProfileDTO, promptModel: PromptModel?)
    }

    interface SocialLoginSettingsCallback : BaseRepositoryCallback {
        fun onLoaded(socialDataItemList: List<SocialSettingsItem>, promptModel: PromptModel?)
    }

    interface SocialLoginLinkUnlinkCallback : BaseRepositoryCallback {
        fun onResult(promptModel: PromptModel)
    }

    interface ChangePermissionsCallback : BaseRepositoryCallback {
        fun onResult(promptModel: PromptModel)
    }

    interface RequestNewActivationCodeCallback : BaseRepositoryCallback {
        fun onCodeSent(promptModel: PromptModel)
        fun onFailed(promptModel: PromptModel)
        fun onCooldown(promptModel: PromptModel)
        fun onWarning(promptModel: PromptModel)
    }

    //endregion
}
