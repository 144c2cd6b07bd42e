/*
 * Declares one contract for reading and writing the app's session, device, locale, service,
 * rating, deeplink and base-URL settings, so that callers depend on this interface instead of a
 * concrete store. Members marked override restate signatures that BaseRepository or
 * ConfigurationRepositoryAccessors already declare, so code holding only a supertype can reach
 * those members; the rest are added here. Most values come as a getter and setter pair, and the
 * Boolean? and Int? pairs can hold an unset state apart from false or zero. The two asynchronous
 * operations, changeLanguage and fetchBaseUrl, report back through the nested callback interfaces
 * instead of a return value.
 */
package com.dorvano.core.repository

import com.dorvano.common.repository.base.BaseRepository
import com.dorvano.common.repository.callback.BaseRepositoryCallback
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.core.domain.model.business.ConfigBO
import com.dorvano.core.domain.model.business.FinanceRedirectionBO
import com.dorvano.core.domain.model.business.GetirMergeRatingReasonBO
import com.dorvano.core.domain.model.business.LottieAnimation
import com.dorvano.core.domain.model.business.Loyalty
import com.dorvano.core.domain.model.business.ShareMessagesBO
import com.dorvano.core.domain.model.dto.CountryDTO
import com.dorvano.core.domain.model.dto.LanguageDTO
import com.dorvano.core.feature.landing.DynamicGrids
import java.beans.PropertyChangeListener
import java.util.Locale

/**
 * An implementation has to satisfy both supertypes at once. The overridden members stay abstract
 * here, so redeclaring them adds no default body.
 */
interface ConfigurationRepository : BaseRepository, ConfigurationRepositoryAccessors {

    /**
     * The return type is a non-null String, so an implementation must return some String even
     * before any token has been stored.
     */
    override fun getSessionToken(): String

    override fun getDeviceId(): String

    fun getSessionTimeout(): Long

    override fun getServices(): List<GetirServiceBO>

    fun setSessionToken(sessionToken: String)

    fun setDeviceId(deviceId: String)

    fun setDeviceToken(deviceToken: String)

    fun setSelectedTabPosition(position: Int)

    fun setPushToken(pushToken: String)

    fun setCheckoutWalkAvailable(isCheckoutWalkAvailable: Boolean)

    /**
     * The nullable parameter lets callers store a third, unanswered state besides true and false.
     * getTrackingConsent returns the same Boolean?, so readers must handle null.
     */
    fun setTrackingConsent(trackingConsent: Boolean?)

    fun setTrackingId(trackingId: String)

    fun getDeviceToken(): String

    /**
     * getServices declares a non-null List, so whatever is stored for a null argument here has to
     * be read back as a list, never as null.
     */
    fun setServicesWithFlow(services: List<GetirServiceBO>?, currentServiceFlow: Int)

    override fun getLastLocationUpdateTime(): Long

    fun getLottieAnimations(): List<LottieAnimation>?

    override fun isFirstLaunch(): Boolean

    /**
     * Accepts a null id but must still answer with a plain Boolean, so callers need no null check
     * before asking.
     */
    fun isDeviceRegistered(deviceId: String?): Boolean

    fun setDefaultLanguage(defaultLanguage: String)

    fun getTrackingConsent(): Boolean?

    fun getPushToken(): String

    override fun setFirstLaunch(firstLaunch: Boolean)

    fun setSelectedCountryCode(selectedCountryCode: String?)

    override fun getTrackingId(): String

    fun getDefaultLanguage(): String

    /**
     * The callback is nullable, so a caller may start the change without listening. When one is
     * given, results arrive through showLanguageChangePrompt or one of the two onError overloads.
     */
    fun changeLanguage(position: Int, selectedLanguage: String, changeLanguageCallback: ChangeLanguageCallback?)

    fun getSessionStartTime(): Long

    fun setCheckoutEnabled(checkoutEnabled: Boolean)

    fun setCouponsEnabled(couponsEnabled: Boolean)

    fun isCheckoutEnabled(): Boolean

    fun setRatingPrompted(ratingPrompted: Boolean?)

