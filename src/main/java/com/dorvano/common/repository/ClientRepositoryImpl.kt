/*
 * Keeps the current client's profile plus a set of flags and counters, and sends account and
 * consent changes to the client API. State lives in two layers: memoryDataStore holds the live
 * copy and keyValueDataStore the persisted one. The client object, the segment and several boolean
 * flags are read from memory first and fall back to the stored key, and every setter that touches
 * both layers writes memory before disk. Each network method builds a HashMap body, gets a call
 * from clientApiDataStore or financeLoyaltyDataStore, and passes it to assignCallback with a
 * lambda that forwards the parsed body and PromptModel to a private handler. Each handler switches
 * on result.code and turns any exception into onError(-203), while refreshClient, the only suspend
 * path, returns a Result instead.
 */
package com.dorvano.common.repository

import com.dorvano.GetirApplicationTemp
import com.dorvano.ab_tool.internal.data.model.Segment
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.common.repository.base.BaseRepositoryImpl
import com.dorvano.common.util.mapper.analytics.ClientMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore
import com.dorvano.core.api.datastore.FinanceLoyaltyDataStore
import com.dorvano.core.api.model.FinanceLoyaltyMemberResponseModel
import com.dorvano.core.api.model.GetDataManagementResponseModel
import com.dorvano.core.api.model.GetEmailVerificationResponseModel
import com.dorvano.core.api.model.LogOutResponseModel
import com.dorvano.core.api.model.SocialLoginSettingsResponseModel
import com.dorvano.core.api.model.UpdateProfileResponseModel
import com.dorvano.core.api.util.ResponseModelMapper
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.domain.model.dto.FinanceLoyaltyBalanceDTO
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.getirartisan.domain.model.business.ArtisanBottomSheetBO
import com.dorvano.getirfood.domain.model.business.BottomSheetBO
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

/**
 * memoryDataStore is consulted first by the layered readers, and keyValueDataStore is the
 * persistent store behind it. _analyticsHelper is used only through getAnalyticsHelper, which
 * attaches the current client to it.
 */
class ClientRepositoryImpl constructor(private val memoryDataStore: GetirApplicationTemp, private val clientApiDataStore: ClientAPIGatewayCoreDataStore, private val financeLoyaltyDataStore: FinanceLoyaltyDataStore, private val keyValueDataStore: KeyValueDataStore, private val _analyticsHelper: AnalyticsHelper) : BaseRepositoryImpl(), ClientRepository {

    override fun isFirstLaunch(): Boolean {
        // Returns memoryDataStore.hasFineLocationPermission() directly; nothing is read from
        // keyValueDataStore.
        return memoryDataStore.hasFineLocationPermission()
    }

    override fun isClientAnonymous(): Boolean {
        // Goes through getClient, so the first call loads the stored client into memory, and a
        // blank ClientBO answers when none is stored.
        return getClient().isAnonymous
    }

    override fun getCountryCode(): String? {
        // Reads memoryDataStore.referralCode, the value setSessionToken writes; it is held in
        // memory only.
        return memoryDataStore.referralCode
    }

    override fun changeAllowedPermissions(isAllowed: Boolean, changePermissionsCallback: ClientRepository.ChangePermissionsCallback) {
        // map the arg to be send
        val headerMap = HashMap<String, Any?>()
        headerMap["isPhoneCallAllowed"] = isAllowed

        // prepare the call
        val call = clientApiDataStore.changeAllowPhoneCall(headerMap)
        // The body carries the single key isPhoneCallAllowed; onPhoneCallPermissionChanged reports
        // result code 0 as onResult and every other code as onError.
        assignCallback(call, changePermissionsCallback, false) { responseBody, promptModel -> this.onPhoneCallPermissionChanged(changePermissionsCallback, responseBody, promptModel) }
    }

    override fun isAgreementAccepted(): Boolean {
        // Reads the key setOnboardingCompleted writes and isOnboardingCompleted also reads; false
        // when it was never written.
        return keyValueDataStore.getBoolean("notification_permission_requested_before", false)
    }

    override fun setBottomSheet(bottomSheet: BottomSheetBO?) {
        memoryDataStore.setBottomSheet(bottomSheet)
    }

    override fun setSessionToken(profileBadgeCount: String?) {
        // Writes memoryDataStore's referral code, which getCountryCode and getSessionToken read
        // back; nothing is persisted.
        memoryDataStore.setReferralCode(profileBadgeCount)
    }

    override fun isSocialLinked(): Boolean {
        // Defaults to true, so until setDeviceRegistered writes has_seen_lp_tooltip this reports
        // true.
        return keyValueDataStore.getBoolean("has_seen_lp_tooltip", true)
    }

    override fun getSessionId(): String {
        val countryCode = memoryDataStore.config.suggestedCountryCode
        // A missing suggested country code yields an empty string, so callers never receive null.
        return countryCode ?: ""
    }

    override fun setCachedVersion(version: Int) {
        // Read back by getCachedVersion and getCartItemCount, both through getIntValue rather than
        // getInt with a default.
        keyValueDataStore.putInt("personal_category_tooltip_version", version)
    }

    override fun setOnboardingCompleted(isNotificationPermissionRequestedBefore: Boolean) {
        keyValueDataStore.putBoolean("notification_permission_requested_before", isNotificationPermissionRequestedBefore)
    }

    override fun isEmailVerified(): Boolean
    {
            // True whenever the in-memory offline flag is set; otherwise the stored
            // is_first_food_order value decides, defaulting to true, so with memory false and no
            // stored key the result is true. setTermsAccepted writes both sources.
            var isOfflineMode = memoryDataStore.isOfflineMode
            if (!isOfflineMode) {
                isOfflineMode = keyValueDataStore.getBoolean("is_first_food_order", true)
            }
            return isOfflineMode
        }

