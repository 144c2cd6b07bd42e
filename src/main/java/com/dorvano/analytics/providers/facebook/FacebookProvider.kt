/*
 * Sends analytics and purchase events to Facebook through AppEventsLogger instances chosen per
 * service type. selectLogger sets currentLogger, which every SDK log call here reads, so the order
 * of selectLogger calls decides where each event lands. The public send methods map
 * FacebookParam-keyed data to a Bundle through FacebookMapper and JsonMapper, log through the SDK
 * and mirror the event to EventToLogger. The send and purchase methods return at once while
 * enabled2 is false. Creating any logger also pushes the current user's data to the SDK via
 * logAppUserInfo.
 */
package com.dorvano.analytics.providers.facebook

import android.app.Application
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.constants.ProviderType
import com.dorvano.analytics.extensions.isNotEmptyOrNull
import com.dorvano.analytics.mappers.EventToLogger
import com.dorvano.analytics.mappers.JsonMapper
import com.dorvano.analytics.models.OrderModel
import com.dorvano.analytics.providers.AnalyticsProvider
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent
import com.dorvano.analytics.providers.facebook.enums.FacebookParam
import com.dorvano.analytics.providers.facebook.mapper.FacebookMapper
import com.dorvano.analytics.providers.facebook.mapper.FacebookPurchaseMapper
import com.dorvano.analytics.providers.facebook.mapper.FacebookServiceTypeMapper
import com.dorvano.core.providers.secrets.SecretsHelper
import com.zaltario.extensions.ignoreException
import java.math.BigDecimal
import java.util.Currency