    fun setCurrentCountryId(currentCountryId: String)

    fun setPlatform(platform: String)

    fun isCouponsEnabled(): Boolean

    fun setCurrentOrderId(currentOrderId: String)

    fun setCurrentAddressId(currentAddressId: String)

    fun getCurrentCountryId(): String

    fun getDeviceDensity(): Float

    override fun getPlatform(): String

    override fun getCurrentOrderId(): String

    fun setRefreshToken(refreshToken: String)

    fun isSplashShown(): Boolean

    fun setSplashShown(splashShown: Boolean)

    /**
     * Accepts null, while getDeepLinkUrl declares a non-null String, so a cleared value must still
     * read back as some String.
     */
    fun setDeepLinkUrl(url: String?)

    fun getAvailableCountryCodes(): List<String>

    override fun isOnboardingCompleted(): Boolean

    fun isRatingPrompted(): Boolean?

    override fun getSelectedService(): GetirServiceBO?

    fun getCurrentAddressId(): String

    fun getRefreshToken(): String

    fun getNightMode(): Boolean?

    override fun setConfig(config: ConfigBO)

    fun setNightMode(nightMode: Boolean?)

    fun getLastConfigFetchTimestamp(): Long

    override fun getSelectedTabPosition(): Int

    fun getApiBaseUrl(): String

    fun setApiBaseUrl(apiBaseUrl: String)

    fun getAvailableLanguageCodes(): List<String>

    fun setCountryCode(countryCode: String)

    fun setRegion(region: String)

    override fun getLoyalty(): Loyalty?

    fun getLastLoginTimestamp(): Long

    override fun getCountryCode(): String

    /**
     * Results arrive only through GetBaseUrlCallback. A null callback starts the fetch with no way
     * to learn the outcome.
     */
    fun fetchBaseUrl(getBaseUrlCallback: GetBaseUrlCallback?)

    fun setUserId(userId: String)

    override fun getRegion(): String

    fun clearCache()

    fun setUserAgent(userAgent: String)

    override fun setDeeplinkAction(deeplinkAction: DeeplinkActionBO?)

    fun getUserId(): String

    fun setDynamicGrids(dynamicGrids: DynamicGrids?)

    fun setInstallationId(installationId: String)

    fun setShareMessages(shareMessages: ShareMessagesBO?)

    fun getSelectedCountryCode(): String?

    fun getDynamicGrids(): DynamicGrids?

    fun getAvailableServiceIds(): List<Int>

    fun setMarketingConsent(marketingConsent: Boolean?)

    override fun getUserAgent(): String

    override fun isTrackingEnabled(): Boolean

    fun getInstallationId(): String

    fun setLoyalty(loyalty: Loyalty?)

    /**
     * Registers a java.beans observer. Pair each call with removeListener once the owner's
     * lifetime ends, since nothing here removes listeners on its own.
     */
    override fun addListener(listener: PropertyChangeListener?)

    /**
     * Takes a nullable code and always declares a non-null result, so callers get a String back
     * even for null input.
     */
    fun resolveCountryCode(countryCode: String?): String

    fun setSessionTimeout(sessionTimeout: Long)

    override fun getAppVersion(): String

    fun setAppVersion(appVersion: String)

    /**
     * Exposed as a read-only property rather than a getter function, so an implementation supplies
     * it with a val or a custom getter.
     */
    val appBuildNumber: Int

    override fun removeListener(listener: PropertyChangeListener?)

    fun setDeviceModel(deviceModel: String)

    fun getFontScale(): Float

    fun setDeviceLanguage(deviceLanguage: String)

    override fun isRatingEnabled(): Boolean

    fun setDeviceResolution(deviceResolution: String)

    fun setOnboardingCompleted(onboardingCompleted: Boolean)

    fun isAppRated(): Boolean

    override fun getFinanceRedirection(): FinanceRedirectionBO?

    fun createUniqueDeviceIdForEmptyUsers(): String

    override fun isSearchEnabled(): Boolean

    fun isShakeDetectionEnabled(): Boolean