    override fun isPhoneVerified(): Boolean
        = memoryDataStore.isDialogShowing

    override fun setSegment(userSegment: Segment?) {
        memoryDataStore.setSegment(userSegment)
        // Written to both layers so getSegment can restore the segment from the store once the
        // in-memory copy is gone.
        keyValueDataStore.putObject("user_segments", userSegment)
    }

    override fun setClientLocation(latLon: LatLon?) {
        memoryDataStore.setLocation(latLon)
    }

    override fun isSocialLoginEnabled(): Boolean {
        // Three-step check: true at once if the in-memory analytics flag is set; otherwise
        // is_first_time (default true) decides, and only when that is true does isFirstHowTo
        // (default true) decide. With memory false and is_first_time stored as false, the result
        // is false and isFirstHowTo is never read.
        var isTutorialShown = memoryDataStore.isAnalyticsEnabled
        if (!isTutorialShown) {
            isTutorialShown = keyValueDataStore.getBoolean("is_first_time", true)
            if (isTutorialShown) {
                isTutorialShown = keyValueDataStore.getBoolean("isFirstHowTo", true)
            }
        }
        return isTutorialShown
    }

    override fun setEmailVerified(isFinanced: Boolean) {
        // Persisted only; isAutoLoginEnabled reads this key back with a default of false.
        keyValueDataStore.putBoolean("is_client_financed", isFinanced)
    }

    override fun setSocialToken(profileBadgeCount: String?) {
        // Writes the in-memory push token, which getEmail and getSocialToken read back.
        memoryDataStore.setPushToken(profileBadgeCount)
    }

    override fun getBottomSheet(): BottomSheetBO?
        = memoryDataStore.getBottomSheet()

    override fun setAddresses(clientAddressList: ArrayList<AddressBO>) {
        // Load, replace the list, save: setClient writes the whole client to memory and to the
        // client key, so every other field is persisted again along with the new list.
        val client = getClient()
        client.addressList = clientAddressList
        setClient(client)
    }

    override fun changeAllowedOptIn(isAllowed: Boolean, changePermissionsCallback: ClientRepository.ChangePermissionsCallback) {

        // map the arg to be send
        val headerMap = HashMap<String, Any?>()
        headerMap["sendDeviceNtf"] = isAllowed

        // prepare the call
        val call = clientApiDataStore.changeAllowDeviceNotification(headerMap)
        // Only sendDeviceNtf is sent; success is result code 0 in onDeviceNotificationChanged.
        assignCallback(call, changePermissionsCallback, false) { responseBody, promptModel -> this.onDeviceNotificationChanged(changePermissionsCallback, responseBody, promptModel) }

    }

    override fun getCartCount(): Int {
        // Reads the key setFavoriteCount writes; 0 when never written.
        return keyValueDataStore.getInt("notification_bottom_sheet_view_count", 0)
    }

    override fun fetchDataManagementInfo(countryCode: String, dataManagementInfoCallback: ClientRepository.GetDataManagementInfoCallback) {
        val call = clientApiDataStore.getDataManagementInfo(countryCode)
        // countryCode goes straight to getDataManagementInfo; on code 0 the body is mapped by
        // toDataManagementInfoDTO and handed to onLoaded.
        assignCallback(call, dataManagementInfoCallback, false) { responseBody, promptModel -> this.onDataManagementInfoResult(dataManagementInfoCallback, responseBody, promptModel) }
    }

    override fun isGuest(): Boolean
    {
            // In-memory notificationsEnabled wins when true; otherwise is_first_order with a
            // default of true, so an unset key reads as true.
            var isFirstOrder = memoryDataStore.isNotificationsEnabled
            if (!isFirstOrder) {
                isFirstOrder = keyValueDataStore.getBoolean("is_first_order", true)
            }
            return isFirstOrder
        }

    override fun getAnalyticsHelper(): AnalyticsHelper
        = _analyticsHelper.withClient(ClientMapper.clientToClientModel(getClient()))

    override fun isAgeVerified(): Boolean
        = keyValueDataStore.getBoolean("is_eco_friendly", false)

    override fun setTermsAccepted(isFirstFoodOrder: Boolean) {
        // Memory first, then disk, matching the read order of isEmailVerified and isTermsAccepted,
        // which check the memory flag before the key.
        memoryDataStore.setOfflineMode(isFirstFoodOrder)
        keyValueDataStore.putBoolean("is_first_food_order", isFirstFoodOrder)
    }

    override fun changeNotificationPermission(isAllowed: Boolean, changeAllowNotificationCallback: ClientRepository.ChangePermissionsCallback) {
        // map the arg to be send
        val headerMap = HashMap<String, Any?>()
        headerMap["sendNtf"] = isAllowed

        // prepare the call
        val call = clientApiDataStore.changeAllowNotification(headerMap)
        // Only sendNtf is sent; onNotificationPermissionChanged treats code 0 as success.
        assignCallback(call, changeAllowNotificationCallback, false) { responseBody, promptModel -> this.onNotificationPermissionChanged(changeAllowNotificationCallback, responseBody, promptModel) }
    }

    override fun isSubscribed(): Boolean
    {
            // In-memory darkMode wins when true; otherwise is_first_water_mp_order with a default
            // of true. setAgeVerified writes both.
            var isDarkMode = memoryDataStore.isDarkMode
            if (!isDarkMode) {
                isDarkMode = keyValueDataStore.getBoolean("is_first_water_mp_order", true)
            }
            return isDarkMode
        }