class FacebookProvider(
    private val secretsHelper: SecretsHelper
) : AnalyticsProvider(
    identifier = ProviderType.FACEBOOK
) {

    /**
     * Shared target of every log call here; null until initialize or a selectLogger call sets it,
     * and while null the ?. calls drop events without error.
     */
    private var currentLogger: AppEventsLogger? = null
    /**
     * Lazily filled caches: each is created on its getter's first call and reused afterwards.
     */
    private var defaultLogger: AppEventsLogger? = null
    private var buyukLogger: AppEventsLogger? = null
    private var waterLogger: AppEventsLogger? = null
    private var foodLogger: AppEventsLogger? = null
    private var artisanLogger: AppEventsLogger? = null
    private var waterMpLogger: AppEventsLogger? = null
    private var bitaksiLogger: AppEventsLogger? = null
    private var driveLogger: AppEventsLogger? = null
    /**
     * Last value passed to onEnabledChanged; it starts false, so nothing is sent until the
     * provider is enabled.
     */
    private var enabled2 = false

    /**
     * Converts enum keys to SDK parameter names and normalizes the values; null input gives an
     * empty map, and if two keys map to the same name, whichever is iterated later wins.
     */
    private fun mapParams(data: HashMap<FacebookParam, Any?>?): HashMap<String, Any?> {
        val result = hashMapOf<String, Any?>()
        data?.forEach { (key, value) ->
            val paramName = FacebookMapper.getParamName(key)
            val jsonValue = JsonMapper.normalizeValue(value)
            result[paramName] = jsonValue
        }
        return result
    }

    /**
     * If creating the logger throws, super.initialize is skipped and the exception is swallowed,
     * leaving currentLogger null.
     */
    override fun initialize() {
        try {
            currentLogger = AppEventsLogger.newLogger(context)
            super.initialize()
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    /**
     * SDK flags change only on a real transition: calling with true twice activates the app once,
     * and a first call with false changes nothing in the SDK because enabled2 already starts
     * false.
     */
    override fun onEnabledChanged(value: Boolean) {
        if (enabled2 != value) {
            FacebookSdk.setAutoLogAppEventsEnabled(value)
            FacebookSdk.setAdvertiserIDCollectionEnabled(value)
            if (value) {
                (context as? Application)?.also { AppEventsLogger.activateApp(it) }
            }
        }
        enabled2 = value
    }

    private fun getDefaultLogger(): AppEventsLogger {
        if (defaultLogger == null) {
            defaultLogger = createLogger(secretsHelper.securityKeyToDecrypt3)
        }
        return defaultLogger!!
    }

    fun getBuyukLogger(): AppEventsLogger {
        if (buyukLogger == null) {
            buyukLogger = createLogger(secretsHelper.securityKeyToDecrypt3)
        }
        return buyukLogger!!
    }

    private fun getWaterLogger(): AppEventsLogger {
        if (waterLogger == null) {
            waterLogger = createLogger(secretsHelper.securityKeyToDecrypt3)
        }
        return waterLogger!!
    }

    private fun getFoodLogger(): AppEventsLogger {
        if (foodLogger == null) {
            foodLogger = createLogger(secretsHelper.securityKeyToDecrypt3)
        }
        return foodLogger!!
    }

    private fun getArtisanLogger(): AppEventsLogger {
        if (artisanLogger == null) {
            artisanLogger = createLogger(secretsHelper.securityKeyToDecrypt3)
        }
        return artisanLogger!!
    }

    private fun getWaterMpLogger(): AppEventsLogger {
        if (waterMpLogger == null) {
            waterMpLogger = createLogger(secretsHelper.securityKeyToDecrypt3)
        }
        return waterMpLogger!!
    }

    /**
     * Unlike the loggers above, this one and the drive logger are created from different
     * secretsHelper values.
     */
    private fun getBitaksiLogger(): AppEventsLogger {
        if (bitaksiLogger == null) {
            bitaksiLogger = createLogger(secretsHelper.securityKeyToDecrypt4)
        }
        return bitaksiLogger!!
    }

    private fun getDriveLogger(): AppEventsLogger {
        if (driveLogger == null) {
            driveLogger = createLogger(secretsHelper.securityKeyToDecrypt5)
        }
        return driveLogger!!
    }

    /**
     * The id is passed as the logger's application id. Each creation also calls logAppUserInfo, so
     * user data is pushed once per first use of each cached logger.
     */
    private fun createLogger(id: String): AppEventsLogger {
        val facebookLogger = AppEventsLogger.newLogger(context, id)
        logAppUserInfo()
        return facebookLogger
    }

    private fun logEvent(event: String) {
        currentLogger?.logEvent(event)
        EventToLogger.logFacebook(event)
    }

    /**
     * Picks one of four SDK overloads: no value and no data logs the bare name; a value with null
     * data logs the value only; data with a 0.0 value logs the bundle only; otherwise both. For
     * example, 12.5 with null data logs the event with sum 12.5 and no parameters. A sum of
     * exactly 0.0 is never passed to the SDK.
     */
    private fun logEventWithValue(event: String, valueToSum: Double, data: HashMap<FacebookParam, Any?>? = null) {
        if (valueToSum == 0.0 && data == null) {
            logEvent(event)
        } else if (data == null) {
            currentLogger?.logEvent(event, valueToSum)
            EventToLogger.logFacebook(event)
        } else if (valueToSum == 0.0) {
            val mappedData = data.toBundle()
            currentLogger?.logEvent(event, mappedData)
            EventToLogger.logFacebook(event, mappedData)
        } else {
            val mappedData = data.toBundle()
            currentLogger?.logEvent(event, valueToSum, mappedData)
            EventToLogger.logFacebook(event, mappedData)
        }
    }

    /**
     * Null and every type not listed, including SERVICE_NONE and SERVICE_GETIR10, fall to the
     * default logger.
     */
    fun selectLogger(serviceType: EventServiceType?) {
        currentLogger = when (serviceType) {
            EventServiceType.SERVICE_GETIR_WATER -> getWaterLogger()
            EventServiceType.SERVICE_GETIR_BUYUK -> getBuyukLogger()
            EventServiceType.SERVICE_GETIR_FOOD -> getFoodLogger()
            EventServiceType.SERVICE_GETIR_ARTISAN -> getArtisanLogger()
            EventServiceType.SERVICE_GETIR_WATER_MP -> getWaterMpLogger()
            EventServiceType.SERVICE_GETIR_BITAKSI -> getBitaksiLogger()
            EventServiceType.SERVICE_GETIR_DRIVE -> getDriveLogger()
            else -> getDefaultLogger()
        }
    }

    /**
     * A null serviceType keeps whatever logger is current; after logging, the logger is always
     * reset to the default one. The lambda receives the mapped event name as its receiver.
     */
    fun sendEvent(
        event: FacebookEvent,
        data: HashMap<FacebookParam, Any?>? = null,
        serviceType: EventServiceType? = null,
        valueToSum: Double = 0.0,
    ) {
        // if disabled
        if (!enabled2) {
            return
        }
        // select logger
        if (serviceType != null)
            selectLogger(serviceType)

        // log event
        FacebookMapper.getEventName(event).isNotEmptyOrNull { logEventWithValue(this, valueToSum, data) }

        // select logger back to default logger
        selectLogger(EventServiceType.SERVICE_NONE)
    }

    /**
     * Uses the default logger via SERVICE_GETIR10 and sends no value or parameters; the selection
     * is not reset afterwards.
     */
    fun logEvent(event: FacebookEvent) {
        // if disabled
        if (!enabled2) {
            return
        }
        // select logger
        selectLogger(EventServiceType.SERVICE_GETIR10)
        // log event
        FacebookMapper.getEventName(event).isNotEmptyOrNull { logEvent(this) }
    }

    private fun HashMap<FacebookParam, Any?>?.toBundle(): Bundle {
        return JsonMapper.mapToBundle(mapParams(this))
    }


    /**
     * Sends two events: logPurchase on the order's service-type logger, then the engagement event
     * on the default logger. Currency.getInstance throws on an unknown code, which lands in the
     * catch and skips everything after it.
     */
    fun logOrderPurchaseGetir10(order: OrderModel) {
        // if disabled
        if (!enabled2) {
            return
        }
        try {
            // select logger
            selectLogger(order.serviceType)

            val mappedParams = FacebookPurchaseMapper.mapOrderToParams(order)

            // event for Facebook Ad Purchases
            currentLogger?.logPurchase(
                BigDecimal.valueOf(order.totalChargedAmount),
                Currency.getInstance(AnalyticsEngine.getCurrencyCode()),
                mappedParams.toBundle()
            )

            // event for Facebook Analytics
            mappedParams[FacebookParam.CURRENCY] = AnalyticsEngine.getCurrencyCode()
            mappedParams[FacebookParam.SERVICE_TYPE] = order.serviceType?.value
            // select logger
            selectLogger(EventServiceType.SERVICE_GETIR10)

            val bundle = mappedParams.toBundle()
            currentLogger?.logEvent(
                FacebookMapper.getEventName(FacebookServiceTypeMapper.toEngagementEvent(order.serviceType)),
                BigDecimal.valueOf(order.totalChargedAmount).toDouble(),
                bundle
            )

            // The mirror log uses this fixed name rather than the engagement event's mapped name.
            EventToLogger.logFacebook("fb_mobile_purchase", bundle)
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    /**
     * Logs only the service-specific purchase event and leaves currentLogger on the order's logger
     * afterwards.
     */
    fun logOrderPurchase(order: OrderModel) {
        // if disabled
        if (!enabled2) {
            return
        }
        try {
            // select logger
            selectLogger(order.serviceType)

            val mappedParams = FacebookPurchaseMapper.mapOrderToParams(order)

            // event for Facebook Analytics
            mappedParams[FacebookParam.CURRENCY] = AnalyticsEngine.getCurrencyCode()
            mappedParams[FacebookParam.SERVICE_TYPE] = order.serviceType?.value

            val bundle = mappedParams.toBundle()
            currentLogger?.logEvent(
                FacebookMapper.getEventName(FacebookServiceTypeMapper.toPurchaseEvent(order.serviceType)),
                BigDecimal.valueOf(order.totalChargedAmount).toDouble(),
                bundle
            )

            EventToLogger.logFacebook("fb_mobile_purchase", bundle)
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    /**
     * Selects no logger, so both SDK calls go to whatever logger is current. The same bundle,
     * which carries the total as VALUE_TO_SUM but no CURRENCY key, is sent with both events; a
     * total of 12.5 appears both as the sum and as that parameter.
     */
    fun logPurchaseG10(order: OrderModel) {
        // if disabled
        if (!enabled2) {
            return
        }
        try {
            val mappedParams = FacebookPurchaseMapper.mapOrderToParams(order)
            mappedParams[FacebookParam.SERVICE_TYPE] = order.serviceType?.value
            mappedParams[FacebookParam.VALUE_TO_SUM] = BigDecimal.valueOf(order.totalChargedAmount).toDouble()

            val bundle = mappedParams.toBundle()
            // event for Facebook Ad Purchases
            currentLogger?.logPurchase(
                BigDecimal.valueOf(order.totalChargedAmount),
                Currency.getInstance(AnalyticsEngine.getCurrencyCode()),
                bundle
            )
            currentLogger?.logEvent(
                FacebookMapper.CustomFacebookEvents.PURCHASE_G10.eventName,
                BigDecimal.valueOf(order.totalChargedAmount).toDouble(),
                bundle
            )
            EventToLogger.logFacebook(FacebookMapper.CustomFacebookEvents.PURCHASE_G10.eventName, bundle)
            EventToLogger.logFacebook("fb_mobile_purchase", bundle)
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    /**
     * Both SDK calls go to the buyuk logger, because the second selectLogger overrides the first
     * before anything is sent. The first call still creates the order's logger if it is not yet
     * cached, which also runs logAppUserInfo.
     */
    fun logPurchaseG30(order: OrderModel) {
        // if disabled
        if (!enabled2) {
            return
        }
        try {
            // select logger
            selectLogger(order.serviceType)
            val goMappedParams = FacebookPurchaseMapper.mapOrderToParams(order)

            // event for Facebook Analytics

            goMappedParams[FacebookParam.CURRENCY] = AnalyticsEngine.getCurrencyCode()
            goMappedParams[FacebookParam.SERVICE_TYPE] = order.serviceType?.value
            goMappedParams[FacebookParam.VALUE_TO_SUM] = BigDecimal.valueOf(order.totalChargedAmount).toDouble()

            selectLogger(EventServiceType.SERVICE_GETIR_BUYUK)

            val bundle = goMappedParams.toBundle()

            // event for Facebook Ad Purchases
            currentLogger?.logPurchase(
                BigDecimal.valueOf(order.totalChargedAmount),
                Currency.getInstance(AnalyticsEngine.getCurrencyCode()),
                bundle
            )

            currentLogger?.logEvent(
                FacebookMapper.CustomFacebookEvents.PURCHASE_G30.eventName,
                BigDecimal.valueOf(order.totalChargedAmount).toDouble(),
                bundle
            )

            EventToLogger.logFacebook(FacebookMapper.CustomFacebookEvents.PURCHASE_G30.eventName, bundle)
            EventToLogger.logFacebook("fb_mobile_purchase", bundle)
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    /**
     * Splits the name at its last space: "A B C" gives first name "A B" and last name "C", a
     * single word goes wholly into firstName, and "A " gives "A" and an empty last name. This
     * method is not gated by enabled2.
     */
    fun logAppUserInfo() {
        var email = ""
        var firstName = ""
        var lastName = ""
        var gsm = ""

        try {
            val user = AnalyticsEngine.getClientModel()
            if (user != null) {
                user.name.split(" ")
                    .also { names -> // Split by space
                        if (names.isNotEmpty() && names.size > 1) {
                            lastName = user.name.substring(user.name.lastIndexOf(" ") + 1)
                            firstName = user.name.substring(0, user.name.lastIndexOf(' '))
                        } else {
                            firstName = user.name
                        }
                    }

                email = user.email
                // The country code and number are joined with no separator.
                gsm = "${user.countryCode}${user.gsm}"
            }
        } catch (e: Exception) {
            e.ignoreException()
        } finally {
            // Runs in finally, so user data is set even when reading the client model throws; any
            // field not yet filled, or all four when there is no user, is sent as an empty string.
            AppEventsLogger.setUserData(
                email,
                firstName,
                lastName,
                gsm,
                null,
                null,
                null,
                null,
                null,
                null
            )
        }
    }

    /**
     * Gated wrapper for callers outside the logger-creation path, which calls logAppUserInfo
     * directly.
     */
    fun logAppUserInfoIfEnabled() {
        if (enabled2)
            logAppUserInfo()
    }

}