    fun setLastAppVersion(lastAppVersion: Int?)

    fun setTrackingEnabled(trackingEnabled: Boolean)

    fun setOsVersion(osVersion: String)

    /**
     * Pairs with setOrderRated, which takes the same nullable order id as its key.
     */
    fun isOrderRated(orderId: String?): Boolean

    override fun isDarkModeEnabled(): Boolean

    fun isLocationEnabled(): Boolean

    fun isLocationPermissionGranted(): Boolean

    override fun isAnalyticsEnabled(): Boolean

    override fun setAnalyticsEnabled(analyticsEnabled: Boolean)

    fun isNotificationsEnabled(): Boolean

    fun setSdkVersion(sdkVersion: String)

    override fun getConfig(): ConfigBO

    override fun getCountries(): List<CountryDTO>

    override fun getCurrentActiveService(): Int

    override fun getCurrentCountry(): String?

    override fun getCurrentLanguage(): String

    override fun getDeeplinkAction(): DeeplinkActionBO?

    override fun getDriveBaseUrl(): String

    override fun getLocale(): Locale

    override fun getRatingReasons(): List<GetirMergeRatingReasonBO>?

    fun setGamificationTokenClientKey(gamificationTokenClientKey: String)

    override fun getDeviceModel(): String

    fun getAvailableLanguages(): List<LanguageDTO>

    override fun isCheckoutWalkAvailable(): Boolean

    override fun isLoggedIn(): Boolean

    override fun getAppLaunchCount(): Int

    override fun getLastAppVersion(): Int?

    override fun setFinanceRedirection(financeRedirection: FinanceRedirectionBO?)

    fun setCancelledOrderId(cancelledOrderId: String?)

    fun getLastCouponCode(): String?

    fun setRatingEnabled(ratingEnabled: Boolean)

    fun setGamificationVerifyTokenUrl(gamificationVerifyTokenUrl: String)

    fun getRecentSearches(): List<String>?

    fun setOrderRated(orderId: String?)

    override fun setAppLaunchCount(appLaunchCount: Int)

    fun getDeviceLanguage(): String

    override fun setLastLocationUpdateTime(lastLocationUpdateTime: Long)

    fun setSessionStartTime(sessionStartTime: Long)

    fun setPaymentMethod(paymentMethod: String)

    override fun isPushEnabled(): Boolean

    fun getDeviceResolution(): String

    fun setLastSearchQuery(lastSearchQuery: String?)

    override fun getOsVersion(): String

    fun clearSession()

    fun setLastConfigFetchTimestamp(lastConfigFetchTimestamp: Long)

    override fun getSdkVersion(): String

    fun getGamificationTokenClientKey(): String

    fun setFcmToken(fcmToken: String)

    fun getGamificationVerifyTokenUrl(): String

    fun setRated(rated: Boolean)

    fun setSearchEnabled(enabled: Boolean)

    fun setCountries(countries: List<CountryDTO>)

    fun setPreviousServiceId(previousServiceId: Int?)

    override fun getPaymentMethod(): String

    override fun isDebugMode(): Boolean

    fun setInstallReferrer(installReferrer: String)

    fun resetDeeplinkActions()

    /**
     * Shares its parameter type with setRateAppReasons; the two are separate members and each is
     * implemented on its own.
     */
    override fun setRatingReasons(ratingReasons: List<GetirMergeRatingReasonBO>?)

    fun setLastLoginTimestamp(lastLoginTimestamp: Long)

    fun getLastCacheClearTimestamp(): Long

    fun setLocale(locale: Locale)

    fun setReferralCode(referralCode: String)

    fun setShakeDetectionEnabled(shakeDetectionEnabled: Boolean)

    fun getPreviousServiceId(): Int?

    fun getFcmToken(): String

    override fun setDarkModeEnabled(darkModeEnabled: Boolean)

    fun getMarketingConsent(): Boolean?

    fun setLocationEnabled(locationEnabled: Boolean)

    override fun isGuestUser(): Boolean

    fun setNotificationsEnabled(notificationsEnabled: Boolean)