    override fun fetchFinanceLoyaltyBalance(financeLoyaltyBalanceCallback: ClientRepository.FinanceLoyaltyBalanceCallback?) {
        val call = financeLoyaltyDataStore.getClientLoyaltyBalance()
        // The callback may be null; onFinanceLoyaltyBalanceResult uses safe calls, so with null
        // the request still runs and its outcome is dropped without an error.
        assignCallback(call, financeLoyaltyBalanceCallback, false) { responseBody, promptModel -> this.onFinanceLoyaltyBalanceResult(financeLoyaltyBalanceCallback, responseBody, promptModel) }
    }

    override fun getRefreshToken(): String?
        = memoryDataStore.getSessionKey()

    override fun getPhoneNumber(): String?
        = memoryDataStore.getSessionSecret()

    override fun activateClient(activationCode: String, activateClientCallback: ClientRepository.ActivateClientCallback) {
        // map the arg to be send
        val headerMap = HashMap<String, Any?>()
        headerMap["activationCode"] = activationCode
        // prepare the call
        val call = clientApiDataStore.activateUser(headerMap)
        // onActivateClientResult gives result codes 0, 46, 120 and 252 their own outcomes; any
        // other code is an error.
        assignCallback(call, activateClientCallback, false) { responseBody, promptModel -> this.onActivateClientResult(activateClientCallback, responseBody, promptModel) }

    }

    override fun changeAllowedTracking(isAllowed: Boolean, changePermissionsCallback: ClientRepository.ChangePermissionsCallback) {
        // map the arg to be send
        val headerMap = HashMap<String, Any?>()
        headerMap["recommendationConsent"] = isAllowed

        // prepare the call
        val call = clientApiDataStore.changeAllowRecommendationConsent(headerMap)
        // Only recommendationConsent is sent; code 0 is success in onRecommendationConsentChanged.
        assignCallback(call, changePermissionsCallback, false) { responseBody, promptModel -> this.onRecommendationConsentChanged(changePermissionsCallback, responseBody, promptModel) }

    }

    override fun linkSocialAccount(socialAccountType: Int, socialAccessToken: String?, socialLoginLinkUnlinkCallback: ClientRepository.SocialLoginLinkUnlinkCallback) {
        // map the arg to be send
        val headerMap = HashMap<String, Any?>()
        // account type 2 carries a Facebook token, 4 a Google one
        if (2 == socialAccountType) headerMap["fbAccessToken"] = socialAccessToken
        if (4 == socialAccountType) headerMap["googleIdToken"] = socialAccessToken

        // With a socialAccountType other than 2 or 4 the map is still empty here, and the link
        // call is sent with that empty body.
        val call = clientApiDataStore.linkSocialAccount(headerMap)
        assignCallback(call, socialLoginLinkUnlinkCallback, false) { responseBody, promptModel -> this.onSocialAccountLinked(socialLoginLinkUnlinkCallback, responseBody, promptModel) }
    }

    override fun setPushToken(profileBadgeCount: String?) {
        // Writes the in-memory session key, read back by getRefreshToken and getPushToken.
        memoryDataStore.setSessionKey(profileBadgeCount)
    }

    override fun getEmail(): String?
        = memoryDataStore.getPushToken()

    /**
     * Picks the per-service badge count from the client and clamps negatives to 0, e.g. service 3
     * with promotionBadgeCountMarket -1 returns 0. Service 2 reads promotionBadgeCountFood, and
     * any unlisted service, 8 included, reads promotionBadgeCount.
     */
    override fun getServiceDisplayType(activeService: Int): Int {
        val client = getClient()
        var badge: Int
        when (activeService) {
            2 -> badge = client.promotionBadgeCountFood
            3 -> badge = client.promotionBadgeCountMarket
            6 -> badge = client.promotionBadgeCountArtisan
            10 -> badge = client.promotionBadgeCountIzmir
            else -> badge = client.promotionBadgeCount
        }
        if (badge < 0) badge = 0
        return badge
    }

    override fun setWelcomeShown(shouldShow: Boolean) {
        // is_first_time is read back by isWelcomeShown and by the middle step of
        // isSocialLoginEnabled.
        keyValueDataStore.putBoolean("is_first_time", shouldShow)
    }

    override fun getSegment(): Segment?
    {
            var userSegment: Segment? = memoryDataStore.getSegment()
            if (userSegment == null) {
                // as? turns a stored object of another type into null instead of throwing; a
                // restored segment is then cached in memory so later calls skip the store.
                userSegment = keyValueDataStore.getObject("user_segments", Segment::class.java.name) as? Segment

                if (userSegment != null) {
                    memoryDataStore.setSegment(userSegment)
                }
            }

            return userSegment
        }

    override fun isPromoted(): Boolean
    {
            // In-memory isReviewPending wins when true; otherwise is_first_water_order with a
            // default of true. setOnboardingShown writes both.
            var isReviewPending = memoryDataStore.isReviewPending
            if (!isReviewPending) {
                isReviewPending = keyValueDataStore.getBoolean("is_first_water_order", true)
            }
            return isReviewPending
        }

    override fun getBadge(): ClientBO.Badge?
        = getClient().promotionBadge

    override fun resendEmailVerification(resendEmailVerificationCallback: ClientRepository.ResendEmailVerificationCallback) {
        // map the arg to be send
        val headerMap = HashMap<String, Any?>()

        val call = clientApiDataStore.resendEmailVerification(headerMap)
        // The body map is empty; on code 0 the response is mapped by toEmailVerificationDTO for
        // onSent, inside the try, so a mapper exception also ends in onError(-203).
        assignCallback(call, resendEmailVerificationCallback, false) { responseBody, promptModel -> this.onEmailVerificationResent(resendEmailVerificationCallback, responseBody, promptModel) }
    }

