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

/**
 * Most operations report through a nested callback interface passed in, not a return value.
 * refreshClient is the exception: it suspends and returns a Result.
 */
interface ClientRepository : BaseRepository {

    fun changeAllowedTracking(isAllowed: Boolean, changePermissionsCallback: ChangePermissionsCallback)

    /**
     * Failures come back inside the Result rather than through a callback.
     */
    suspend fun refreshClient(): Result<Unit>

    fun updateHeaderState(unseenPromotionCount: Int, activeService: Int)

    fun logOutClient(logOutClientCallback: LogOutClientCallback)

    fun setLastSeenVersion(version: Int)

    var client: ClientBO

    var clientLocation: LatLon?

    val isPromoted: Boolean

    var badge: ClientBO.Badge?

    var isMembershipPurchaseCompleted: Boolean

    var isAgeVerified: Boolean

    val cartItemCount: Int

    fun activateClient(activationCode: String, activateClientCallback: ActivateClientCallback)

    var isClientAnonymous: Boolean

    var addresses: ArrayList<AddressBO>

    var socialToken: String?

    var isWelcomeShown: Boolean

    fun changeAllowedPermissions(
        isAllowed: Boolean,
        changePermissionsCallback: ChangePermissionsCallback
    )

    var currentTab: Int

    var cachedVersion: Int

    var isDeviceRegistered: Boolean

    fun resendEmailVerification(resendEmailVerificationCallback: ResendEmailVerificationCallback)

    val isSubscribed: Boolean

    var isAnalyticsEnabled: Boolean

    /**
     * The callback is nullable, so a caller may trigger the fetch without listening for its
     * outcome.
     */
    fun fetchFinanceLoyaltyBalance(financeLoyaltyBalanceCallback: FinanceLoyaltyBalanceCallback?)

    var financeLoyaltyBalance: FinanceLoyaltyBalanceDTO?

    var cartCount: Int

    var isNewsletterEnabled: Boolean

    fun requestNewActivationCode(requestNewActivationCodeCallback: RequestNewActivationCodeCallback)

    fun getServiceDisplayType(activeService: Int): Int

    var isOnboardingCompleted: Boolean

    var isEmailVerified: Boolean

    /**
     * socialAccessToken may be null here. unlinkSocialAccount takes no token at all.
     */
    fun linkSocialAccount(socialAccountType: Int, socialAccessToken: String?, socialLoginLinkUnlinkCallback: SocialLoginLinkUnlinkCallback)

    fun unlinkSocialAccount(socialAccountType: Int, socialLoginLinkUnlinkCallback: SocialLoginLinkUnlinkCallback)

    var artisanBottomSheet: ArtisanBottomSheetBO?

    var isOnboardingShown: Boolean

    var bottomSheet: BottomSheetBO?

    var sessionToken: String?

    var isMarketingAllowed: Boolean

    fun fetchSocialLoginSettings(socialLoginSettingsCallback: SocialLoginSettingsCallback)

    fun changeSmsPermission(isAllowed: Boolean, changePermissionsCallback: ChangePermissionsCallback)

    fun changeEmailPermission(isAllowed: Boolean, changeAllowEMailCallback: ChangePermissionsCallback)

    val countryCode: String

    var isBiometricsEnabled: Boolean

    var pushToken: String?

    var activeService: Int

    var segment: Segment?

    fun updateProfile(name: String?, mail: String?, updateProfileCallback: UpdateProfileCallback)

    fun changeNotificationPermission(isAllowed: Boolean, changeAllowNotificationCallback: ChangePermissionsCallback)

    var isTrackingEnabled: Boolean

    fun changeAllowedOptIn(isAllowed: Boolean, changePermissionsCallback: ChangePermissionsCallback)

    var refreshToken: String?

    var isTermsAccepted: Boolean

    fun fetchDataManagementInfo(countryCode: String, dataManagementInfoCallback: GetDataManagementInfoCallback)

    fun updateMarketingConsent(
        isGranted: Boolean,
        agreementIds: List<String>,
        countryCode: String,
        changeMarketingConsentCallback: ChangeMarketingConsentCallback,
    )

    val clientMSISDN: String

    val analyticsHelper: AnalyticsHelper

    var favoriteCount: Int

    val userName: String

    //region ## CALLBACK INTERFACES
    companion object {
        /**
         * A mutable flag on the interface's companion. It is shared process-wide, not per
         * repository instance, and starts false.
         */
        var enabled: Boolean = false
    }

    /**
     * Activation has three outcomes, each delivered with a non-null PromptModel.
     */
    interface ActivateClientCallback : BaseRepositoryCallback {
        fun onActivated(promptModel: PromptModel)
        fun onPrompt(promptModel: PromptModel)
        fun onFailed(promptModel: PromptModel)
    }

    interface ChangeMarketingConsentCallback : BaseRepositoryCallback {
        /**
         * promptModel may be null here, unlike in the link/unlink and permission callbacks.
         */
        fun onResult(promptModel: PromptModel?)
    }

    interface GetDataManagementInfoCallback : BaseRepositoryCallback {
        fun onLoaded(dataManagementInfoDTO: DataManagementInfoDTO, promptModel: PromptModel?)
    }

    interface FinanceLoyaltyBalanceCallback : BaseRepositoryCallback {
        fun onLoaded(loyaltyBalanceDTO: FinanceLoyaltyBalanceDTO, promptModel: PromptModel?)
        /**
         * A separate method, so a missing balance is never passed as a DTO to onLoaded.
         */
        fun onEmpty()
    }

    /**
     * Success and failure arrive on separate methods, and both carry a non-null PromptModel.
     */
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

    /**
     * Shared by the tracking, general, SMS, email, notification and opt-in permission calls. Each
     * outcome is reported only through onResult.
     */
    interface ChangePermissionsCallback : BaseRepositoryCallback {
        fun onResult(promptModel: PromptModel)
    }

    /**
     * Success and failure are reported separately, each with a PromptModel.
     */
    interface RequestNewActivationCodeCallback : BaseRepositoryCallback {
        fun onCodeSent(promptModel: PromptModel)
        fun onFailed(promptModel: PromptModel)
    }

    //endregion
}