    fun setLastCacheClearTimestamp(lastCacheClearTimestamp: Long)

    fun getInstallReferrer(): String

    fun setRecentSearches(recentSearches: List<String>?)

    override fun getShareMessages(): ShareMessagesBO?

    fun isDeleteAccountEnabled(): Boolean

    fun getReferralCode(): String

    fun getPaymentToken(): String

    fun setPaymentToken(token: String)

    fun isNewUser(): Boolean

    /**
     * Takes a non-null action, unlike setDeeplinkAction, which also accepts null.
     */
    fun addDeeplinkAction(deeplinkAction: DeeplinkActionBO)

    fun getLastOrderId(): String

    fun setLanguages(languages: List<LanguageDTO>)

    fun setLastOrderId(lastOrderId: String)

    fun getAppStoreUrl(): String

    fun getRedirectionFlowStartPage(): Int

    /**
     * Has the same parameter list as setNotificationResponse. Callers choose between the two by
     * name alone.
     */
    fun setNotificationDeleted(notificationId: String, isDeleted: Boolean)

    fun setLottieAnimations(lottieAnimations: List<LottieAnimation>?)

    fun setRedirectionFlowStartPage(redirectionFlowStartPageId: Int)

    fun setSessionId(url: String)

    fun setCityName(url: String)

    fun setGuestId(url: String)

    fun setAppLanguage(url: String)

    /**
     * This is the only setter in this group whose String parameter is nullable.
     */
    fun setBaseUrl(url: String?)

    fun setCurrency(url: String)

    fun setUserEmail(url: String)

    fun setAppStoreUrl(url: String)

    fun setEnvironment(url: String)

    fun setDiscoveryBaseUrl(url: String)

    fun setVersionName(url: String)

    fun getCountryName(): String

    fun getCustomerId(): String

    fun getPreferredLanguage(): String

    fun getRegionCode(): String

    fun getGuestId(): String

    fun getDeepLinkUrl(): String

    fun getSearchBaseUrl(): String

    fun getUserCommunicationBaseUrl(): String

    fun getCityName(): String

    fun getUserEmail(): String

    fun getUserName(): String

    fun getDeeplinkSource(): String

    fun getAppSessionId(): String

    fun getLanguageTag(): String

    fun getScreenDensity(): Float

    fun getScaledDensity(): Float

    fun getPhoneNumber(): String

    fun getEnvironment(): String

    fun getAllBaseUrls(): List<String>

    fun getCurrentServiceBaseUrl(): String

    fun getHttpAgent(): String

    fun getDynamicGrid(): DynamicGrids?

    fun setDynamicGrid(grids: DynamicGrids?)

    fun getLastSyncTime(): Long

    fun getAppStartTime(): Long

    fun setLastSyncTime(value: Long)

    fun getActiveServiceTypes(): List<Int>

    fun isExistAvailableServices(): Boolean

    fun setExistAvailableServices(isExistAvailableServices: Boolean)

    fun setProduction(isProduction: Boolean)

    fun setVisibility(visibility: Boolean)

    fun isGuestMode(): Boolean

    fun isReviewPromptShown(): Boolean

    fun isServiceActive(): Boolean

    fun setServiceActive(isActive: Boolean)

    fun isTooltipShown(): Boolean

    fun setTooltipShown(isShownTooltip: Boolean)

    fun getScreenWidth(): Int

    fun getScreenHeight(): Int

    fun getNavigationBarHeight(): Int

    /**
     * Takes a page id of the same Int kind that setRedirectionFlowStartPage stores, removing only
     * the matching deeplink actions, whereas resetDeeplinkActions takes no filter.
     */
    fun removeDeeplinkActionsByFlowStartPage(redirectionFlowStartPageId: Int)

    fun setRateAppReasons(ratingReasons: List<GetirMergeRatingReasonBO>?)

    /**
     * Int? lets a count be unset instead of zero. The same holds for setRetryCount and
     * getRetryCount.
     */
    fun setActiveServiceCount(activeServiceCount: Int?)