    override fun setFinanceLoyaltyBalance(loyaltyBalanceDTO: FinanceLoyaltyBalanceDTO?) {
        // Persisted only; getFinanceLoyaltyBalance reads it back with as?, so a missing entry or
        // one of another type comes back as null.
        keyValueDataStore.putObject("user_finance_loyalty_balance", loyaltyBalanceDTO)
    }

    override fun setLocationEnabled(isAccessibilityEnabled: Boolean) {
        // Sets the in-memory dialog flag that isPhoneVerified returns.
        memoryDataStore.setDialogShowing(isAccessibilityEnabled)
    }

    override fun getFavoriteCount(): Int {
        // Reads the key setCartCount writes; 0 when never written.
        return keyValueDataStore.getInt("app_open_count_location_permission", 0)
    }

    override fun setActiveService(appOpenCount: Int) {
        // Writes app_open_count, which getNotificationCount reads back.
        keyValueDataStore.putInt("app_open_count", appOpenCount)
    }

    override fun setSmsEnabled(isFirstOrder: Boolean) {
        // The in-memory flag is the one isGuest reads (notificationsEnabled), and the
        // "is_first_order" key is its stored fallback.
        memoryDataStore.setNotificationsEnabled(isFirstOrder)
        keyValueDataStore.putBoolean("is_first_order", isFirstOrder)
    }

    override fun setNewsletterEnabled(isFirstMarketOrder: Boolean) {
        // The memory flag and is_first_market_order are both read by isLoggedIn, which
        // isNewsletterEnabled delegates to.
        memoryDataStore.setTutorialShown(isFirstMarketOrder)
        keyValueDataStore.putBoolean("is_first_market_order", isFirstMarketOrder)
    }

    override fun fetchSocialLoginSettings(socialLoginSettingsCallback: ClientRepository.SocialLoginSettingsCallback) {
        val call = clientApiDataStore.socialLoginSettings()
        // No parameters are sent; on code 0 only responseBody.data is passed to
        // toSocialSettingsItems, and a mapping exception ends in onError(-203).
        assignCallback(call, socialLoginSettingsCallback, false) { responseBody, promptModel -> this.onSocialLoginSettingsResult(socialLoginSettingsCallback, responseBody, promptModel) }
    }

    override fun isLoggedInWithSocial(): Boolean
        = keyValueDataStore.getBoolean("is_subscription_user", false)

    override fun setDeviceRegistered(shouldDisplayLoginTooltip: Boolean) {
        // has_seen_lp_tooltip is read by isSocialLinked and isDeviceRegistered, both defaulting to
        // true.
        keyValueDataStore.putBoolean("has_seen_lp_tooltip", shouldDisplayLoginTooltip)
    }

    override fun setTrackingEnabled(isEcoFriendly: Boolean) {
        keyValueDataStore.putBoolean("is_eco_friendly", isEcoFriendly)
    }

    override fun updateProfile(name: String?, mail: String?, updateProfileCallback: ClientRepository.UpdateProfileCallback) {
        // map the arg to be send
        val headerMap = HashMap<String, Any?>()
        headerMap["name"] = name
        headerMap["email"] = mail

        // name and email are put even when null, so both keys are always present in the map.
        val call = clientApiDataStore.updateProfile(headerMap)
        assignCallback(call, updateProfileCallback, false) { responseBody, promptModel -> this.onProfileUpdated(updateProfileCallback, responseBody, promptModel) }
    }

    override fun setLastSeenVersion(sessionCount: Int) {
        // app_session_count is read back by getActiveService.
        keyValueDataStore.putInt("app_session_count", sessionCount)
    }

    /**
     * Never returns null. Order: the memory copy; else the persisted client key, which is then
     * cached in memory; else a new ClientBO that is not saved, so with nothing stored each call
     * builds a fresh blank object.
     */
    override fun getClient(): ClientBO {
        var client: ClientBO? = memoryDataStore.getClient()
        if (client == null) {
            // The cast is as ClientBO? rather than the as? used in getSegment: a null entry passes
            // through, but a stored object of another type throws ClassCastException.
            client = keyValueDataStore.getObject("client", ClientBO::class.java.name) as ClientBO?
            if (client != null) {
                memoryDataStore.updateClient(client)
            }
        }
        if (client == null) {
            client = ClientBO()
        }
        return client
    }

    override fun getClientLocation(): LatLon? {
        // Memory only; set by setClientLocation and not restored from keyValueDataStore.
        return memoryDataStore.getLocation()
    }

    override fun getClientMSISDN(): String
    {
            val client = getClient()
            // Plain concatenation with no separator, e.g. countryCode "44" and gsm "7000000000"
            // give "447000000000".
            return client.countryCode + client.gsm
        }


    override fun getFinanceLoyaltyBalance(): FinanceLoyaltyBalanceDTO?
        = keyValueDataStore.getObject("user_finance_loyalty_balance", FinanceLoyaltyBalanceDTO::class.java.name) as? FinanceLoyaltyBalanceDTO


    override fun getLoyaltyPoints(): Int
        = keyValueDataStore.getInt("location_bottom_sheet_view_count", 0)

    /**
     * Stores the count in the client field for the service and saves it through setClient. Service
     * 2 and any unlisted service write promotionBadgeCount, and 8 writes
     * promotionBadgeCountWaterMp. E.g. updateHeaderState(5, 3) followed by
     * getServiceDisplayType(3) returns 5, while getServiceDisplayType(8) reads
     * promotionBadgeCount.
     */
    override fun updateHeaderState(unseenPromotionCount: Int, activeService: Int) {
        val client = getClient()
        when (activeService) {
            2 -> client.promotionBadgeCount = unseenPromotionCount
            3 -> client.promotionBadgeCountMarket = unseenPromotionCount
            6 -> client.promotionBadgeCountArtisan = unseenPromotionCount
            8 -> client.promotionBadgeCountWaterMp = unseenPromotionCount
            10 -> client.promotionBadgeCountIzmir = unseenPromotionCount
            else -> client.promotionBadgeCount = unseenPromotionCount
        }
        setClient(client)
    }

