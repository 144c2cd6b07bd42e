/*
 * Keeps the app's runtime configuration behind ConfigurationRepository, spread over three places:
 * private fields of this instance, properties of the injected application object, and string,
 * boolean, number and object entries in keyValueDataStore. fetchBaseUrl() asks the proxy data
 * store for the per-service base URLs and, on a zero result code, hands the payload to
 * setBaseUrlsForServices(). That method calls one setter per URL, so each lands under its own key,
 * most with a trailing slash added, and the getters read those keys back for getAllBaseUrls(),
 * getCurrentServiceBaseUrl() and isBaseUrlFallbackAvailable(). Service selection runs through
 * setServicesWithFlow(), getServices() and getCurrentActiveService(), which normalizes the stored
 * flow type. Language and country lists live on the application object with the selected entry
 * moved to the front, while config, rating reasons and services are read from memory first, then
 * from the persisted copy, then from a default.
 */
package com.dorvano.core.repository

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.dorvano.GetirApplicationTemp
import com.dorvano.common.api.datastore.FileDataStore
import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder
import com.dorvano.common.repository.base.BaseRepositoryImpl
import com.dorvano.common.util.Enums as AddressFormEnums
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonfeatures.utils.Constants
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore
import com.dorvano.core.api.datastore.ProxyAPIDataStore
import com.dorvano.core.api.model.BaseUrlResponseModelData
import com.dorvano.core.api.model.GetBaseUrlResponseModel
import com.dorvano.core.domain.model.business.ConfigBO
import com.dorvano.core.domain.model.business.FinanceRedirectionBO
import com.dorvano.core.domain.model.business.GetirMergeRatingReasonBO
import com.dorvano.core.domain.model.business.LottieAnimation
import com.dorvano.core.domain.model.business.Loyalty
import com.dorvano.core.domain.model.business.ShareMessagesBO
import com.dorvano.core.domain.model.dto.CountryDTO
import com.dorvano.core.domain.model.dto.LanguageDTO
import com.dorvano.core.feature.landing.DynamicGrids
import com.dorvano.core.providers.languageapi.LanguageDefault
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zaltario.extensions.isPresent
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import javax.inject.Inject

/**
 * Only the private fields declared below are owned by this object; every other value is delegated
 * either to the application object or to keyValueDataStore. A getter and its setter must agree on
 * both the place and the exact key, because several methods reach the same key or property through
 * different names.
 */