    fun getActiveServiceCount(): Int?

    fun setRetryCount(retryCount: Int?)

    fun getRetryCount(): Int?

    fun getLanguages(): List<LanguageDTO>

    fun getLocalizedCountryName(countryCode: String?): String

    fun setCurrentCountry(country: String?)

    /**
     * This and the notification-permission pair use Boolean?, so "never asked" can be told apart
     * from an explicit false.
     */
    fun setLocationPermissionAsked(locationPermissionAsked: Boolean?)

    fun isLocationPermissionAsked(): Boolean?

    fun isNotificationPermissionAsked(): Boolean?

    fun setNotificationPermissionAsked(notificationPermissionAsked: Boolean?)

    /**
     * The parameter is named lastActionTime, but the value is read back through
     * getLastUpdateCheckTime as a Long.
     */
    fun setLastUpdateCheckTime(lastActionTime: Long)

    fun getAppLaunchTime(): Long

    fun setAppLaunchTime(appLaunchTime: Long)

    fun setLastCouponCode(lastCode: String?)

    fun isStoreRateAsked(): Boolean

    fun setStoreRateAsked(asked: Boolean)

    fun isFinanceEverClicked(): Boolean

    fun setFinanceEverClicked(value: Boolean)

    fun isTermsAccepted(): Boolean?

    fun setTermsAccepted(termsAccepted: Boolean?)

    fun getFbPermissions(): List<String>

    fun isMarketingConsent(): Boolean

    fun isNoLocationAddressBarShown(): Boolean

    fun shouldShowSelectedAddressFarTooltip(): Boolean

    fun setDeliveryAddress(dpTrackId: String?)

    fun getDeliveryAddress(): String?

    fun getRatingPrompted(): Boolean?

    fun setNotificationResponse(notificationId: String, isDeleted: Boolean)

    fun isMaintenanceMode(): Boolean

    fun setPushEnabled(pushEnabled: Boolean)

    fun getSessionId(): String?

    fun getLastUpdateCheckTime(): Long

    /**
     * True while the fallback is not yet active and every cached base URL is present, so the app
     * can go on with the URLs of an earlier launch.
     */
    fun isBaseUrlFallbackAvailable(): Boolean

    /**
     * By the contract of isBaseUrlFallbackAvailable, passing true here makes that check return
     * false afterwards, even while every cached base URL is still present.
     */
    fun setBaseUrlFallbackActive(baseUrlFallbackActive: Boolean)

    fun setDeeplinkActionId(deeplinkActionId: String?)

    /**
     * Holds the id of the address being edited; null clears it.
     */
    fun setCustomerId(customerId: String?)

    /**
     * Null stands for no variant chosen; the setter below takes the same Int? and may clear it.
     */
    fun getGridBottomSheetVariant(): Int?

    fun setGridBottomSheetVariant(gridBottomSheetVariant: Int?)

    /**
     * Keeps both onError overloads from BaseRepositoryCallback, one with a numeric code and one
     * with a ready PromptModel, and adds a hook that hands the caller a prompt to show for the
     * language change.
     */
    interface ChangeLanguageCallback : BaseRepositoryCallback {
        fun showLanguageChangePrompt(promptModel: PromptModel)
        override fun onError(errorCode: Int)
        override fun onError(promptModel: PromptModel)
    }

    /**
     * Reports a base-URL fetch through onSuccess or one of four failure hooks. The two onBaseUrl
     * variants extend the onError pair with an HTTP status and a message, both nullable, so a
     * failure without either can still be reported.
     */
    interface GetBaseUrlCallback : BaseRepositoryCallback {
        fun onBaseUrlError(promptModel: PromptModel, httpStatusCode: Int?, errorMessage: String?)
        override fun onError(errorCode: Int)
        override fun onError(promptModel: PromptModel)
        /**
         * Carries no data, so a listener that needs the fetched values must read them elsewhere,
         * such as from this repository's getters.
         */
        fun onSuccess()
        fun onBaseUrlErrorCode(errorCode: Int, httpStatusCode: Int?, errorMessage: String?)
    }
}