    override fun changeEmailPermission(isAllowed: Boolean, changeAllowEMailCallback: ClientRepository.ChangePermissionsCallback) {
        // map the arg to be send
        val headerMap = HashMap<String, Any?>()
        headerMap["isEmailAllowed"] = isAllowed

        // prepare the call
        val call = clientApiDataStore.changeAllowEmail(headerMap)
        // Only isEmailAllowed is sent; code 0 is success in onEmailPermissionChanged.
        assignCallback(call, changeAllowEMailCallback, false) { responseBody, promptModel -> this.onEmailPermissionChanged(changeAllowEMailCallback, responseBody, promptModel) }
    }

    override fun setBadge(value: ClientBO.Badge?) {
        val client = getClient()
        // No setClient call follows, so the client key in keyValueDataStore keeps its previous
        // badge until another method saves the client.
        client.promotionBadge = value
    }

    override fun setAnonymous(isSubscriptionUser: Boolean) {
        // is_subscription_user is read back by isLoggedInWithSocial.
        keyValueDataStore.putBoolean("is_subscription_user", isSubscriptionUser)
    }

    override fun getCartItemCount(): Int
        = keyValueDataStore.getIntValue("personal_category_tooltip_version")

    override fun isLoggedIn(): Boolean
    {
            // In-memory isTutorialShown wins when true; otherwise is_first_market_order with a
            // default of true. setNewsletterEnabled writes both.
            var isTutorialShown = memoryDataStore.isTutorialShown
            if (!isTutorialShown) {
                isTutorialShown = keyValueDataStore.getBoolean("is_first_market_order", true)
            }
            return isTutorialShown
        }

    override fun getNotificationCount(): Int
        = keyValueDataStore.getInt("app_open_count", 0)

    override fun setArtisanBottomSheet(bottomSheet: ArtisanBottomSheetBO?) {
        memoryDataStore.setArtisanBottomSheet(bottomSheet)
    }

    override fun setClient(client: ClientBO) {
        // Memory is updated before the store, so a getClient right after sees the new object from
        // memory without touching the store.
        memoryDataStore.updateClient(client)
        keyValueDataStore.putObject("client", client)
    }

    override fun isProfileComplete(): Boolean {
        // In-memory isMaintenanceMode wins when true; otherwise is_first_artisan_order with a
        // default of true. setBiometricsEnabled writes both.
        var isFirstArtisanOrder = memoryDataStore.isMaintenanceMode
        if (!isFirstArtisanOrder) {
            isFirstArtisanOrder = keyValueDataStore.getBoolean("is_first_artisan_order", true)
        }
        return isFirstArtisanOrder
    }

    override fun isMarketingAllowed(): Boolean {
        // Reads is_first_time_open, written by setAnalyticsEnabled; defaults to true.
        return keyValueDataStore.getBoolean("is_first_time_open", true)
    }

    override fun updateMarketingConsent(isGranted: Boolean, agreementIds: List<String>, countryCode: String, changeMarketingConsentCallback: ClientRepository.ChangeMarketingConsentCallback) {
        // map the arg to be send
        val headerMap = HashMap<String, Any?>()
        headerMap["marketingConsent"] = isGranted
        headerMap["agreements"] = agreementIds
        headerMap["geoCountryCode"] = countryCode

        // prepare the call
        val call = clientApiDataStore.changeMarketingConsentStatus(headerMap)
        // agreementIds is placed in the map as a list value and countryCode under geoCountryCode;
        // only result code 0 counts as success in onMarketingConsentChanged.
        assignCallback(call, changeMarketingConsentCallback, false) { responseBody, promptModel -> this.onMarketingConsentChanged(changeMarketingConsentCallback, responseBody, promptModel) }
    }

    override fun setCartCount(appOpenCountForLocationPermission: Int) {
        // Writes app_open_count_location_permission, which getFavoriteCount reads back.
        keyValueDataStore.putInt("app_open_count_location_permission", appOpenCountForLocationPermission)
    }

    override fun logOutClient(logOutClientCallback: ClientRepository.LogOutClientCallback) {
        // map the arg to be send
        val headerMap = HashMap<String, Any?>()

        // prepare the call
        val call = clientApiDataStore.logOut(headerMap)
        // The body map is empty. Code 0 gives onLoggedOut with toLogOutDTO's result, 99 gives
        // onFailed; neither this method nor its handler clears memoryDataStore or
        // keyValueDataStore.
        assignCallback(call, logOutClientCallback, false) { responseBody, promptModel -> this.onLogOutResult(logOutClientCallback, responseBody, promptModel) }
    }

    override fun getArtisanBottomSheet(): ArtisanBottomSheetBO?
        = memoryDataStore.getArtisanBottomSheet()

    override fun unlinkSocialAccount(socialAccountType: Int, socialLoginLinkUnlinkCallback: ClientRepository.SocialLoginLinkUnlinkCallback) {
        // map the arg to be send
        val headerMap = HashMap<String, Any?>()
        headerMap["type"] = socialAccountType

        val call = clientApiDataStore.unlinkSocialAccount(headerMap)
        // socialAccountType is sent as given under type, with no check against the 2 and 4 values
        // linkSocialAccount handles.
        assignCallback(call, socialLoginLinkUnlinkCallback, false) { responseBody, promptModel -> this.onSocialAccountUnlinked(socialLoginLinkUnlinkCallback, responseBody, promptModel) }
    }

    override fun setFavoriteCount(notificationPermissionBottomSheetViewCount: Int) {
        // Writes notification_bottom_sheet_view_count, which getCartCount reads back.
        keyValueDataStore.putInt("notification_bottom_sheet_view_count", notificationPermissionBottomSheetViewCount)
    }