class ConfigurationRepositoryImpl @Inject constructor(
    private val logger: Logger,
    private val application: GetirApplicationTemp,
    private val clientApiDataStore: ClientAPIGatewayCoreDataStore,
    private val proxyAPIDataStore: ProxyAPIDataStore,
    private val keyValueDataStore: KeyValueDataStore,
    private val fileDataStore: FileDataStore,
    private val clientUrlConfigHolder: UrlConfigHolder,
    private val languageHelper: LanguageHelper
) : BaseRepositoryImpl(), ConfigurationRepository {

    // region Fields
    private var termsAccepted: Boolean? = null
    /**
     * Fields from here down live only in memory and nothing in the class writes them to storage,
     * so they start again as null, false or 0 whenever a new instance is created; most are exposed
     * through a plain getter and setter pair.
     */
    private var notificationPermissionAsked: Boolean? = null
    /**
     * getDynamicGrid()/setDynamicGrid() and the plural getDynamicGrids()/setDynamicGrids() read
     * and write this same field.
     */
    private var dynamicGrid: DynamicGrids? = null
    private var searchEnabled: Boolean = false
    private var lastCouponCode: String? = null
    private var recentSearches: List<String>? = null
    private var locationEnabled: Boolean = false
    private var lastLocationUpdateTime: Long = 0
    private var sessionStartTime: Long = 0
    private var appLaunchTime: Long = 0
    private var sessionTimeout: Long = 0
    private var trackingEnabled: Boolean = false
    private var splashShown: Boolean = false
    private var activeServiceCount: Int? = null
    private var locationPermissionAsked: Boolean? = null
    private var retryCount: Int? = null
    private var ratingPrompted: Boolean? = null
    private var trackingConsent: Boolean? = null
    private var marketingConsent: Boolean? = null
    private var nightMode: Boolean? = null
    private var previousServiceId: Int? = null
    /**
     * Plain value for callers; removeDeeplinkActionsByFlowStartPage() takes its page id as an
     * argument and does not read this field.
     */
    private var redirectionFlowStartPage: Int = 0
    /**
     * Set through setBaseUrlFallbackActive(); while true, isBaseUrlFallbackAvailable() returns
     * false no matter what URLs are stored.
     */
    private var baseUrlFallbackActive: Boolean = false
    private var deeplinkActionId: String? = null
    private var editingAddressId: String? = null
    private var gridBottomSheetVariant: Int? = null
    // endregion

    // Deeplink actions leading to one of these pages are carried over when the session is cleared
    fun isRedirectionPage(deeplinkActionBO: DeeplinkActionBO): Boolean {
        // A null data or pageId compares unequal to all three ids, so such an action counts as a
        // non-redirection page and clearSession() drops it when it is resettable.
        return deeplinkActionBO.data?.pageId == 29
                || deeplinkActionBO.data?.pageId == 19
                || deeplinkActionBO.data?.pageId == 299
    }

    /**
     * Adds a single slash only when one is missing: "host/api" becomes "host/api/", while
     * "host/api/" is returned unchanged. Several trailing slashes are left as they are and are not
     * trimmed.
     */
    fun appendSlash(url: String): String = if (!url.endsWith("/")) "$url/" else url

    /**
     * Stored verbatim under TAXI_BASE_URL, without appendSlash(); getDeviceModel() reads the same
     * key, and setDeviceModel() delegates here.
     */
    override fun setSessionToken(url: String) {
        keyValueDataStore.putString("TAXI_BASE_URL", url)
    }

    /**
     * Writes SOCKET_URL unchanged; getInstallationId() and getCurrentAddressId() read it back, and
     * setInstallationId() delegates here.
     */
    override fun setCurrentAddressId(url: String) {
        keyValueDataStore.putString("SOCKET_URL", url)
    }

    /**
     * Writes TAXI_SOCKET_URL unchanged; getSessionToken() reads it back.
     */
    override fun setSessionId(url: String) {
        keyValueDataStore.putString("TAXI_SOCKET_URL", url)
    }

    /**
     * Adds the trailing slash before writing IZMIR_API_URL, then logs the value read back from
     * that same key through getInstallReferrer(). The debug line therefore shows what ended up
     * stored, not the raw argument.
     */
    override fun setDeviceToken(url: String) {
        keyValueDataStore.putString("IZMIR_API_URL", appendSlash(url))
        logger.logDebugMessage("G10 base URL Set : ${getInstallReferrer()}")
    }

    /**
     * Same write-then-log pattern for FOOD_API_URL, read back by getRegionCode() and getRegion().
     */
    override fun setRegion(url: String) {
        keyValueDataStore.putString("FOOD_API_URL", appendSlash(url))
        logger.logDebugMessage("Food base URL Set : ${getRegionCode()}")
    }

    /**
     * Same pattern for G30_BASKET_API_URL; getPlatform() and getCountryCode() read it.
     */
    override fun setCountryCode(url: String) {
        keyValueDataStore.putString("G30_BASKET_API_URL", appendSlash(url))
        logger.logDebugMessage("Market30 basket base URL Set : ${getPlatform()}")
    }

    /**
     * Same pattern for MARKET_API_URL, read back by getDeviceToken().
     */
    override fun setPlatform(url: String) {
        keyValueDataStore.putString("MARKET_API_URL", appendSlash(url))
        logger.logDebugMessage("Market base URL Set : ${getDeviceToken()}")
    }

    /**
     * Same pattern for WATER_MP_API_URL; the read-back through getReferralCode() falls back to
     * application.defaultBaseUrl, so the log can show that default instead of an empty value.
     */
    override fun setCityName(url: String) {
        keyValueDataStore.putString("WATER_MP_API_URL", appendSlash(url))
        logger.logDebugMessage("WaterMp base URL Set : ${getReferralCode()}")
    }

    /**
     * Writes WATER_MP_SOCKET_URL unchanged; getPreferredLanguage() reads it back.
     */
    override fun setGuestId(url: String) {
        keyValueDataStore.putString("WATER_MP_SOCKET_URL", url)
    }

    /**
     * Accepts null and stores the value as given. clientUrlConfigHolder is updated only when url
     * passes isPresent(), so a null or rejected value changes the stored key but leaves the holder
     * untouched.
     */
    override fun setDeepLinkUrl(url: String?) {
        keyValueDataStore.putString("CLIENT_GATEWAY_URL", url)
        if (url.isPresent()) {
            clientUrlConfigHolder.updateBaseUrl(url)
        }
    }

    /**
     * Same slash-and-log pattern for G10_CHECKOUT_API_URL, read back by getUserAgent().
     */
    override fun setInstallReferrer(url: String) {
        keyValueDataStore.putString(
            "G10_CHECKOUT_API_URL",
            appendSlash(url)
        )
        logger.logDebugMessage("Market10 checkout base URL Set : ${getUserAgent()}")
    }

    /**
     * Same pattern for RECOMMENDATION_G10_BASE_URL, read back by getDeviceLanguage().
     */
    override fun setUserAgent(url: String) {
        keyValueDataStore.putString(
            "RECOMMENDATION_G10_BASE_URL",
            appendSlash(url)
        )
        logger.logDebugMessage("Product and Listing G10 base URL Set : ${getDeviceLanguage()}")
    }

    /**
     * Same pattern for RECOMMENDATION_G30_BASE_URL, read back by getAppSessionId().
     */
    override fun setAppLanguage(url: String) {
        keyValueDataStore.putString(
            "RECOMMENDATION_G30_BASE_URL",
            appendSlash(url)
        )
        logger.logDebugMessage("Product and Listing G10 base URL Set : ${getAppSessionId()}")
    }

    /**
     * Writes DONATION_BASE_URL unchanged, null included; no dedicated getter exists, and
     * getAllBaseUrls() reads this key inline.
     */
    override fun setBaseUrl(url: String?) {
        keyValueDataStore.putString("DONATION_BASE_URL", url)
    }

    /**
     * Writes SEARCH_BASE_URL unchanged; getSearchBaseUrl() and getPushToken() read it.
     * setBaseUrlsForServices() does not call this method and getAllBaseUrls() leaves the key out,
     * so it plays no part in the fallback check.
     */
    override fun setPushToken(url: String) {
        keyValueDataStore.putString("SEARCH_BASE_URL", url)
    }

    /**
     * Writes DRIVE_BASE_URL unchanged; getDriveBaseUrl() and getPaymentMethod() read it.
     */
    override fun setPaymentMethod(url: String) {
        keyValueDataStore.putString("DRIVE_BASE_URL", url)
    }

    /**
     * Slash-and-log pattern for G10_BASKET_API_URL, read back by getDeviceId().
     */
    override fun setTrackingId(url: String) {
        keyValueDataStore.putString(
            "G10_BASKET_API_URL",
            appendSlash(url)
        )
        logger.logDebugMessage("Market10 basket base URL Set : ${getDeviceId()}")
    }

    /**
     * Slash-and-log pattern for G30_CHECKOUT_API_URL, read back by getFcmToken(); setFcmToken()
     * delegates here.
     */
    override fun setDeviceId(url: String) {
        keyValueDataStore.putString(
            "G30_CHECKOUT_API_URL",
            appendSlash(url)
        )
        logger.logDebugMessage("Market30 checkout base URL Set : ${getFcmToken()}")
    }

    /**
     * Writes FINANCE_LOYALTY_BASE_URL unchanged; getPhoneNumber() and getUserId() read it.
     */
    override fun setUserId(url: String) {
        keyValueDataStore.putString("FINANCE_LOYALTY_BASE_URL", url)
    }

    /**
     * Slash-and-log pattern for G10_PROMO_VERSE_API_URL, read back by getAppStoreUrl().
     */
    override fun setCurrency(url: String) {
        keyValueDataStore.putString(
            "G10_PROMO_VERSE_API_URL",
            appendSlash(url)
        )
        logger.logDebugMessage("Market10 promoverse base URL Set : ${getAppStoreUrl()}")
    }

    /**
     * Slash-and-log pattern for G30_PROMO_VERSE_API_URL, read back by getUserName() and
     * getRefreshToken().
     */
    override fun setRefreshToken(url: String) {
        keyValueDataStore.putString(
            "G30_PROMO_VERSE_API_URL",
            appendSlash(url)
        )
        logger.logDebugMessage("Market30 promoverse base URL Set : ${getUserName()}")
    }

    /**
     * Writes SUBSCRIPTION_BASE_URL unchanged; getTrackingId() reads it.
     */
    override fun setDeviceLanguage(url: String) {
        keyValueDataStore.putString("SUBSCRIPTION_BASE_URL", url)
    }

    /**
     * Slash-and-log pattern for PRODUCT_AND_LISTING_G10_BASE_URL, read back by getCityName() and
     * getPaymentToken().
     */
    override fun setPaymentToken(url: String) {
        keyValueDataStore.putString(
            "PRODUCT_AND_LISTING_G10_BASE_URL",
            appendSlash(url)
        )
        logger.logDebugMessage("Product and Listing G10 base URL Set : ${getCityName()}")
    }

    /**
     * Slash-and-log pattern for PRODUCT_AND_LISTING_GMORE_BASE_URL, read back by getUserEmail().
     */
    override fun setUserEmail(url: String) {
        keyValueDataStore.putString(
            "PRODUCT_AND_LISTING_GMORE_BASE_URL",
            appendSlash(url)
        )
        logger.logDebugMessage("Product and Listing GMore base URL Set : ${getUserEmail()}")
    }

    /**
     * Slash-and-log pattern for G10_POST_ORDER_API_URL, read back by getGuestId().
     */
    override fun setAppStoreUrl(url: String) {
        keyValueDataStore.putString(
            "G10_POST_ORDER_API_URL",
            appendSlash(url)
        )
        logger.logDebugMessage("Market10 post order base URL Set : ${getGuestId()}")
    }

    /**
     * url?.let skips appendSlash() for null, so null is written as null rather than as "null/".
     * The log reads G30_POST_ORDER_API_URL back through getEnvironment().
     */
    override fun setLastSearchQuery(url: String?) {
        keyValueDataStore.putString(
            "G30_POST_ORDER_API_URL",
            url?.let { appendSlash(it) }
        )
        logger.logDebugMessage("Market30 post order base URL Set : ${getEnvironment()}")
    }

    /**
     * Slash-and-log pattern for G30_PROMO_VERSE_REWARDS_API_URL, read back by
     * getSelectedCountryCode(); setSelectedCountryCode() writes the same key.
     */
    override fun setEnvironment(url: String) {
        keyValueDataStore.putString(
            "G30_PROMO_VERSE_REWARDS_API_URL",
            appendSlash(
                url
            )
        )
        logger.logDebugMessage("Market30 promoverse rewards base URL Set : ${getSelectedCountryCode()}")
    }

    /**
     * Slash-and-log pattern for G10_PROMO_VERSE_REWARDS_API_URL, read back by getDeeplinkSource()
     * and getCurrentOrderId().
     */
    override fun setCurrentOrderId(url: String) {
        keyValueDataStore.putString(
            "G10_PROMO_VERSE_REWARDS_API_URL",
            appendSlash(
                url
            )
        )
        logger.logDebugMessage("Market10 promoverse rewards base URL Set : ${getDeeplinkSource()}")
    }

    /**
     * Slash-and-log pattern for ARTISAN_API_URL, read back by getCountryName() and
     * getLastOrderId().
     */
    override fun setLastOrderId(url: String) {
        keyValueDataStore.putString("ARTISAN_API_URL", appendSlash(url))
        logger.logDebugMessage("Artisan base URL Set : ${getCountryName()}")
    }

    /**
     * Slash-and-log pattern for ACTIVE_ORDERS_BASE_URL, read back by getCustomerId().
     */
    override fun setReferralCode(url: String) {
        keyValueDataStore.putString(
            "ACTIVE_ORDERS_BASE_URL",
            appendSlash(url)
        )
        logger.logDebugMessage("Active Orders base URL Set : ${getCustomerId()}")
    }

    /**
     * Slash-and-log pattern for DISCOVERY_BASE_URL, read back by getLanguageTag().
     */
    override fun setDiscoveryBaseUrl(url: String) {
        keyValueDataStore.putString(
            "DISCOVERY_BASE_URL",
            appendSlash(url)
        )
        logger.logDebugMessage("Discovery base URL Set : ${getLanguageTag()}")
    }

    /**
     * Writes USER_COMMUNICATION_BASE_URL unchanged and logs nothing; getUserCommunicationBaseUrl()
     * reads it.
     */
    override fun setVersionName(url: String) {
        keyValueDataStore.putString(
            "USER_COMMUNICATION_BASE_URL",
            url
        )
    }

    /**
     * Routes each of the 31 payload URLs through its setter, which picks the key and decides
     * whether a slash is added. Together they cover exactly the 31 keys that getAllBaseUrls()
     * reads. Because setDeepLinkUrl() is among them, a present client URL also updates
     * clientUrlConfigHolder during this pass.
     */
    fun setBaseUrlsForServices(data: BaseUrlResponseModelData) {
        setDeviceToken(data.getir10ApiUrl)
        setRegion(data.foodApiUrl)
        setLastOrderId(data.artisanApiUrl)
        setPlatform(data.getirMoreApiUrl)
        setCityName(data.waterMpApiUrl)
        setCurrentAddressId(data.socketUrl)
        setSessionId(data.taxiSocketUrl)
        setGuestId(data.waterMarketplaceSocketUrl)
        setSessionToken(data.taxiBaseUrl)
        setDeepLinkUrl(data.clientBaseUrl)
        setPaymentMethod(data.driveBaseUrl)
        setUserId(data.financeLoyaltyBaseUrl)
        setDeviceLanguage(data.subscriptionBaseUrl)
        setPaymentToken(data.productAndListingGetir10BaseUrl)
        setUserEmail(data.productAndListingGetirMoreBaseUrl)
        setBaseUrl(data.paymentDonationBaseUrl)
        setAppStoreUrl(data.getir10PostOrderBaseUrl)
        setLastSearchQuery(data.getir30PostOrderBaseUrl)
        setTrackingId(data.getir10BasketBaseUrl)
        setCountryCode(data.getir30BasketBaseUrl)
        setInstallReferrer(data.getir10CheckoutBaseUrl)
        setDeviceId(data.getir30CheckoutBaseUrl)
        setCurrency(data.getir10PromoVerseBaseUrl)
        setRefreshToken(data.getir30PromoVerseBaseUrl)
        setCurrentOrderId(data.getir10PromoVerseRewardsBaseUrl)
        setEnvironment(data.getir30PromoVerseRewardsBaseUrl)
        setUserAgent(data.recommendationGetir10BaseUrl)
        setAppLanguage(data.recommendationGetirMoreBaseUrl)
        setDiscoveryBaseUrl(data.marketDiscoveryBaseUrl)
        setReferralCode(data.activeOrdersBaseUrl)
        setVersionName(data.userCommunicationBaseUrl)
        // Written after every URL key, as the decimal string of epoch milliseconds; no getter in
        // this class reads BASE_URL_CACHE_DATE.
        keyValueDataStore.putString("BASE_URL_CACHE_DATE", System.currentTimeMillis().toString())
    }

    /**
     * Result code 0 is the only success path. On success, settingsDirty is cleared first, and the
     * payload is applied only when the persisted hasFakeUrls flag is false; when that flag is set,
     * the stored URLs are kept as they are. onSuccess() fires in both cases.
     */
    override fun fetchBaseUrl(getBaseUrlCallback: ConfigurationRepository.GetBaseUrlCallback?) {
        proxyAPIDataStore.getBaseUrl()
            .enqueueChained(getBaseUrlCallback) { responseBody, promptModel ->
                if (responseBody.result.code == 0) {
                    application.settingsDirty = false
                    val hasFakeUrls = keyValueDataStore.getBoolean(
                        "hasFakeUrls",
                        false
                    )
                    if (!hasFakeUrls) {
                        // The body is cast to GetBaseUrlResponseModel to reach its data, which
                        // holds every URL the setters write.
                        setBaseUrlsForServices((responseBody as GetBaseUrlResponseModel).data)
                    }
                    getBaseUrlCallback?.onSuccess()
                } else {
                    // Errors with nothing to display, meaning no dialog and null or empty toasts,
                    // go to onBaseUrlErrorCode() with the fixed code -203. Any error that carries
                    // a dialog or a toast goes to onBaseUrlError() with its prompt model; both
                    // paths pass on the HTTP status and the server message.
                    if (promptModel.dialog == null && promptModel.toasts.isNullOrEmpty()) {
                        getBaseUrlCallback?.onBaseUrlErrorCode(
                            -203,
                            responseBody.httpStatusCode,
                            responseBody.result.message
                        )
                    } else {
                        getBaseUrlCallback?.onBaseUrlError(
                            promptModel,
                            responseBody.httpStatusCode,
                            responseBody.result.message
                        )
                    }
                }
            }
    }

    /**
     * The URL getters below share one rule: a missing key or a null read yields "" rather than
     * null, so callers test for blank strings instead of checking for null.
     */
    override fun getSessionToken(): String = keyValueDataStore.getString("TAXI_SOCKET_URL", "") ?: ""

    override fun getDeviceModel(): String = keyValueDataStore.getString("TAXI_BASE_URL", "") ?: ""

    override fun getCountryName(): String = keyValueDataStore.getString("ARTISAN_API_URL", "") ?: ""

    /**
     * Read from the application object rather than from storage; it can be null, which
     * getCurrentCountryId() turns into "".
     */
    override fun getCurrentCountry(): String? = application.currentCountry

    override fun getInstallationId(): String = keyValueDataStore.getString("SOCKET_URL", "") ?: ""

    override fun getCustomerId(): String = keyValueDataStore.getString("ACTIVE_ORDERS_BASE_URL", "") ?: ""

    override fun getFcmToken(): String = keyValueDataStore.getString("G30_CHECKOUT_API_URL", "") ?: ""

    override fun getPreferredLanguage(): String =
        keyValueDataStore.getString("WATER_MP_SOCKET_URL", "") ?: ""

    override fun getRegionCode(): String = keyValueDataStore.getString("FOOD_API_URL", "") ?: ""

    override fun getPlatform(): String = keyValueDataStore.getString("G30_BASKET_API_URL", "") ?: ""

    override fun getTrackingId(): String = keyValueDataStore.getString("SUBSCRIPTION_BASE_URL", "") ?: ""

    override fun getDeviceToken(): String = keyValueDataStore.getString("MARKET_API_URL", "") ?: ""

    override fun getInstallReferrer(): String = keyValueDataStore.getString("IZMIR_API_URL", "") ?: ""

    override fun getDeviceId(): String = keyValueDataStore.getString("G10_BASKET_API_URL", "") ?: ""

    override fun getGuestId(): String = keyValueDataStore.getString("G10_POST_ORDER_API_URL", "") ?: ""

    override fun getDeepLinkUrl(): String = keyValueDataStore.getString("CLIENT_GATEWAY_URL", "") ?: ""

    override fun getDriveBaseUrl(): String = keyValueDataStore.getString("DRIVE_BASE_URL", "") ?: ""

    override fun getSearchBaseUrl(): String = keyValueDataStore.getString("SEARCH_BASE_URL", "") ?: ""

    override fun getUserCommunicationBaseUrl(): String =
        keyValueDataStore.getString("USER_COMMUNICATION_BASE_URL", "") ?: ""

    override fun getCityName(): String =
        keyValueDataStore.getString("PRODUCT_AND_LISTING_G10_BASE_URL", "") ?: ""

    override fun getUserEmail(): String =
        keyValueDataStore.getString("PRODUCT_AND_LISTING_GMORE_BASE_URL", "") ?: ""

    override fun getAppStoreUrl(): String = keyValueDataStore.getString("G10_PROMO_VERSE_API_URL", "") ?: ""

    override fun getUserName(): String = keyValueDataStore.getString("G30_PROMO_VERSE_API_URL", "") ?: ""

    override fun getDeeplinkSource(): String =
        keyValueDataStore.getString("G10_PROMO_VERSE_REWARDS_API_URL", "") ?: ""

    override fun getSelectedCountryCode(): String =
        keyValueDataStore.getString("G30_PROMO_VERSE_REWARDS_API_URL", "") ?: ""

    override fun getAppSessionId(): String =
        keyValueDataStore.getString("RECOMMENDATION_G30_BASE_URL", "") ?: ""

    override fun getLanguageTag(): String = keyValueDataStore.getString("DISCOVERY_BASE_URL", "") ?: ""

    /**
     * Unlike the other URL getters, a missing WATER_MP_API_URL yields application.defaultBaseUrl,
     * used both as the store default and as the null fallback. This key therefore comes back blank
     * only when that default is blank.
     */
    override fun getReferralCode(): String {
        return keyValueDataStore.getString("WATER_MP_API_URL", application.defaultBaseUrl)
            ?: application.defaultBaseUrl
    }

    override fun getScreenDensity(): Float {
        return application.density
    }

    override fun getScaledDensity(): Float {
        return application.scaledDensity
    }

    override fun getDeviceLanguage(): String =
        keyValueDataStore.getString("RECOMMENDATION_G10_BASE_URL", "") ?: ""

    override fun getUserAgent(): String = keyValueDataStore.getString("G10_CHECKOUT_API_URL", "") ?: ""

    override fun getPhoneNumber(): String = keyValueDataStore.getString("FINANCE_LOYALTY_BASE_URL", "") ?: ""

    override fun getEnvironment(): String = keyValueDataStore.getString("G30_POST_ORDER_API_URL", "") ?: ""

    /**
     * Always returns 31 entries in a fixed order, one for each key setBaseUrlsForServices()
     * writes. DONATION_BASE_URL has no getter, so it is read inline with orEmpty() to keep the
     * same "" fallback. Missing keys show up as blank strings, except WATER_MP_API_URL, which
     * falls back to application.defaultBaseUrl.
     */
    override fun getAllBaseUrls(): List<String> {
        return listOf(
            getInstallReferrer(),
            getRegionCode(),
            getCountryName(),
            getDeviceToken(),
            getReferralCode(),
            getInstallationId(),
            getSessionToken(),
            getPreferredLanguage(),
            getDeviceModel(),
            getDeepLinkUrl(),
            getDriveBaseUrl(),
            getPhoneNumber(),
            getTrackingId(),
            getCityName(),
            getUserEmail(),
            keyValueDataStore.getString("DONATION_BASE_URL", "").orEmpty(),
            getGuestId(),
            getEnvironment(),
            getDeviceId(),
            getPlatform(),
            getUserAgent(),
            getFcmToken(),
            getAppStoreUrl(),
            getUserName(),
            getDeeplinkSource(),
            getSelectedCountryCode(),
            getDeviceLanguage(),
            getAppSessionId(),
            getLanguageTag(),
            getCustomerId(),
            getUserCommunicationBaseUrl()
        )
    }

    /**
     * Flow type 2 reads FOOD_API_URL, 3 MARKET_API_URL, 6 ARTISAN_API_URL, 8 WATER_MP_API_URL and
     * 10 IZMIR_API_URL. Every other value, including the normalized 0 and the accepted 7, 9 and
     * 14, gives "". For example, a single service with flow type 6 returns the ARTISAN_API_URL
     * value.
     */
    override fun getCurrentServiceBaseUrl(): String {
        return when (getCurrentActiveService()) {
            2 -> getRegionCode()
            3 -> getDeviceToken()
            6 -> getCountryName()
            8 -> getReferralCode()
            10 -> getInstallReferrer()
            else -> ""
        }
    }

    /**
     * Reads the JVM system property http.agent; an unset property yields "".
     */
    override fun getHttpAgent(): String {
        return System.getProperty("http.agent") ?: ""
    }

    /**
     * Resolution order: a LanguageDefault locale wins, then the persisted "language" value that
     * saveLanguage() and setDefaultLanguage() write, then a guess from the country code. Only the
     * last branch limits the result to the fixed short codes listed below.
     */
    fun resolveCurrentLanguage(): String {
        var languageString = "en"

        LanguageDefault.getLocale()?.let { defaultLocale ->
            languageString = languageHelper.getLocaleDisplayName(defaultLocale)
        } ?: run {
            languageString = keyValueDataStore.getString("language") ?: ""
            if (languageString.isEmpty()) {
                var countryCode = "en"
                // Any exception from getCountryCode() is swallowed and "en" is kept; the when
                // below also maps "en" to "en", because it matches none of the substrings.
                try {
                    countryCode = languageHelper.getCountryCode()
                } catch (ignored: Exception) {
                }

                when {
                    // Branches are tried from top to bottom as substring matches, so the first hit
                    // wins: "pt-BR" gives "pt" and "fr-CA" gives "fr". All checks are
                    // case-sensitive except the en-US one, which lowercases both sides. As a
                    // result "TR" falls through to "en", while "EN-us" gives "en-US".
                    countryCode == "tr" || countryCode.contains("tr") -> languageString = "tr"
                    countryCode == "fr" || countryCode.contains("fr") -> languageString = "fr"
                    countryCode == "de" || countryCode.contains("de") -> languageString = "de"
                    countryCode == "nl" || countryCode.contains("nl") -> languageString = "nl"
                    countryCode == "es" || countryCode.contains("es") -> languageString = "es"
                    countryCode == "it" || countryCode.contains("it") -> languageString = "it"
                    countryCode == "pt" || countryCode.contains("pt") -> languageString = "pt"
                    countryCode.equals("en-US", ignoreCase = true) || countryCode.lowercase(Locale.getDefault()).contains("en-US".lowercase(Locale.getDefault())) -> languageString = "en-US"
                    else -> languageString = "en"
                }
            }
        }
        return languageString
    }

    override fun getCurrentLanguage(): String {
        return resolveCurrentLanguage()
    }

    /**
     * Uses LanguageDefault's locale when one is set. Otherwise it builds a Locale from
     * getCurrentLanguage(), which in that case returns the stored "language" value or the guessed
     * short code.
     */
    override fun getLocale(): Locale {
        return LanguageDefault.getLocale() ?: Locale(getCurrentLanguage())
    }

    override fun getDynamicGrid(): DynamicGrids? {
        return dynamicGrid
    }

    override fun setDynamicGrid(grids: DynamicGrids?) {
        dynamicGrid = grids
    }

    override fun getLastSyncTime(): Long {
        return application.getTimestamp()
    }

    override fun getAppStartTime(): Long {
        return application.getStartTime()
    }

    /**
     * Only passes null to the application's setGlobalMain(); stored keys, URLs and the in-memory
     * fields of this class are left alone.
     */
    override fun clearCache() {
        application.setGlobalMain(null)
    }

    override fun setLastSyncTime(value: Long) {
        application.timestamp = value
    }

    /**
     * Steps in order: keep the list in memory, persist it (an empty list when null, so the stored
     * entry is always a list), record the flow through setAppLaunchCount(), then tag Crashlytics
     * reports with the service name for that flow.
     */
    override fun setServicesWithFlow(
        services: List<GetirServiceBO>?,
        currentServiceFlow: Int
    ) {
        application.services = services
        keyValueDataStore.putObject("active_getir_services", services ?: emptyList<GetirServiceBO>())
        setAppLaunchCount(currentServiceFlow)
        FirebaseCrashlytics.getInstance().setCustomKey(
            "activeServiceType",
            Constants.getServiceName(currentServiceFlow)
        )
    }

    /**
     * Writes the current service flow both to the application object and to the
     * "current_active_getir_service" key; getAppLaunchCount() and getCurrentActiveService() read
     * only the application copy.
     */
    override fun setAppLaunchCount(currentServiceFlow: Int) {
        application.currentServiceFlow = currentServiceFlow
        keyValueDataStore.putInt("current_active_getir_service", currentServiceFlow)
    }

    /**
     * Memory first, then the persisted list, then a new empty list. The persisted copy is not put
     * back into application.services, so every miss reads storage again.
     */
    override fun getServices(): List<GetirServiceBO> {
        return application.services ?: keyValueDataStore.getList("active_getir_services", GetirServiceBO::class.java.name)
            ?: ArrayList()
    }

    /**
     * Reads application.services directly rather than getServices(), and only while the
     * isExistAvailableServices flag is set. Otherwise the result is empty even when services are
     * stored.
     */
    override fun getActiveServiceTypes(): List<Int> {
        val serviceTypes = ArrayList<Int>()
        if (application.isExistAvailableServices) {
            for (service in application.services) {
                serviceTypes.add(service.serviceFlowType)
            }
        }
        return serviceTypes
    }

    override fun isExistAvailableServices(): Boolean {
        return application.isExistAvailableServices
    }

    override fun setExistAvailableServices(isExistAvailableServices: Boolean) {
        application.isExistAvailableServices = isExistAvailableServices
    }

    override fun setProduction(isProduction: Boolean) {
        application.setProduction(isProduction)
    }

    /**
     * Foreground state is kept only as application.appInForeground.
     */
    override fun setVisibility(visibility: Boolean) {
        application.appInForeground = visibility
    }

    override fun isGuestMode(): Boolean {
        return application.isGuestMode()
    }

    override fun isReviewPromptShown(): Boolean {
        return application.isReviewPromptShown()
    }

    override fun isOnboardingCompleted(): Boolean {
        return application.isOnboardingCompleted
    }

    override fun isServiceActive(): Boolean {
        return application.isServiceActive()
    }

    override fun setServiceActive(isActive: Boolean) {
        application.setServiceActive(isActive)
    }

    override fun isTooltipShown(): Boolean {
        return application.isTooltipShown
    }

    override fun setTooltipShown(isShownTooltip: Boolean) {
        application.setTooltipShown(isShownTooltip)
    }

    /**
     * orZero() turns a missing dimension into 0; the same applies to the height getters below.
     */
    override fun getScreenWidth(): Int {
        return application.screenWidth.orZero()
    }

    override fun getScreenHeight(): Int {
        return application.screenHeight.orZero()
    }

    override fun getNavigationBarHeight(): Int {
        return application.navigationBarHeight.orZero()
    }

    /**
     * Falls back to the first service when none matches the current flow type. With flow types [3,
     * 6], a stored flow of 6 picks the second entry, while a stored flow of 5 normalizes to 0,
     * matches nothing and picks the flow-3 entry. An empty service list gives null.
     */
    override fun getSelectedService(): GetirServiceBO? {
        var selectedServiceBO: GetirServiceBO? = null
        if (getServices().isNotEmpty()) {
            selectedServiceBO = getServices().firstOrNull()
            val matchingService = getServices().firstOrNull { it.serviceFlowType == getCurrentActiveService() }
            if (matchingService != null) {
                selectedServiceBO = matchingService
            }
        }
        return selectedServiceBO
    }

    /**
     * A single configured service decides on its own. With zero or several services,
     * singleOrNull() yields null and the application's stored flow is normalized instead, so
     * unsupported values read as 0.
     */
    override fun getCurrentActiveService(): Int {
        return getServices().singleOrNull()?.serviceFlowType ?: normalizeService(application.currentServiceFlow)
    }

    /**
     * shouldShowSelectedAddressFarTooltip() treats any non-null result from here as a reason not
     * to show its tooltip.
     */
    override fun getDeeplinkAction(): DeeplinkActionBO? {
        return application.getLatestDeeplinkAction()
    }

    override fun setDeeplinkAction(deeplinkAction: DeeplinkActionBO?) {
        application.setDeeplinkAction(deeplinkAction)
    }

    override fun addDeeplinkAction(deeplinkAction: DeeplinkActionBO) {
        application.addDeeplinkAction(deeplinkAction)
    }

    override fun resetDeeplinkActions() {
        application.clearDeeplinkActions()
    }

    override fun clearSession() {
        // Resettable actions are dropped unless they lead to a redirection page
        val iterator = application.deeplinkActions.iterator()
        // Removal goes through the iterator so entries can be deleted during the traversal itself;
        // actions that are not resettable are always kept.
        while (iterator.hasNext()) {
            val deeplinkAction = iterator.next()
            if (deeplinkAction.isResettable && !isRedirectionPage(deeplinkAction)) {
                iterator.remove()
            }
        }
    }

    /**
     * Drops every action whose flowStartPageId equals the given id, whether it is resettable or
     * leads to a redirection page; an id that matches nothing leaves the list unchanged.
     */
    override fun removeDeeplinkActionsByFlowStartPage(redirectionFlowStartPageId: Int) {
        val iterator = application.deeplinkActions.iterator()
        while (iterator.hasNext()) {
            val deeplinkAction = iterator.next()
            if (deeplinkAction.flowStartPageId == redirectionFlowStartPageId) {
                iterator.remove()
            }
        }
    }

    override fun getLoyalty(): Loyalty? {
        return application.loyalty
    }

    override fun setLoyalty(loyaltyInfo: Loyalty?) {
        application.setLoyalty(loyaltyInfo)
    }

    override fun getLottieAnimations(): List<LottieAnimation>? {
        return application.lottieAnimations
    }

    override fun setLottieAnimations(onboardingAnimationsData: List<LottieAnimation>?) {
        application.setLottieAnimations(onboardingAnimationsData)
    }

    override fun setCountries(countries: List<CountryDTO>) {
        application.setCountries(countries)
    }

    /**
     * Reuses the stored "device_id" when isDeviceRegistered() accepts it. Otherwise a random UUID
     * is generated, written and returned, so later calls return that same value as long as the key
     * keeps it.
     */
    override fun createUniqueDeviceIdForEmptyUsers(): String {
        val keyValueDeviceId = keyValueDataStore.getString("device_id") ?: ""
        if (!isDeviceRegistered(keyValueDeviceId)) {
            val uuid = UUID.randomUUID()
            keyValueDataStore.putString("device_id", uuid.toString())
            return uuid.toString()
        }
        return keyValueDeviceId
    }

    override fun isDeviceRegistered(deviceId: String?): Boolean {
        // Values that fail isPresent() and the all-zeros UUID string both count as unregistered,
        // so either one makes createUniqueDeviceIdForEmptyUsers() create a new id.
        return deviceId.isPresent() && deviceId != "00000000-0000-0000-0000-000000000000"
    }

    /**
     * Memory first, else the persisted "rating_reasons" list. Unlike getServices(), the result can
     * be null when neither source has a list.
     */
    override fun getRatingReasons(): List<GetirMergeRatingReasonBO>? {
        val ratingReasons = application.mergeRatingReasons
        if (ratingReasons == null) {
            return keyValueDataStore.getList(
                "rating_reasons",
                GetirMergeRatingReasonBO::class.java.name
            )
        } else return ratingReasons
    }

    /**
     * Null is ignored rather than clearing anything, so through this method reasons can only be
     * replaced, never removed; memory and storage are updated together.
     */
    override fun setRateAppReasons(ratingReasons: List<GetirMergeRatingReasonBO>?) {
        if (ratingReasons != null) {
            application.setMergeRatingReasons(ratingReasons)
            keyValueDataStore.putObject("rating_reasons", ratingReasons)
        }
    }

    override fun setActiveServiceCount(activeServiceCount: Int?) {
        this.activeServiceCount = activeServiceCount
    }

    override fun getActiveServiceCount(): Int? {
        return activeServiceCount
    }

    override fun setRetryCount(retryCount: Int?) {
        this.retryCount = retryCount
    }

    override fun getRetryCount(): Int? {
        return retryCount
    }

    /**
     * Only a zero result code changes local state. Every language is deselected, the one at
     * position is selected and moved to index 0, and then the locale is applied. With [A, B, C]
     * and position 2 the list becomes [C, A, B]. position must be a valid index into
     * application.languages, and that list must be mutable.
     */
    override fun changeLanguage(
        position: Int,
        selectedLanguage: String,
        changeLanguageCallback: ConfigurationRepository.ChangeLanguageCallback?
    ) {
        val requestParams = HashMap<String, Any>()
        requestParams["language"] = selectedLanguage

        clientApiDataStore.changeLanguage(requestParams).enqueueChained(changeLanguageCallback) { responseBody, promptModel ->
            if (responseBody.result.code == 0) {
                val languages = application.languages
                for (language in languages) {
                    language.selected = false
                }
                languages[position].selected = true
                if (position != 0) {
                    val selectedLanguageDTO = languages[position]
                    languages.removeAt(position)
                    languages.add(0, selectedLanguageDTO)
                }
                // setLocale() also writes the "language" key, so a later resolveCurrentLanguage()
                // without a LanguageDefault locale returns this locale's display name.
                setLocale(languageHelper.getLocaleForLanguage(selectedLanguage))
                changeLanguageCallback?.showLanguageChangePrompt(promptModel)
            } else {
                changeLanguageCallback?.onError(promptModel)
            }
        }
    }

    /**
     * Marks the first entry whose key matches getCurrentLanguage(), ignoring case, and stops.
     * Other selected flags are not cleared, and the current language is resolved again for each
     * entry until a match is found. The application's own list is returned, so the flag change is
     * visible to all holders of that list.
     */
    override fun getLanguages(): List<LanguageDTO> {
        val languages = application.languages ?: emptyList<LanguageDTO>()
        for (languageDTO in languages) {
            if (languageDTO.key.equals(getCurrentLanguage(), ignoreCase = true)) {
                languageDTO.selected = true
                break
            }
        }
        return languages
    }

    override fun setLanguages(availableLanguages: List<LanguageDTO>) {
        application.setLanguages(availableLanguages)
    }

    /**
     * The file is read only while application.countries is null. The loaded list is then prepared
     * and cached through setCountries(), even when it is null, so the selection and reordering
     * below happen on the first load only.
     */
    override fun getCountries(): List<CountryDTO> {
        var countriesList = application.countries
        if (countriesList == null) {
            countriesList = fileDataStore.loadCountries()

            // mark the stored current country as selected and move it to the top
            val selectedCountryCode = application.currentCountry
            // Matching is on key against the application's current country, not on code.
            if (countriesList != null && selectedCountryCode.isPresent()) {
                for (i in countriesList.indices) {
                    if (countriesList[i].key == selectedCountryCode) {
                        countriesList[i].selected = true
                        if (i != 0) {
                            // Insert-then-remove keeps the size the same: the copy goes to index
                            // 0, which shifts the original to i + 1. For [A, B, C, D] with i = 3,
                            // add gives [D, A, B, C, D] and removeAt(4) gives [D, A, B, C].
                            countriesList.add(0, countriesList[i])
                            countriesList.removeAt(i + 1)
                        }
                        break
                    }
                }
            }
            setCountries(countriesList)
        }
        return countriesList
    }

    /**
     * Loads the country file on every call instead of using the cached list, and looks up by code
     * but returns the key. An unknown code or a null load result gives "tr".
     */
    override fun getLocalizedCountryName(countryCode: String?): String {
        val countries = fileDataStore.loadCountries()
        return countries?.find { it.code == countryCode }?.key ?: "tr"
    }

    override fun setCurrentCountry(country: String?) {
        application.currentCountry = country
    }

    /**
     * Sets the helper's locale first, then writes its display name under "language", the key that
     * resolveCurrentLanguage() and getDefaultLanguage() read.
     */
    override fun setLocale(locale: Locale) {
        languageHelper.locale = locale
        saveLanguage(locale)
    }

    fun saveLanguage(locale: Locale) {
        val languageName = languageHelper.getLocaleDisplayName(locale)
        keyValueDataStore.putString("language", languageName)
    }

    /**
     * The same select-and-move-to-front as changeLanguage(), but on application.countries and with
     * no network call. position must be a valid index, and getSelectedTabPosition() returns 0
     * afterwards because only the moved entry stays selected.
     */
    override fun setSelectedTabPosition(position: Int) {
        for (country in application.countries) {
            country.selected = false
        }
        application.countries[position].selected = true

        if (position != 0) {
            val countryDTO = application.countries[position]
            application.countries.removeAt(position)
            application.countries.add(0, countryDTO)
        }
    }

    /**
     * True for any suggested country other than the TR iso value; any exception while reading the
     * config yields false.
     */
    override fun isCheckoutEnabled(): Boolean {
        return try {
            val suggestedCountryCode = getConfig().suggestedCountryCode
            suggestedCountryCode != AddressFormEnums.AvailableCountries.TR.iso
        } catch (e: Exception) {
            false
        }
    }

    override fun isCheckoutWalkAvailable(): Boolean {
        return application.isCheckoutWalkAvailable()
    }

    override fun setCheckoutWalkAvailable(isCheckoutWalkAvailable: Boolean) {
        application.setCheckoutWalkAvailable(isCheckoutWalkAvailable)
    }

    override fun setLocationPermissionAsked(locationPermissionAsked: Boolean?) {
        this.locationPermissionAsked = locationPermissionAsked
    }

    override fun isLocationPermissionAsked(): Boolean? {
        return locationPermissionAsked
    }

    override fun isNotificationPermissionAsked(): Boolean? {
        return notificationPermissionAsked
    }

    override fun setNotificationPermissionAsked(notificationPermissionAsked: Boolean?) {
        this.notificationPermissionAsked = notificationPermissionAsked
    }

    override fun setLastUpdateCheckTime(lastActionTime: Long) {
        application.setLastActionTime(lastActionTime)
    }

    override fun getLastLocationUpdateTime(): Long {
        return lastLocationUpdateTime
    }

    override fun setLastLocationUpdateTime(lastLocationUpdateTime: Long) {
        this.lastLocationUpdateTime = lastLocationUpdateTime
    }

    override fun getSessionStartTime(): Long {
        return sessionStartTime
    }

    override fun setSessionStartTime(sessionStartTime: Long) {
        this.sessionStartTime = sessionStartTime
    }

    override fun getAppLaunchTime(): Long {
        return appLaunchTime
    }

    override fun setAppLaunchTime(appLaunchTime: Long) {
        this.appLaunchTime = appLaunchTime
    }

    override fun getSessionTimeout(): Long {
        return sessionTimeout
    }

    override fun setSessionTimeout(sessionTimeout: Long) {
        this.sessionTimeout = sessionTimeout
    }

    override fun getLastCouponCode(): String? {
        return lastCouponCode
    }

    override fun setLastCouponCode(lastCode: String?) {
        lastCouponCode = lastCode
    }

    override fun getRecentSearches(): List<String>? {
        return recentSearches
    }

    override fun setRecentSearches(list: List<String>?) {
        recentSearches = list
    }

    override fun isSearchEnabled(): Boolean {
        return searchEnabled
    }

    override fun setSearchEnabled(searchEnabled: Boolean) {
        this.searchEnabled = searchEnabled
    }

    override fun isLocationEnabled(): Boolean {
        return locationEnabled
    }

    /**
     * Checks only ACCESS_FINE_LOCATION against the application context, so a device that granted
     * coarse location alone gets false.
     */
    override fun isLocationPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    override fun isAnalyticsEnabled(): Boolean = application.isAnalyticsEnabled()

    override fun setAnalyticsEnabled(analyticsEnabled: Boolean) {
        application.setAnalyticsEnabled(analyticsEnabled)
    }

    override fun setLocationEnabled(locationEnabled: Boolean) {
        this.locationEnabled = locationEnabled
    }

    override fun isTrackingEnabled(): Boolean {
        return trackingEnabled
    }

    override fun setTrackingEnabled(trackingEnabled: Boolean) {
        this.trackingEnabled = trackingEnabled
    }

    override fun isSplashShown(): Boolean {
        return splashShown
    }

    override fun setSplashShown(splashShown: Boolean) {
        this.splashShown = splashShown
    }

    /**
     * The persisted flags from here on read false when their key was never written.
     */
    override fun isStoreRateAsked(): Boolean {
        return keyValueDataStore.getBoolean("store_rate_asked", false)
    }

    override fun setStoreRateAsked(asked: Boolean) {
        keyValueDataStore.putBoolean("store_rate_asked", asked)
    }

    override fun isFinanceEverClicked(): Boolean {
        return keyValueDataStore.getBoolean("is_finance_ever_clicked", false)
    }

    override fun setFinanceEverClicked(value: Boolean) {
        keyValueDataStore.putBoolean("is_finance_ever_clicked", value)
    }

    /**
     * Backed by the "has_closed_unknown_address" key, which setNotificationsEnabled() writes;
     * isPushEnabled() reads a separate flag on the application object.
     */
    override fun isNotificationsEnabled(): Boolean {
        return keyValueDataStore.getBoolean("has_closed_unknown_address", false)
    }

    override fun setNotificationsEnabled(value: Boolean) {
        keyValueDataStore.putBoolean("has_closed_unknown_address", value)
    }

    override fun isTermsAccepted(): Boolean? {
        return termsAccepted
    }

    override fun setTermsAccepted(termsAccepted: Boolean?) {
        this.termsAccepted = termsAccepted
    }

    /**
     * Memory, then the persisted "init_config" object, then a fresh ConfigBO(), so the result is
     * never null. The persisted copy is not cached back into the application, so each call on a
     * miss reads storage again.
     */
    override fun getConfig(): ConfigBO {
        var config = application.config
        if (config == null) {
            config = keyValueDataStore.getObject(
                "init_config",
                ConfigBO::class.java.name,
            ) as? ConfigBO

            if (config == null) config = ConfigBO()
        }
        return config
    }

    /**
     * Writes both copies so getConfig() finds the value in memory now and in storage whenever
     * application.config is null.
     */
    override fun setConfig(config: ConfigBO) {
        application.setConfig(config)
        keyValueDataStore.putObject("init_config", config)
    }

    override fun getFbPermissions(): List<String> {
        return getConfig().fbPermissions ?: emptyList()
    }

    /**
     * This getter and the next two read different fields of cookiePolicy.marketingConsent
     * (isBlackListed, isActive and status); each gives false when any link in the chain is null.
     */
    override fun isMarketingConsent(): Boolean {
        return getConfig().cookiePolicy?.marketingConsent?.isBlackListed ?: false
    }

    override fun isRatingEnabled(): Boolean {
        return getConfig().cookiePolicy?.marketingConsent?.isActive ?: false
    }

    override fun isCouponsEnabled(): Boolean {
        return getConfig().cookiePolicy?.marketingConsent?.status ?: false
    }

    /**
     * Writes "show_no_location_address_bar", the key isNoLocationAddressBarShown() reads;
     * isCouponsEnabled() takes its answer from config instead.
     */
    override fun setCouponsEnabled(value: Boolean) {
        keyValueDataStore.putBoolean("show_no_location_address_bar", value)
    }

    override fun isNoLocationAddressBarShown(): Boolean {
        return keyValueDataStore.getBoolean("show_no_location_address_bar")
    }

    /**
     * Every condition must hold: no pending deeplink action, tooltip not yet shown, a config
     * tooltip with showTooltip set, a distance other than -1, and text that passes isPresent().
     * getConfig() may be called up to three times here.
     */
    override fun shouldShowSelectedAddressFarTooltip(): Boolean {
        if (getDeeplinkAction() == null && !isTooltipShown()) {
            val selectedAddressFarTooltip = getConfig().selectedAddressFarTooltip
            if (selectedAddressFarTooltip != null && selectedAddressFarTooltip.showTooltip) {
                val tooltip = getConfig().selectedAddressFarTooltip
                if (tooltip == null || tooltip.distance != -1) {
                    if (getConfig().selectedAddressFarTooltip?.text.isPresent()) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Shares "order_for_checkout_walk" with setOrderRated() and with isOrderRated(), which
     * compares the stored value against a basket id.
     */
    override fun setCancelledOrderId(orderId: String?) {
        keyValueDataStore.putString("order_for_checkout_walk", orderId)
    }

    override fun isOrderRated(basketId: String?): Boolean {
        return keyValueDataStore.getString("order_for_checkout_walk") == basketId
    }

    override fun setFinanceRedirection(financeRedirection: FinanceRedirectionBO?) {
        keyValueDataStore.putObject(
            "getir_finance_redirect_data",
            financeRedirection
        )
    }

    /**
     * as? yields null when no object is stored or the stored one has another type;
     * getShareMessages() works the same way.
     */
    override fun getFinanceRedirection(): FinanceRedirectionBO? {
        return keyValueDataStore.getObject(
            "getir_finance_redirect_data",
            FinanceRedirectionBO::class.java.name
        ) as? FinanceRedirectionBO
    }

    /**
     * A null id also sets the timestamp to -1, which getDeliveryAddress() treats as having no
     * valid value.
     */
    override fun setDeliveryAddress(dpTrackId: String?) {
        keyValueDataStore.putString("dp_track_id", dpTrackId)
        keyValueDataStore.putLong(
            "dp_track_id_timestamp",
            if (dpTrackId != null) Calendar.getInstance().timeInMillis else -1L
        )
    }

    /**
     * Returns the stored id only when it is present and its timestamp is not -1 and at most 26 *
     * 60 * 60 * 1000 = 93,600,000 ms old. An expired value is cleared as a side effect, so the
     * next read finds nothing.
     */
    override fun getDeliveryAddress(): String? {
        val deliveryAddress = keyValueDataStore.getString("dp_track_id", null)
        var validDeliveryAddress: String? = null
        if (deliveryAddress.isPresent()) {
            val timestamp = keyValueDataStore.getLong(
                "dp_track_id_timestamp",
                -1L
            )
            // A present id paired with timestamp -1 is returned as null but is not cleared.
            if (timestamp != -1L) {
                // stored value expires after 26 hours
                if (Calendar.getInstance().timeInMillis - timestamp > 26 * 60 * 60 * 1000L) {
                    setDeliveryAddress(null)
                } else {
                    validDeliveryAddress = deliveryAddress
                }
            }
        }
        return validDeliveryAddress
    }

    override fun setShareMessages(shareMessages: ShareMessagesBO?) {
        keyValueDataStore.putObject(
            "share_messages",
            shareMessages
        )
    }

    override fun getShareMessages(): ShareMessagesBO? {
        return keyValueDataStore.getObject(
            "share_messages", ShareMessagesBO::class.java.name
        ) as? ShareMessagesBO
    }

    override fun setRatingPrompted(ratingPrompted: Boolean?) {
        this.ratingPrompted = ratingPrompted
    }

    override fun getRatingPrompted(): Boolean? {
        return ratingPrompted
    }

    /**
     * Report with no callback attached: action is 2 for a deletion and 1 otherwise, and lat/lon
     * are added only when the application holds a location. Both outcomes are logged at error
     * level under fixed tags.
     */
    override fun setNotificationResponse(
        notificationId: String,
        isDeleted: Boolean
    ) {
        val location: LatLon? = application.location
        val params = HashMap<String, Any>()
        params["action"] = if (isDeleted) 2 else 1
        params["notificationId"] = notificationId
        if (location != null) {
            params["lat"] = location.latitude
            params["lon"] = location.longitude
        }
        clientApiDataStore.setNotificationResponse(params)
            .enqueueWithoutLoading(null) { responseBody, _ ->
                if (responseBody.result.code == 0) {
                    logger.logErrorMessage("notificationResponse-SUCCESS")
                } else {
                    logger.logErrorMessage("notificationResponse-FAIL")
                }
            }
    }

    // region Counterparts of the URL setters above: each getter reads the key its setter writes
    override fun getApiBaseUrl(): String = getDeepLinkUrl()

    override fun setApiBaseUrl(apiBaseUrl: String) = setDeepLinkUrl(apiBaseUrl)

    override fun getCountryCode(): String = getPlatform()

    override fun getCurrentAddressId(): String = getInstallationId()

    override fun setInstallationId(installationId: String) = setCurrentAddressId(installationId)

    override fun getCurrentOrderId(): String = getDeeplinkSource()

    override fun getLastOrderId(): String = getCountryName()

    override fun getPaymentMethod(): String = getDriveBaseUrl()

    override fun getPaymentToken(): String = getCityName()

    override fun getPushToken(): String = getSearchBaseUrl()

    override fun getRefreshToken(): String = getUserName()

    override fun getRegion(): String = getRegionCode()

    override fun getUserId(): String = getPhoneNumber()

    override fun setFcmToken(fcmToken: String) = setDeviceId(fcmToken)

    override fun setDeviceModel(deviceModel: String) = setSessionToken(deviceModel)

    /**
     * Writes the same G30_PROMO_VERSE_REWARDS_API_URL key as setEnvironment(), but accepts null,
     * which is stored without a slash, and logs nothing.
     */
    override fun setSelectedCountryCode(selectedCountryCode: String?) {
        keyValueDataStore.putString("G30_PROMO_VERSE_REWARDS_API_URL", selectedCountryCode?.let { appendSlash(it) })
    }
    // endregion

    /**
     * The service flow that setAppLaunchCount() writes.
     */
    override fun getAppLaunchCount(): Int = application.currentServiceFlow

    /**
     * Built on getCountries(), so the first call can load and cache the country file.
     */
    override fun getAvailableCountryCodes(): List<String> = getCountries().map { it.code }

    /**
     * Built on getLanguages(), which also flags the current language on the shared list.
     */
    override fun getAvailableLanguageCodes(): List<String> = getLanguages().map { it.key }

    override fun getAvailableLanguages(): List<LanguageDTO> = getLanguages()

    override fun getAvailableServiceIds(): List<Int> = getActiveServiceTypes()

    override fun getCurrentCountryId(): String = getCurrentCountry() ?: ""

    override fun setCurrentCountryId(currentCountryId: String) = setCurrentCountry(currentCountryId)

    /**
     * Index of the selected entry in application.countries, which setSelectedTabPosition() moves
     * to the front; -1 when none is selected.
     */
    override fun getSelectedTabPosition(): Int = application.countries?.indexOfFirst { it.selected } ?: -1

    /**
     * The same "language" value that resolveCurrentLanguage() reads.
     */
    override fun getDefaultLanguage(): String = keyValueDataStore.getString("language") ?: ""

    override fun setDefaultLanguage(defaultLanguage: String) {
        keyValueDataStore.putString("language", defaultLanguage)
    }

    /**
     * Takes the given code when present, then the current country, then the language helper's.
     */
    override fun resolveCountryCode(countryCode: String?): String {
        if (countryCode.isPresent()) return countryCode.orEmpty()
        val currentCountry = getCurrentCountry()
        return if (currentCountry.isPresent()) currentCountry.orEmpty() else languageHelper.getCountryCode()
    }

    override fun getDeviceDensity(): Float = getScreenDensity()

    /**
     * Read live from the application's current resource configuration, not from storage.
     */
    override fun getFontScale(): Float = application.resources.configuration.fontScale

    override fun getDynamicGrids(): DynamicGrids? = getDynamicGrid()

    override fun setDynamicGrids(dynamicGrids: DynamicGrids?) = setDynamicGrid(dynamicGrids)

    override fun isDarkModeEnabled(): Boolean = application.isDarkMode()

    override fun setDarkModeEnabled(darkModeEnabled: Boolean) {
        application.setDarkMode(darkModeEnabled)
    }

    override fun isDebugMode(): Boolean = application.isTestMode()

    override fun isLoggedIn(): Boolean = application.isLoggedIn()

    /**
     * Strict inverse of isLoggedIn(); it does not consult isGuestMode().
     */
    override fun isGuestUser(): Boolean = !isLoggedIn()

    /**
     * No login has been recorded through setLastLoginTimestamp().
     */
    override fun isNewUser(): Boolean = getLastLoginTimestamp() == 0L

    override fun isPushEnabled(): Boolean = application.isNotificationsEnabled()

    override fun setPushEnabled(pushEnabled: Boolean) {
        application.setNotificationsEnabled(pushEnabled)
    }

    /**
     * Returns the same field as getRatingPrompted().
     */
    override fun isRatingPrompted(): Boolean? = ratingPrompted

    override fun setOnboardingCompleted(onboardingCompleted: Boolean) {
        application.setOnboardingCompleted(onboardingCompleted)
    }

    /**
     * Written to the key that isOrderRated() compares with.
     */
    override fun setOrderRated(orderId: String?) = setCancelledOrderId(orderId)

    override fun setRatingReasons(ratingReasons: List<GetirMergeRatingReasonBO>?) = setRateAppReasons(ratingReasons)

    override fun setNotificationDeleted(notificationId: String, isDeleted: Boolean) =
        setNotificationResponse(notificationId, isDeleted)

    override fun getTrackingConsent(): Boolean? = trackingConsent

    override fun setTrackingConsent(trackingConsent: Boolean?) {
        this.trackingConsent = trackingConsent
    }

    override fun getMarketingConsent(): Boolean? = marketingConsent

    override fun setMarketingConsent(marketingConsent: Boolean?) {
        this.marketingConsent = marketingConsent
    }

    override fun getNightMode(): Boolean? = nightMode

    override fun setNightMode(nightMode: Boolean?) {
        this.nightMode = nightMode
    }

    override fun getPreviousServiceId(): Int? = previousServiceId

    override fun setPreviousServiceId(previousServiceId: Int?) {
        this.previousServiceId = previousServiceId
    }

    override fun getRedirectionFlowStartPage(): Int = redirectionFlowStartPage

    override fun setRedirectionFlowStartPage(redirectionFlowStartPageId: Int) {
        redirectionFlowStartPage = redirectionFlowStartPageId
    }

    override fun isMaintenanceMode(): Boolean = application.isMaintenanceMode()

    /**
     * Reads the application object, not the TAXI_SOCKET_URL key that setSessionId() writes.
     */
    override fun getSessionId(): String? = application.getSessionId()

    /**
     * The value setLastUpdateCheckTime() stores.
     */
    override fun getLastUpdateCheckTime(): Long = application.getLastActionTime()

    /**
     * True only when no fallback is active and every one of the 31 URLs from getAllBaseUrls() is
     * non-blank, so a single missing key makes it false.
     */
    override fun isBaseUrlFallbackAvailable(): Boolean =
        !baseUrlFallbackActive && getAllBaseUrls().none { it.isBlank() }

    override fun setBaseUrlFallbackActive(baseUrlFallbackActive: Boolean) {
        this.baseUrlFallbackActive = baseUrlFallbackActive
    }

    override fun setDeeplinkActionId(deeplinkActionId: String?) {
        this.deeplinkActionId = deeplinkActionId
    }

    /**
     * Stores into editingAddressId; getCustomerId() reads the ACTIVE_ORDERS_BASE_URL key, not this
     * field.
     */
    override fun setCustomerId(customerId: String?) {
        editingAddressId = customerId
    }

    override fun getGridBottomSheetVariant(): Int? = gridBottomSheetVariant

    override fun setGridBottomSheetVariant(gridBottomSheetVariant: Int?) {
        this.gridBottomSheetVariant = gridBottomSheetVariant
    }

    // region Persisted values
    override fun isFirstLaunch(): Boolean = keyValueDataStore.getBoolean("first_launch", true)

    override fun setFirstLaunch(firstLaunch: Boolean) {
        keyValueDataStore.putBoolean("first_launch", firstLaunch)
    }

    /**
     * Unlike first_launch, which reads true when absent, this flag and the ones after it read
     * false when never written.
     */
    override fun isAppRated(): Boolean = keyValueDataStore.getBoolean("app_rated", false)

    override fun setRated(rated: Boolean) {
        keyValueDataStore.putBoolean("app_rated", rated)
    }

    override fun isShakeDetectionEnabled(): Boolean = keyValueDataStore.getBoolean("shake_detection_enabled", false)

    override fun setShakeDetectionEnabled(shakeDetectionEnabled: Boolean) {
        keyValueDataStore.putBoolean("shake_detection_enabled", shakeDetectionEnabled)
    }

    override fun isDeleteAccountEnabled(): Boolean = keyValueDataStore.getBoolean("delete_account_enabled", false)

    /**
     * Writes "checkout_enabled"; isCheckoutEnabled() works from the config's suggested country and
     * does not read this key, and setRatingEnabled() below relates to isRatingEnabled() the same
     * way.
     */
    override fun setCheckoutEnabled(checkoutEnabled: Boolean) {
        keyValueDataStore.putBoolean("checkout_enabled", checkoutEnabled)
    }

    override fun setRatingEnabled(ratingEnabled: Boolean) {
        keyValueDataStore.putBoolean("rating_enabled", ratingEnabled)
    }

    override fun getAppVersion(): String = keyValueDataStore.getString("app_version", "") ?: ""

    override fun setAppVersion(appVersion: String) {
        keyValueDataStore.putString("app_version", appVersion)
    }

    /**
     * Looked up from PackageManager on each access through versionCode, not taken from storage.
     */
    override val appBuildNumber: Int
        get() = application.packageManager.getPackageInfo(application.packageName, 0).versionCode

    override fun getOsVersion(): String = keyValueDataStore.getString("os_version", "") ?: ""

    override fun setOsVersion(osVersion: String) {
        keyValueDataStore.putString("os_version", osVersion)
    }

    override fun getSdkVersion(): String = keyValueDataStore.getString("sdk_version", "") ?: ""

    override fun setSdkVersion(sdkVersion: String) {
        keyValueDataStore.putString("sdk_version", sdkVersion)
    }

    override fun getDeviceResolution(): String = keyValueDataStore.getString("device_resolution", "") ?: ""

    override fun setDeviceResolution(deviceResolution: String) {
        keyValueDataStore.putString("device_resolution", deviceResolution)
    }

    override fun getGamificationTokenClientKey(): String =
        keyValueDataStore.getString("gamification_token_client_key", "") ?: ""

    override fun setGamificationTokenClientKey(gamificationTokenClientKey: String) {
        keyValueDataStore.putString("gamification_token_client_key", gamificationTokenClientKey)
    }

    override fun getGamificationVerifyTokenUrl(): String =
        keyValueDataStore.getString("gamification_verify_token_url", "") ?: ""

    override fun setGamificationVerifyTokenUrl(gamificationVerifyTokenUrl: String) {
        keyValueDataStore.putString("gamification_verify_token_url", gamificationVerifyTokenUrl)
    }

    /**
     * Null removes the stored version, so "never stored" reads back as null.
     */
    override fun getLastAppVersion(): Int? =
        if (keyValueDataStore.contains("last_app_version")) keyValueDataStore.getIntOrZero("last_app_version") else null

    override fun setLastAppVersion(lastAppVersion: Int?) {
        if (lastAppVersion == null) keyValueDataStore.remove("last_app_version")
        else keyValueDataStore.putInt("last_app_version", lastAppVersion)
    }

    override fun getLastCacheClearTimestamp(): Long = keyValueDataStore.getLongOrZero("last_cache_clear_timestamp")

    override fun setLastCacheClearTimestamp(lastCacheClearTimestamp: Long) {
        keyValueDataStore.putLong("last_cache_clear_timestamp", lastCacheClearTimestamp)
    }

    override fun getLastConfigFetchTimestamp(): Long = keyValueDataStore.getLongOrZero("last_config_fetch_timestamp")

    override fun setLastConfigFetchTimestamp(lastConfigFetchTimestamp: Long) {
        keyValueDataStore.putLong("last_config_fetch_timestamp", lastConfigFetchTimestamp)
    }

    /**
     * getLongOrZero() gives 0 for a key that was never written, which is the value isNewUser()
     * checks for.
     */
    override fun getLastLoginTimestamp(): Long = keyValueDataStore.getLongOrZero("last_login_timestamp")

    override fun setLastLoginTimestamp(lastLoginTimestamp: Long) {
        keyValueDataStore.putLong("last_login_timestamp", lastLoginTimestamp)
    }
    // endregion

    // Unsupported service flow types fall back to 0
    fun normalizeService(service: Int): Int {
        // Exactly eight flow types pass through unchanged: normalizeService(7) returns 7, while
        // normalizeService(5) returns 0, and getCurrentServiceBaseUrl() then maps that 0 to "".
        return when (service) {
            2, 3, 6, 7, 8, 9, 10, 14 -> service
            else -> 0
        }
    }

    companion object
}