    override fun setAnalyticsEnabled(isFirstTimeOpen: Boolean) {
        // is_first_time_open is read back by isMarketingAllowed and isAnalyticsEnabled.
        keyValueDataStore.putBoolean("is_first_time_open", isFirstTimeOpen)
    }

    override fun setCountryCode(badgeCount: String?) {
        // Writes the in-memory session secret, which getPhoneNumber reads back.
        memoryDataStore.setSessionSecret(badgeCount)
    }

    override fun setAgeVerified(isFirstWaterMPOrder: Boolean) {
        // The memory flag and is_first_water_mp_order are both read by isSubscribed.
        memoryDataStore.setDarkMode(isFirstWaterMPOrder)
        keyValueDataStore.putBoolean("is_first_water_mp_order", isFirstWaterMPOrder)
    }

    override fun setCurrentTab(locationPermissionBottomSheetViewCount: Int) {
        // location_bottom_sheet_view_count is read back by getCurrentTab and getLoyaltyPoints.
        keyValueDataStore.putInt("location_bottom_sheet_view_count", locationPermissionBottomSheetViewCount)
    }

    override fun requestNewActivationCode(requestNewActivationCodeCallback: ClientRepository.RequestNewActivationCodeCallback) {
        // map the arg to be send
        val headerMap = HashMap<String, Any?>()

        val call = clientApiDataStore.resendActivationCode(headerMap)
        // The body map is empty; onActivationCodeRequested handles codes 52 and 252 separately and
        // sends every other code to onError.
        assignCallback(call, requestNewActivationCodeCallback, false) { responseBody, promptModel -> this.onActivationCodeRequested(requestNewActivationCodeCallback, responseBody, promptModel) }
    }

    override fun getActiveService(): Int {
        // Reads app_session_count, written by setLastSeenVersion; 0 when never written.
        return keyValueDataStore.getInt("app_session_count", 0)
    }

    override fun changeSmsPermission(isAllowed: Boolean, changePermissionsCallback: ClientRepository.ChangePermissionsCallback) {
        // map the arg to be send
        val headerMap = HashMap<String, Any?>()
        headerMap["isSMSAllowed"] = isAllowed

        // prepare the call
        val call = clientApiDataStore.changeAllowSMS(headerMap)
        // Only isSMSAllowed is sent; code 0 is success in onSmsPermissionChanged.
        assignCallback(call, changePermissionsCallback, false) { responseBody, promptModel -> this.onSmsPermissionChanged(changePermissionsCallback, responseBody, promptModel) }
    }

    override fun getAddresses(): ArrayList<AddressBO> {
        val addressList = getClient().addressList
        // A null list yields a new empty ArrayList that is not attached to the client, so adding
        // to it changes nothing stored.
        return addressList ?: ArrayList()
    }

    /**
     * Calls clientApiDataStore.deleteAccount and maps the outcome to a Result: success when the
     * response is successful, a failure carrying the error body text otherwise, and a failure with
     * the caught exception when the call throws. Local client data is left as it is.
     */
    override suspend fun refreshClient(): Result<Unit> {
        return try {
            val deleteAccountRequest = clientApiDataStore.deleteAccount()
            if (deleteAccountRequest.isSuccessful) {
                Result.success(Unit)
            } else {
                // errorBody() may be null, in which case the Exception carries a null message.
                Result.failure(Exception(deleteAccountRequest.errorBody()?.string()))
            }
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }

    override fun setBiometricsEnabled(isFirstArtisanOrder: Boolean) {
        // The memory flag and is_first_artisan_order are both read by isProfileComplete, which
        // isBiometricsEnabled delegates to.
        memoryDataStore.setMaintenanceMode(isFirstArtisanOrder)
        keyValueDataStore.putBoolean("is_first_artisan_order", isFirstArtisanOrder)
    }

    /**
     * Returns the default time zone's raw offset in minutes as text; rawOffset leaves out daylight
     * saving, so the value stays the same across DST. E.g. UTC+3 gives 10,800,000 ms, which
     * converts to "180", and UTC−5 gives "-300".
     */
    override fun getUserName(): String {
        val gregorianCalendar = GregorianCalendar()
        val timeZone = gregorianCalendar.timeZone
        val milliseconds = timeZone.rawOffset
        return TimeUnit.MINUTES.convert(milliseconds.toLong(), TimeUnit.MILLISECONDS).toString()
    }

    override fun setOnboardingShown(isFirstWaterOrder: Boolean) {
        // The memory flag and is_first_water_order are both read by isPromoted, which
        // isOnboardingShown delegates to.
        memoryDataStore.setReviewPending(isFirstWaterOrder)
        keyValueDataStore.putBoolean("is_first_water_order", isFirstWaterOrder)
    }

    override fun isAutoLoginEnabled(): Boolean
        = keyValueDataStore.getBoolean("is_client_financed", false)

    // The getters below read back what the setter of the same name stores.
    override fun getSessionToken(): String? = memoryDataStore.referralCode

    override fun getSocialToken(): String? = memoryDataStore.getPushToken()

    override fun getPushToken(): String? = memoryDataStore.getSessionKey()

    override fun isWelcomeShown(): Boolean = keyValueDataStore.getBoolean("is_first_time", true)

    override fun getCurrentTab(): Int = keyValueDataStore.getInt("location_bottom_sheet_view_count", 0)

    override fun getCachedVersion(): Int = keyValueDataStore.getIntValue("personal_category_tooltip_version")

    override fun isDeviceRegistered(): Boolean = keyValueDataStore.getBoolean("has_seen_lp_tooltip", true)

    override fun isAnalyticsEnabled(): Boolean = keyValueDataStore.getBoolean("is_first_time_open", true)

    override fun isNewsletterEnabled(): Boolean = isLoggedIn()

    override fun isOnboardingCompleted(): Boolean = keyValueDataStore.getBoolean("notification_permission_requested_before", false)

    override fun isOnboardingShown(): Boolean = isPromoted()

    override fun isBiometricsEnabled(): Boolean = isProfileComplete()

    override fun isTrackingEnabled(): Boolean = keyValueDataStore.getBoolean("is_eco_friendly", false)

    override fun isTermsAccepted(): Boolean = isEmailVerified()

    /**
     * Code 0 gives onActivated, 46 and 252 both give onPrompt, 120 gives onFailed, and any other
     * code gives onError with the PromptModel.
     */
    private fun onActivateClientResult(callback: ClientRepository.ActivateClientCallback, responseBody: BaseResponseModel, promptModel: PromptModel) {
        try {
            val clientActivateResultCode = responseBody.result.code

            when (clientActivateResultCode) {
                0 -> callback.onActivated(promptModel)
                46 -> callback.onPrompt(promptModel)
                120 -> callback.onFailed(promptModel)
                252 -> callback.onPrompt(promptModel)
                else -> callback.onError(promptModel)
            }
        } catch (e: Exception) {
            // Any exception, whether from reading the result or thrown inside a callback method,
            // ends in onError(-203). A callback that throws from onActivated therefore also receives
            // onError.
            callback.onError(-203)
        }

    }

    /**
     * Only result code 0 counts as success; every other code, including the unlisted ones, reaches
     * onError with the server's PromptModel.
     */
    private fun onDeviceNotificationChanged(callback: ClientRepository.ChangePermissionsCallback, responseBody: BaseResponseModel, promptModel: PromptModel) {
        try {
            val clientChangeResultCode = responseBody.result.code

            when (clientChangeResultCode) {
                0 -> callback.onResult(promptModel)
                else -> callback.onError(promptModel)
            }
        } catch (e: Exception) {
            callback.onError(-203)
        }

    }

    /**
     * Same routing as the other permission handlers: 0 gives onResult, anything else
     * onError(promptModel), and an exception onError(-203).
     */
    private fun onEmailPermissionChanged(callback: ClientRepository.ChangePermissionsCallback, responseBody: BaseResponseModel, promptModel: PromptModel) {
        try {
            val clientChangeResultCode = responseBody.result.code

            when (clientChangeResultCode) {
                0 -> callback.onResult(promptModel)
                else -> callback.onError(promptModel)
            }
        } catch (e: Exception) {
            callback.onError(-203)
        }

    }

    /**
     * The DTO is built only on code 0; other codes get onError with the PromptModel and no DTO.
     */
    private fun onEmailVerificationResent(callback: ClientRepository.ResendEmailVerificationCallback, responseBody: GetEmailVerificationResponseModel, promptModel: PromptModel) {
        try {
            val clientGetEmailVerificationResultCode = responseBody.result.code

            when (clientGetEmailVerificationResultCode) {
                0 -> callback.onSent(ResponseModelMapper.toEmailVerificationDTO(responseBody), promptModel)
                else -> callback.onError(promptModel)
            }
        } catch (e: Exception) {
            callback.onError(-203)
        }

    }

    /**
     * Every callback call is a safe call, so with a null callback nothing is reported on any
     * branch, including the exception path.
     */
    private fun onFinanceLoyaltyBalanceResult(callback: ClientRepository.FinanceLoyaltyBalanceCallback?, responseBody: FinanceLoyaltyMemberResponseModel, promptModel: PromptModel) {
        try {
            val clientGetFinanceLoyaltyBalanceResultCode = responseBody.result.code

            when (clientGetFinanceLoyaltyBalanceResultCode) {
                0 -> callback?.onLoaded(ResponseModelMapper.toFinanceLoyaltyBalanceDTO(responseBody), promptModel)
                // 5000 is handled on its own as onEmpty, which receives neither a DTO nor the
                // PromptModel.
                5000 -> callback?.onEmpty()
                else -> callback?.onError(promptModel)
            }
        } catch (e: Exception) {
            callback?.onError(-203)
        }

    }

    /**
     * There is no case for 0, so a result code of 0 reaches onError like any other unlisted code;
     * only 52 (onCooldown) and 252 (onWarning) get their own methods.
     */
    private fun onActivationCodeRequested(callback: ClientRepository.RequestNewActivationCodeCallback, responseBody: BaseResponseModel, promptModel: PromptModel) {
        try {
            val clientRequestNewActivationCodeResultCode = responseBody.result.code

            when (clientRequestNewActivationCodeResultCode) {
                52 -> callback.onCooldown(promptModel)
                252 -> callback.onWarning(promptModel)
                else -> callback.onError(promptModel)
            }
        } catch (e: Exception) {
            callback.onError(-203)
        }

    }

    /**
     * The logout DTO is mapped only for code 0, inside the try, so a mapper exception ends in
     * onError(-203).
     */
    private fun onLogOutResult(callback: ClientRepository.LogOutClientCallback, responseBody: LogOutResponseModel, promptModel: PromptModel) {
        try {
            val clientLogOutResultCode = responseBody.result.code

            when (clientLogOutResultCode) {
                0 -> callback.onLoggedOut(ResponseModelMapper.toLogOutDTO(responseBody), promptModel)
                99 -> callback.onFailed(promptModel)
                else -> callback.onError(promptModel)
            }
        } catch (e: Exception) {
            callback.onError(-203)
        }

    }

    /**
     * Shares SocialLoginLinkUnlinkCallback with onSocialAccountUnlinked, so a caller cannot tell
     * link from unlink by the callback alone; only code 0 is success.
     */
    private fun onSocialAccountLinked(callback: ClientRepository.SocialLoginLinkUnlinkCallback, responseBody: BaseResponseModel, promptModel: PromptModel) {
        try {
            val clientLinkAccountResultCode = responseBody.result.code

            when (clientLinkAccountResultCode) {
                0 -> callback.onResult(promptModel)
                else -> callback.onError(promptModel)
            }
        } catch (e: Exception) {
            callback.onError(-203)
        }

    }

    /**
     * Same routing as onSocialAccountLinked: 0 gives onResult, every other code
     * onError(promptModel).
     */
    private fun onSocialAccountUnlinked(callback: ClientRepository.SocialLoginLinkUnlinkCallback, responseBody: BaseResponseModel, promptModel: PromptModel) {
        try {
            val clientUnlinkAccountResultCode = responseBody.result.code

            when (clientUnlinkAccountResultCode) {
                0 -> callback.onResult(promptModel)
                else -> callback.onError(promptModel)
            }
        } catch (e: Exception) {
            callback.onError(-203)
        }

    }

    /**
     * Only code 0 counts as success; the agreement list sent by updateMarketingConsent plays no
     * part in the routing.
     */
    private fun onMarketingConsentChanged(callback: ClientRepository.ChangeMarketingConsentCallback, responseBody: BaseResponseModel, promptModel: PromptModel) {
        try {
            val clientChangeResultCode = responseBody.result.code

            when (clientChangeResultCode) {
                0 -> callback.onResult(promptModel)
                else -> callback.onError(promptModel)
            }
        } catch (e: Exception) {
            callback.onError(-203)
        }

    }

    /**
     * Serves changeNotificationPermission; 0 gives onResult, any other code onError(promptModel).
     */
    private fun onNotificationPermissionChanged(callback: ClientRepository.ChangePermissionsCallback, responseBody: BaseResponseModel, promptModel: PromptModel) {
        try {
            val clientChangeResultCode = responseBody.result.code

            when (clientChangeResultCode) {
                0 -> callback.onResult(promptModel)
                else -> callback.onError(promptModel)
            }
        } catch (e: Exception) {
            callback.onError(-203)
        }

    }

    /**
     * Serves changeAllowedPermissions; 0 gives onResult, any other code onError(promptModel).
     */
    private fun onPhoneCallPermissionChanged(callback: ClientRepository.ChangePermissionsCallback, responseBody: BaseResponseModel, promptModel: PromptModel) {
        try {
            val clientChangeResultCode = responseBody.result.code

            when (clientChangeResultCode) {
                0 -> callback.onResult(promptModel)
                else -> callback.onError(promptModel)
            }
        } catch (e: Exception) {
            callback.onError(-203)
        }

    }

    /**
     * Serves changeAllowedTracking; 0 gives onResult, any other code onError(promptModel).
     */
    private fun onRecommendationConsentChanged(callback: ClientRepository.ChangePermissionsCallback, responseBody: BaseResponseModel, promptModel: PromptModel) {
        try {
            val clientChangeResultCode = responseBody.result.code

            when (clientChangeResultCode) {
                0 -> callback.onResult(promptModel)
                else -> callback.onError(promptModel)
            }
        } catch (e: Exception) {
            callback.onError(-203)
        }

    }

    /**
     * Serves changeSmsPermission; 0 gives onResult, any other code onError(promptModel).
     */
    private fun onSmsPermissionChanged(callback: ClientRepository.ChangePermissionsCallback, responseBody: BaseResponseModel, promptModel: PromptModel) {
        try {
            val clientChangeResultCode = responseBody.result.code

            when (clientChangeResultCode) {
                0 -> callback.onResult(promptModel)
                else -> callback.onError(promptModel)
            }
        } catch (e: Exception) {
            callback.onError(-203)
        }

    }

    /**
     * Only code 0 maps data into settings items for onLoaded; other codes pass the PromptModel to
     * onError.
     */
    private fun onSocialLoginSettingsResult(callback: ClientRepository.SocialLoginSettingsCallback, responseBody: SocialLoginSettingsResponseModel, promptModel: PromptModel) {
        try {
            val socialLoginResultCode = responseBody.result.code

            when (socialLoginResultCode) {
                0 -> callback.onLoaded(ResponseModelMapper.toSocialSettingsItems(responseBody.data), promptModel)
                else -> callback.onError(promptModel)
            }
        } catch (e: Exception) {
            callback.onError(-203)
        }

    }

    /**
     * On code 0 toUpdateProfileDTO maps the response for onUpdated; this handler writes nothing to
     * the stored client.
     */
    private fun onProfileUpdated(callback: ClientRepository.UpdateProfileCallback, responseBody: UpdateProfileResponseModel, promptModel: PromptModel) {
        try {
            val socialLoginResultCode = responseBody.result.code

            when (socialLoginResultCode) {
                0 -> callback.onUpdated(ResponseModelMapper.toUpdateProfileDTO(responseBody), promptModel)
                else -> callback.onError(promptModel)
            }
        } catch (e: Exception) {
            callback.onError(-203)
        }

    }

    /**
     * On code 0 the whole response goes to toDataManagementInfoDTO for onLoaded; other codes pass
     * the PromptModel to onError.
     */
    private fun onDataManagementInfoResult(callback: ClientRepository.GetDataManagementInfoCallback, responseBody: GetDataManagementResponseModel, promptModel: PromptModel) {
        try {
            val clientChangeResultCode = responseBody.result.code

            when (clientChangeResultCode) {
                0 -> callback.onLoaded(ResponseModelMapper.toDataManagementInfoDTO(responseBody), promptModel)
                else -> callback.onError(promptModel)
            }
        } catch (e: Exception) {
            callback.onError(-203)
        }

    }
}
