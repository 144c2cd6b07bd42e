/*
 * Routes the app's analytics calls to Google Analytics, Firebase, AppsFlyer, Facebook app events,
 * Segment and Leanplum, turning the helper's own event and parameter enums into each SDK's string
 * names through switch lookups and the nested value enums. Callers pass maps keyed by those enums.
 * The handle*Data methods rename the keys, handleSpecialTypes turns item lists and arrays into
 * JSON arrays, and mapToBundle flattens the result for the SDKs that take a Bundle. Each purchase
 * method builds its item lists once per order and sends them to several SDKs in a fixed order
 * inside one try block, so a failure part way stops the sends that follow. Facebook events go
 * through mFBLogger, shared mutable state that setFBLogger repoints to a lazily created
 * per-service logger, so the logger must be chosen before each send.
 */
package com.dorvano.common.util.helper.impl;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.dorvano.app.GetirApplication;
import com.dorvano.common.util.helper.AnalyticsHelper;
import com.dorvano.core.domain.model.business.ClientBO;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import android.content.Context;
import android.os.Bundle;
import com.dorvano.common.util.TextUtils;
import com.dorvano.commonfeatures.model.business.LatLon;
import com.dorvano.core.domain.model.business.CampaignBO;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanProductBO;
import com.dorvano.getirfood.domain.model.business.FoodOrderBO;
import com.dorvano.getirfood.domain.model.business.FoodProductBO;
import com.dorvano.getirmarket.domain.model.business.GetirMergeOrderBO;
import com.dorvano.getirwater.domain.model.basket.WaterBasketItemBO;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.leanplum.Leanplum;
import com.segment.analytics.Traits;
import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The SDK objects for Google Analytics, AppsFlyer, Facebook and Firebase come in through the
 * constructor. Segment and Leanplum are reached statically, through Analytics.with(context) and
 * Leanplum.track, on each call. The nested enums hold the literal names sent to each SDK, and the
 * lookup methods choose among them.
 */
public class AnalyticsHelperImpl implements AnalyticsHelper {

	//
	// Variables
	//

	private FirebaseAnalytics mFirebaseAnalytics;
	/**
	 * Google Analytics tracker. Every GA hit in this class goes through it. A screen name set on
	 * it by sendScreenView stays on the tracker and applies to later hits as well.
	 */
	private Tracker mTracker;
	/**
	 * AppsFlyer instance. It is used for every logEvent call and for reading the device's
	 * AppsFlyer UID.
	 */
	private AppsFlyerLib mAppsFlyerLogger;
	/**
	 * The Facebook logger that sendFBEvent and the purchase methods log to. It starts as the
	 * injected logger. The first setFBLogger call replaces it with one of the lazily created
	 * per-service loggers, and no code path sets it back to the injected one.
	 */
	private AppEventsLogger mFBLogger;

	// Lazily created Facebook loggers, one per service
	AppEventsLogger appEventsLogger10;
	AppEventsLogger appEventsLoggerArtisan;
	AppEventsLogger appEventsLoggerBiTaxi;
	AppEventsLogger appEventsLoggerFood;
	AppEventsLogger appEventsLoggerMarket;
	AppEventsLogger appEventsLoggerWater;
	AppEventsLogger appEventsLoggerWaterMp;

	/**
	 * Client whose name, email and phone are passed to Facebook user data. It is read again each
	 * time a per-service logger is created, so later changes to the object's fields show up in
	 * later user data.
	 */
	private ClientBO mClientBO;
	/**
	 * Set only when the constructor's first argument is not null. When it stays null, GA events,
	 * screen views and the ecommerce hit are sent without custom dimension 1.
	 */
	private String mClientId;
	/**
	 * Static, so every instance of the helper shares one currency. Only setCurrency changes it.
	 * The purchase methods pass it to Currency.getInstance, which throws for a string that is not
	 * an ISO 4217 code. That exception stops the rest of that purchase's sends.
	 */
	private static String sCurrency = CurrencyCode.TRY.toString();

	//
	// Constructor
	//

	public AnalyticsHelperImpl(ClientBO clientBO, Tracker tracker, AppEventsLogger fbLogger, AppsFlyerLib appsFlyerLog, FirebaseAnalytics firebaseAnalytics, ClientBO client) {
		// The constructor takes two ClientBO arguments. The first supplies only the id used as GA
		// custom dimension 1. The second is kept as mClientBO and feeds the Facebook user data.
		// The two may be the same object or different ones.
		this.mTracker = tracker;
		this.mFBLogger = fbLogger;
		this.mAppsFlyerLogger = appsFlyerLog;
		this.mFirebaseAnalytics = firebaseAnalytics;
		this.mClientBO = client;
		// A null first client leaves mClientId null instead of throwing, so the helper can still
		// be built before a client is known.
		if (clientBO != null) {
			this.mClientId = clientBO.id;
		}
		// This must run after mClientBO is assigned, because the method reads that field and not
		// its argument. Moving it above the assignments would send empty user data.
		setUserDataToAppEventsLogger(fbLogger);
	}

	//
	// Public methods
	//

	@Override
	public AnalyticsHelper.Appsflyer.Event getAppsFlyerAddToCartEvent(int serviceType) {
		// Picks the AppsFlyer add-to-cart event from the numeric service type. For example, 3
		// gives MARKET_ADD_TO_CART, 4 gives WATER_ADD_TO_CART, and any other value, such as 2,
		// gives the generic ADD_TO_CART.
		if (serviceType == 3)
			return AnalyticsHelper.Appsflyer.Event.MARKET_ADD_TO_CART;
		else if (serviceType == 4)
			return AnalyticsHelper.Appsflyer.Event.WATER_ADD_TO_CART;
		else
			return AnalyticsHelper.Appsflyer.Event.ADD_TO_CART;
	}

	/**
	 * Returns the static currency shared by all instances. Each purchase method reads it several
	 * times, once per SDK payload, so a setCurrency call from another thread during a purchase
	 * could mix two currencies in one order's events.
	 */
	@Override
	public String getCurrency() {
		return sCurrency;
	}

	/**
	 * Force send buffer
	 */
	@Override
	public void flushSegment() {
		// Analytics.with returns the Segment client tied to the application context. flush pushes
		// queued events now instead of waiting for the next batch upload.
		Analytics.with(GetirApplication.getInstance().getApplicationContext()).flush();
	}

	@Override
	public String getAppsflyerId() {
		// Reads the device's AppsFlyer UID through the shared application context. This needs
		// mAppsFlyerLogger, which the constructor sets from its appsFlyerLog argument.
		return mAppsFlyerLogger.getAppsFlyerUID(GetirApplication.getInstance().getApplicationContext());
	}

	// Splits the client's name into first and last name and passes the user data to Facebook
	private void setUserDataToAppEventsLogger(AppEventsLogger fbLog) {
		// Every value starts empty, so the finally block always has something to send even when
		// the client or one of its fields is missing.
		String firstName = "", lastName = "", mail = "", phone = "";
		// Any exception here, including a null mClientBO or a null name, is caught. The values
		// assigned before the failure are kept and the rest stay empty.
		try {
			// Splitting on runs of word characters leaves only the separators. For "First Middle
			// Last" the result is ["", " ", " "], length 3, so the name is split at its last
			// space. A single word such as "First" leaves only empty strings, which split drops,
			// so the length is 0 and the else branch keeps the whole name as the first name.
			if (mClientBO.name.split("\\w+").length > 1) {
				// Takes the text after the last space as the last name. For "First Middle Last"
				// that is "Last".
				lastName = mClientBO.name.substring(mClientBO.name.lastIndexOf(" ") + 1);
				// Takes everything before the last space as the first name, so "First Middle Last"
				// gives "First Middle".
				firstName = mClientBO.name.substring(0, mClientBO.name.lastIndexOf(' '));
			} else firstName = mClientBO.name;

			mail = mClientBO.email;
			// The phone number is the country code and the number joined with no separator, using
			// string concatenation.
			phone = mClientBO.countryCode + mClientBO.gsm;
		} catch (Exception e) {
			// The exception is only printed. Execution continues into finally with whatever values
			// were gathered.
			e.printStackTrace();
		} finally {
			// setUserData is static on AppEventsLogger, so it sets user data for all loggers of
			// the process, not only the fbLog argument. The remaining six fields are passed as
			// null.
			AppEventsLogger.setUserData(mail, firstName, lastName, phone, null, null, null, null, null, null);
		}
	}

	//
	// Private methods
	//
	private HashMap<String, Object> handleAppsFlyerData(HashMap<AnalyticsHelper.Appsflyer.Param,Object> data) {
		// Renames each AppsFlyer param enum to its SDK key and converts lists and arrays with
		// handleSpecialTypes. A null input gives an empty map, so callers may pass null for events
		// that have no data. An enum that getAppsflyerParam does not map becomes a null key, and a
		// second unmapped one overwrites the first.
		HashMap<String,Object> sendData = new HashMap<>();
		if(data != null) {
			for(Map.Entry<AnalyticsHelper.Appsflyer.Param,Object> item : data.entrySet()) {
				sendData.put(getAppsflyerParam(item.getKey()),handleSpecialTypes(item.getValue()));
			}
		}
		return sendData;
	}

	/**
	 * Works like handleAppsFlyerData but uses the Facebook key names. Unmapped params share the
	 * null key and overwrite one another, and a null input gives an empty map.
	 */
	private HashMap<String, Object> handleFacebookData(HashMap<AnalyticsHelper.Facebook.Param, Object> data) {
		HashMap<String, Object> params = new HashMap<>();
		if (data != null) {
			for (Map.Entry<AnalyticsHelper.Facebook.Param, Object> item : data.entrySet()) {
				params.put(getFacebookParam(item.getKey()), handleSpecialTypes(item.getValue()));
			}
		}
		return params;
	}

	/**
	 * Works like handleAppsFlyerData but uses the Firebase key names. The result usually goes
	 * through mapToBundle, which keeps only the value types it recognises.
	 */
	private HashMap<String, Object> handleFirebaseData(HashMap<Firebase.Param, Object> data) {
		HashMap<String, Object> sendData = new HashMap<>();
		if (data != null) {
			for (Map.Entry<AnalyticsHelper.Firebase.Param, Object> item : data.entrySet()) {
				sendData.put(getFirebaseParam(item.getKey()), handleSpecialTypes(item.getValue()));
			}
		}
		return sendData;
	}

	/**
	 * Builds Segment Properties from the param map. Non-empty lists whose first element is a
	 * String, Integer or Double go in unchanged. Every other value, including an empty list, goes
	 * through handleSpecialTypes. An empty list therefore becomes an empty JSONArray, while a list
	 * of Item objects becomes a JSONArray of objects.
	 */
	private Properties handleSegmentData(HashMap<Segment.Param, Object> data) {
		Properties sendData = new Properties();
		if (data != null) {
			for (Map.Entry<AnalyticsHelper.Segment.Param, Object> item : data.entrySet()) {
				// getSegmentParam throws IllegalArgumentException when a param has no
				// CustomSegmentParams constant of the same name. Nothing in this method catches
				// it, so the exception reaches the caller.
				AnalyticsHelper.Segment.Param key = item.getKey();
				Object value = item.getValue();

				// Only the first element is checked. A list that starts with a String is passed
				// through whole even if later elements are other types.
				if (value instanceof ArrayList && !((ArrayList) value).isEmpty() &&
						((ArrayList) value).get(0) instanceof String)
					sendData.put(getSegmentParam(key), value);
				else if (value instanceof ArrayList && !((ArrayList) value).isEmpty() &&
						((ArrayList) value).get(0) instanceof Integer)
					sendData.put(getSegmentParam(key), value);
				else if (value instanceof ArrayList && !((ArrayList) value).isEmpty() &&
						((ArrayList) value).get(0) instanceof Double)
					sendData.put(getSegmentParam(key), value);
				else
					sendData.put(getSegmentParam(key), handleSpecialTypes(value));
			}
		}
		// Several Segment params map to the same key string, for example "amount" and
		// "error_code". When two of them share a map, only one value survives, and which one
		// depends on HashMap iteration order.
		return sendData;
	}

	/**
	 * Adds the device type to any Properties, creating them when null so the no-data track call
	 * can pass null. A caller value already stored under device_type is overwritten, because this
	 * runs last in every Segment send.
	 */
	private Properties addDeviceTypeToProperties(Properties properties) {
		if(properties == null)
			properties = new Properties();
		properties.put(CustomSegmentParams.DEVICE_TYPE.getValue(), "Android");
		return properties;
	}


	/**
	 * Creates the logger on first use and returns the same instance afterwards. Creating it also
	 * sends the client user data again, because getFbLoggerByServiceType calls
	 * setUserDataToAppEventsLogger.
	 */
	private AppEventsLogger getAppsLoggerGetir10() {
		if (appEventsLogger10 == null) {
			appEventsLogger10 = getFbLoggerByServiceType("FACEBOOK_APP_ID_10");
		}
		return appEventsLogger10;
	}

	/**
	 * Lazy getter like getAppsLoggerGetir10. The key string passed in is the only thing that
	 * differs between these getters.
	 */
	private AppEventsLogger getAppsLoggerGetirArtisan() {
		if (appEventsLoggerArtisan == null) {
			appEventsLoggerArtisan = getFbLoggerByServiceType("FACEBOOK_APP_ID_ARTISAN");
		}
		return appEventsLoggerArtisan;
	}

	/**
	 * Lazy getter for the logger that setFBLogger chooses for service constant 7.
	 */
	private AppEventsLogger getAppsLoggerGetirBiTaxi() {
		if (appEventsLoggerBiTaxi == null) {
			appEventsLoggerBiTaxi = getFbLoggerByServiceType("FACEBOOK_APP_ID_BITAXI");
		}
		return appEventsLoggerBiTaxi;
	}

	/**
	 * Lazy getter for the logger that setFBLogger chooses for service constant 2.
	 */
	private AppEventsLogger getAppsLoggerGetirFood() {
		if (appEventsLoggerFood == null) {
			appEventsLoggerFood = getFbLoggerByServiceType("FACEBOOK_APP_ID_FOOD");
		}
		return appEventsLoggerFood;
	}

	/**
	 * Lazy getter for the logger that setFBLogger chooses for service constant 3.
	 */
	private AppEventsLogger getAppsLoggerGetirMarket() {
		if (appEventsLoggerMarket == null) {
			appEventsLoggerMarket = getFbLoggerByServiceType("FACEBOOK_APP_ID_MARKET");
		}
		return appEventsLoggerMarket;
	}

	/**
	 * Lazy getter for the logger that setFBLogger chooses for service constant 4.
	 */
	private AppEventsLogger getAppsLoggerGetirWater() {
		if (appEventsLoggerWater == null) {
			appEventsLoggerWater = getFbLoggerByServiceType("FACEBOOK_APP_ID_WATER");
		}
		return appEventsLoggerWater;
	}

	/**
	 * Lazy getter for the logger that setFBLogger chooses for service constant 8.
	 */
	private AppEventsLogger getAppsLoggerGetirWaterMp() {
		if (appEventsLoggerWaterMp == null) {
			appEventsLoggerWaterMp = getFbLoggerByServiceType("FACEBOOK_APP_ID_WATER_MP");
		}
		return appEventsLoggerWaterMp;
	}

	/**
	 * Passes the given string as the application id argument of AppEventsLogger.newLogger, using
	 * the application instance as context. It then sends user data again.
	 */
	private AppEventsLogger getFbLoggerByServiceType(String applicationId) {
		AppEventsLogger fbLogger = AppEventsLogger.newLogger(GetirApplication.getInstance(), applicationId);
		// The argument is passed in, but the static setUserData call inside updates process-wide
		// user data, not just this logger.
		setUserDataToAppEventsLogger(fbLogger);
		return fbLogger;
	}


	/**
	 * Chooses mFBLogger from the service type's numeric constant. Constants 2, 3, 4, 6, 7 and 8
	 * each select their own lazily created logger. Every other constant falls to the logger built
	 * from the FACEBOOK_APP_ID_10 key. The choice stays in effect until the next call, so every
	 * Facebook send depends on the last call made here.
	 */
	private void setFBLogger(AnalyticsHelper.EventServiceType type) {
		switch (type.getConstant()) {
			case 3:
				mFBLogger = getAppsLoggerGetirMarket();
				break;
			case 4:
				mFBLogger = getAppsLoggerGetirWater();
				break;
			case 8:
				mFBLogger = getAppsLoggerGetirWaterMp();
				break;
			case 7:
				mFBLogger = getAppsLoggerGetirBiTaxi();
				break;
			case 2:
				mFBLogger = getAppsLoggerGetirFood();
				break;
			case 6:
				mFBLogger = getAppsLoggerGetirArtisan();
				break;
			default:
				mFBLogger = getAppsLoggerGetir10();
				break;
		}
	}

	/**
	 * Maps a Facebook event enum to the name passed to logEvent. Custom events use the
	 * CustomFacebookEvents strings. The rest use fixed literals.
	 */
	String getFacebookEvent(AnalyticsHelper.Facebook.Event event) {
		switch (event) {
			case IS_FIRST_ORDER:
				return CustomFacebookEvents.IS_FIRST_ORDER.getValue();
			case IS_FIRST_FOOD_ORDER:
				return CustomFacebookEvents.IS_FIRST_FOOD_ORDER.getValue();
			case IS_FIRST_ARTISAN_ORDER:
				return CustomFacebookEvents.IS_FIRST_ARTISAN_ORDER.getValue();
			case IS_FIRST_MARKET_ORDER:
				return CustomFacebookEvents.IS_FIRST_MARKET_ORDER.getValue();
			case IS_FIRST_WATER_ORDER:
				return CustomFacebookEvents.IS_FIRST_WATER_ORDER.getValue();
			case ACHIEVED_LEVEL:
				// These fb_mobile_ literals follow the Facebook SDK's standard event naming. They
				// are written out as strings here instead of being read from SDK constants.
				return "fb_mobile_level_achieved";
			case ACTIVATED_APP:
				return "fb_mobile_activate_app";
			case ADDED_TO_CART:
				return "fb_mobile_add_to_cart";
			case COMPLETED_TUTORIAL:
				return "fb_mobile_tutorial_completion";
			case SPENT_CREDITS:
				return "fb_mobile_spent_credits";
			case UNLOCKED_ACHIEVEMENT:
				return "fb_mobile_achievement_unlocked";
			case COMPLETED_REGISTRATION:
				return "fb_mobile_complete_registration";
			case ADDED_PAYMENT_INFO:
				return "fb_mobile_add_payment_info";
			case VIEWED_CONTENT:
				return "fb_mobile_content_view";
			case ADDED_TO_WISHLIST:
				return "fb_mobile_add_to_wishlist";
			// Contact through Donate are plain capitalised names, not fb_mobile_ names. The
			// purchase methods send SUBSCRIBE, START_TRIAL, SPENT_CREDITS and DONATE through
			// these.
			case CONTACT:
				return "Contact";
			case SUBMIT_APPLICATION:
				return "SubmitApplication";
			case SUBSCRIBE:
				return "Subscribe";
			case START_TRIAL:
				return "StartTrial";
			case DONATE:
				return "Donate";
			case TAXI_REQUESTED:
				return CustomFacebookEvents.TAXI_REQUESTED.getValue();
			case TAXI_MATCHED:
				return CustomFacebookEvents.TAXI_MATCHED.getValue();
			case TAXI_TRIP_STARTED:
				return CustomFacebookEvents.TAXI_TRIP_STARTED.getValue();
			// Unmapped events give null. sendFBEvent and sendFBViewContentEvent check the name
			// with TextUtils.isEmpty and send nothing in that case.
			default:
				return null;
		}
	}

	/**
	 * Maps a Facebook param enum to its bundle key. Params outside these five give null and end up
	 * under the null key in handleFacebookData.
	 */
	String getFacebookParam(AnalyticsHelper.Facebook.Param param) {

		switch (param) {
			case SUCCESS:
				return "fb_success";

			case CURRENCY:
				return "fb_currency";

			case CONTENT_ID:
				return "fb_content_id";

			case CONTENT_TYPE:
				return "fb_content_type";

			case CONTENT:
				return "fb_content";
			default:
				return null;
		}
	}

	/**
	 * Maps an AppsFlyer event enum to the name passed to logEvent. Standard af_ names are literals
	 * here, and custom names come from CustomAppsFlyerEvents.
	 */
	String getAppsflyerEvent(AnalyticsHelper.Appsflyer.Event event) {
		switch (event) {
			case CONTENT_VIEW:
				return "af_content_view";

			case ADD_TO_WISH_LIST:
				return "af_add_to_wishlist";
			case INITIATED_CHECKOUT:
				return "af_initiated_checkout";
			case LOGIN:
				return "af_login";
			case COMPLETE_REGISTRATION:
				return "af_complete_registration";
			case ADD_TO_CART:
				return "af_add_to_cart";
			case PURCHASE:
				return "af_purchase";
			case ADD_PAYMENT_INFO:
				return "af_add_payment_info";
			case CONTENT_LIST:
				return CustomAppsFlyerEvents.CONTENT_LIST.getValue();
			case IS_FIRST_ORDER:
				return CustomAppsFlyerEvents.IS_FIRST_ORDER.getValue();
			case IS_FIRST_FOOD_ORDER:
				return CustomAppsFlyerEvents.IS_FIRST_FOOD_ORDER.getValue();
			case IS_FIRST_ARTISAN_ORDER:
				return CustomAppsFlyerEvents.IS_FIRST_ARTISAN_ORDER.getValue();
			case IS_FIRST_MARKET_ORDER:
				return CustomAppsFlyerEvents.IS_FIRST_MARKET_ORDER.getValue();
			case IS_FIRST_WATER_ORDER:
				return CustomAppsFlyerEvents.IS_FIRST_WATER_ORDER.getValue();
			case IS_FIRST_WATER_MP_ORDER:
				return CustomAppsFlyerEvents.IS_FIRST_WATER_MP_ORDER.getValue();
			case MARKET_ADD_TO_CART:
				return CustomAppsFlyerEvents.MARKET_ADD_TO_CART.getValue();
			case WATER_ADD_TO_CART:
				return CustomAppsFlyerEvents.WATER_ADD_TO_CART.getValue();
			case WATER_PURCHASE:
				return CustomAppsFlyerEvents.WATER_PURCHASE.getValue();
			case MARKET_PURCHASE:
				return CustomAppsFlyerEvents.MARKET_PURCHASE.getValue();
			case FOOD_PURCHASE:
				return CustomAppsFlyerEvents.FOOD_PURCHASE.getValue();
			// The purchase method sends this custom transaction event next to the regular purchase
			// event.
			case CRITEO_TRANSACTION:
				return CustomAppsFlyerEvents.CRITEO_TRANSACTION.getValue();
			case ARTISAN_PURCHASE:
				return CustomAppsFlyerEvents.ARTISAN_PURCHASE.getValue();
			case ADD_BKM:
				return CustomAppsFlyerEvents.ADD_BKM.getValue();
			case OUT_OF_CITY:
				return CustomAppsFlyerEvents.OUT_OF_CITY.getValue();
			case ADD_ADDRESS:
				return CustomAppsFlyerEvents.ADD_ADDRESS.getValue();
			case ALL_GB_BASKET_ITEMS:
				return CustomAppsFlyerEvents.ALL_GB_BASKET_ITEMS.getValue();
			case ALL_BASKET_ITEMS:
				return CustomAppsFlyerEvents.ALL_BASKET_ITEMS.getValue();
			case FOOD_INITIATED_CHECKOUT:
				return CustomAppsFlyerEvents.FOOD_INITIATED_CHECKOUT.getValue();
			case ARTISAN_INITIATED_CHECKOUT:
				return CustomAppsFlyerEvents.ARTISAN_INITIATED_CHECKOUT.getValue();
			case GB_CONTENT_VIEW:
				return CustomAppsFlyerEvents.GB_CONTENT_VIEW.getValue();
			case FOOD_CONTENT_VIEW:
				return CustomAppsFlyerEvents.FOOD_CONTENT_VIEW.getValue();
			case ARTISAN_CONTENT_VIEW:
				return CustomAppsFlyerEvents.ARTISAN_CONTENT_VIEW.getValue();
			case FOOD_ADD_TO_CART:
				return CustomAppsFlyerEvents.FOOD_ADD_TO_CART.getValue();
			case ARTISAN_ADD_TO_CART:
				return CustomAppsFlyerEvents.ARTISAN_ADD_TO_CART.getValue();
			case FOOD_ADD_TO_WISHLIST:
				return CustomAppsFlyerEvents.FOOD_ADD_TO_WISHLIST.getValue();
			case ARTISAN_ADD_TO_WISHLIST:
				return CustomAppsFlyerEvents.ARTISAN_ADD_TO_WISHLIST.getValue();
			case SERVICE_CLICKED_G10:
				return CustomAppsFlyerEvents.SERVICE_CLICKED_G10.getValue();
			case SERVICE_CLICKED_BUYUK:
				return CustomAppsFlyerEvents.SERVICE_CLICKED_BUYUK.getValue();
			case SERVICE_CLICKED_SU:
				return CustomAppsFlyerEvents.SERVICE_CLICKED_SU.getValue();
			case SERVICE_CLICKED_TAKSI:
				return CustomAppsFlyerEvents.SERVICE_CLICKED_TAKSI.getValue();
			case SERVICE_CLICKED_YEMEK:
				return CustomAppsFlyerEvents.SERVICE_CLICKED_YEMEK.getValue();
			case SERVICE_CLICKED_LOCALS:
				return CustomAppsFlyerEvents.SERVICE_CLICKED_LOCALS.getValue();
			case TAXI_REQUESTED:
				return CustomAppsFlyerEvents.TAXI_REQUESTED.getValue();
			case TAXI_MATCHED:
				return CustomAppsFlyerEvents.TAXI_MATCHED.getValue();
			case TAXI_TRIP_STARTED:
				return CustomAppsFlyerEvents.TAXI_TRIP_STARTED.getValue();
			// Null here makes sendAppsFlyerEvent skip the send. The purchase methods pass the name
			// directly without that check, but every event they use is mapped.
			default:
				return null;
		}
	}

	/**
	 * Maps an AppsFlyer param enum to its key. Most keys are af_ literals, and PRODUCT and
	 * ORDER_ID come from CustomAppsFlyerParams.
	 */
	String getAppsflyerParam(AnalyticsHelper.Appsflyer.Param param) {

		switch (param) {
			case SUCCESS:
				return "af_success";

			case CONTENT_TYPE:
				return "af_content_type";

			case CONTENT_ID:
				return "af_content_id";

			case PRICE:
				return "af_price";

			case CONTENT_LIST:
				return "af_content_list";

			// The product list key is a bare "product", without the af_ prefix that the other keys
			// carry.
			case PRODUCT:
				return CustomAppsFlyerParams.PRODUCT.getValue();

			case REVENUE:
				return "af_revenue";

			case QUANTITY:
				return "af_quantity";

			case RECEIPT_ID:
				return "af_receipt_id";

			case CURRENCY:
				return "af_currency";

			case ORDER_ID:
				return CustomAppsFlyerParams.ORDER_ID.getValue();

			case CITY:
				return "af_city";

			default:
				return null;
		}
	}


	/**
	 * Custom Facebook event names that getFacebookEvent returns for events with no standard name.
	 */
	enum CustomFacebookEvents {

		IS_FIRST_ORDER("FirstOrder"),
		IS_FIRST_FOOD_ORDER("FirstFoodOrder"),
		IS_FIRST_ARTISAN_ORDER("FirstArtisanOrder"),
		IS_FIRST_MARKET_ORDER("FirstGBuyukOrder"),
		IS_FIRST_WATER_ORDER("FirstGWaterOrder"),
		TAXI_REQUESTED("bitaksi_requested"),
		TAXI_MATCHED("bitaksi_matched"),
		TAXI_TRIP_STARTED("bitaksi_trip_started");

		private String value;

		CustomFacebookEvents(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	/**
	 * AppsFlyer param keys that are not among the af_ literals in getAppsflyerParam.
	 */
	enum CustomAppsFlyerParams {
		PRODUCT("product"),
		ORDER_ID("af_order_id");

		private String value;

		CustomAppsFlyerParams(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	/**
	 * Each Segment param is sent under the key of the CustomSegmentParams constant of the same
	 * name; the wallet error code constant is spelled GETIr_WALLET_ERROR_CODE there.
	 */
	String getSegmentParam(AnalyticsHelper.Segment.Param param) {
		// The wallet error code is the one param whose enum name differs from its
		// CustomSegmentParams constant in case. A name-based lookup would not find it, so it gets
		// its own case.
		switch (param) {
			case GETIR_WALLET_ERROR_CODE:
				return CustomSegmentParams.GETIr_WALLET_ERROR_CODE.getValue();
			default:
				// valueOf matches the exact constant name, so a new Segment.Param needs a
				// CustomSegmentParams constant of the same name. Without one, valueOf throws
				// IllegalArgumentException.
				return CustomSegmentParams.valueOf(param.name()).getValue();
		}
	}


    /**
     * The Firebase counterpart of getAppsFlyerAddToCartEvent, using the same service numbers. For
     * example, 6 falls to the default and gives ADD_TO_CART.
     */
    @Override
    public Firebase.Event getFirebaseAddToCartEvent(int serviceType) {
        Firebase.Event event;
        // service type 4 is water, 3 is market; everything else uses the generic event
        switch (serviceType) {
            case 4:
                event = Firebase.Event.WATER_ADD_TO_CART;
                break;
            case 3:
                event = Firebase.Event.MARKET_ADD_TO_CART;
                break;
            default:
                event = Firebase.Event.ADD_TO_CART;
        }
        return event;
    }

    /**
     * Maps a Firebase event enum to the name passed to logEvent. Firebase's own event names such
     * as sign_up and purchase are literals, and custom names come from CustomFirebaseEvents.
     */
    String getFirebaseEvent(Firebase.Event event) {
        switch (event) {
            case SIGN_UP:
                return "sign_up";
            case ADD_ADDRESS_START:
                return CustomFirebaseEvents.ADD_ADDRESS_START.getValue();
            case AUTOCOMPLETE_REQUEST:
                return CustomFirebaseEvents.AUTOCOMPLETE_REQUEST.getValue();
            case ADD_TO_CART:
                return "add_to_cart";
            case PURCHASE:
                return "purchase";
            case POPUP_SEEN:
                return CustomFirebaseEvents.POPUP_SEEN.getValue();
            case MARKET_ADD_TO_CART:
                return CustomFirebaseEvents.MARKET_ADD_TO_CART.getValue();
            case MARKET_PURCHASE:
                return CustomFirebaseEvents.MARKET_PURCHASE.getValue();
            case FIRST_ORDER:
                return CustomFirebaseEvents.FIRST_ORDER.getValue();
            case FIRST_WATER_ORDER:
                return CustomFirebaseEvents.FIRST_WATER_ORDER.getValue();
            case FOOD_ADD_TO_CART:
                return CustomFirebaseEvents.FOOD_ADD_TO_CART.getValue();
            case FIRST_FOOD_ORDER:
                return CustomFirebaseEvents.FIRST_FOOD_ORDER.getValue();
            case WATER_PURCHASE:
                return CustomFirebaseEvents.WATER_PURCHASE.getValue();
            case FOOD_PURCHASE:
                return CustomFirebaseEvents.FOOD_PURCHASE.getValue();
            case GEOCODER_UNAVAILABLE:
                return CustomFirebaseEvents.GEOCODER_UNAVAILABLE.getValue();
            case GEOCODER_AVAILABLE:
                return CustomFirebaseEvents.GEOCODER_AVAILABLE.getValue();
            case ADD_ADDRESS_COMPLETE:
                return CustomFirebaseEvents.ADD_ADDRESS_COMPLETE.getValue();
            case REVERSE_GEOCODE:
                return CustomFirebaseEvents.REVERSE_GEOCODE.getValue();
            case ARTISAN_PURCHASE:
                return CustomFirebaseEvents.ARTISAN_PURCHASE.getValue();
            case FIRST_ARTISAN_ORDER:
                return CustomFirebaseEvents.FIRST_ARTISAN_ORDER.getValue();
            case ARTISAN_ADD_TO_CART:
                return CustomFirebaseEvents.ARTISAN_ADD_TO_CART.getValue();
            // Every purchase method except the water marketplace one and sendIzmirPurchaseEvent
            // logs this event right after its purchase event, reusing the same bundle contents.
            case UNLOCK_ACHIEVEMENT:
                return "unlock_achievement";
            case ARTISAN_REORDER_PURCHASE_SUCCESS:
                return CustomFirebaseEvents.ARTISAN_REORDER_PURCHASE_SUCCESS.getValue();
            case FOOD_REORDER_PURCHASE_SUCCESS:
                return CustomFirebaseEvents.FOOD_REORDER_PURCHASE_SUCCESS.getValue();
            case FIRST_BUYUK_ORDER:
                return CustomFirebaseEvents.FIRST_BUYUK_ORDER.getValue();
            case ADD_PAYMENT_INFO:
                return "add_payment_info";
            case PRE_ORDER_SELECTED:
                return CustomFirebaseEvents.PRE_ORDER_SELECTED.getValue();
            case IST_CARD_SELECTED:
                return CustomFirebaseEvents.IST_CARD_SELECTED.getValue();
            case IST_CARD_CHECKOUT_CLICKED:
                return CustomFirebaseEvents.IST_CARD_CHECKOUT_CLICKED.getValue();
            case IST_CARD_SCANNED:
                return CustomFirebaseEvents.IST_CARD_SCANNED.getValue();
            case PRE_ORDER_PICKER_SHOWN:
                return CustomFirebaseEvents.PRE_ORDER_PICKER_SHOWN.getValue();
            case PRE_ORDER_PICKER_DATE_SELECTED:
                return CustomFirebaseEvents.PRE_ORDER_PICKER_DATE_SELECTED.getValue();
            case TIP_CHECKOUT_FAIL:
                return CustomFirebaseEvents.TIP_CHECKOUT_FAIL.getValue();
            case TIP_CHECKOUT_SUCCESS:
                return CustomFirebaseEvents.TIP_CHECKOUT_SUCCESS.getValue();
            case TIP_CHECKOUT_CLICKED:
                return CustomFirebaseEvents.TIP_CHECKOUT_CLICKED.getValue();
            case REORDER_CLICKED:
                return CustomFirebaseEvents.REORDER_CLICKED.getValue();
            case REORDER_FAILED:
                return CustomFirebaseEvents.REORDER_FAILED.getValue();
            case REORDER_BASKET_CREATED:
                return CustomFirebaseEvents.REORDER_BASKET_CREATED.getValue();
            case TIP_CUSTOM_VALUE_SELECTED:
                return CustomFirebaseEvents.TIP_CUSTOM_VALUE_SELECTED.getValue();
            case TIP_DEFAULT_VALUE_SELECTED:
                return CustomFirebaseEvents.TIP_DEFAULT_VALUE_SELECTED.getValue();
            case FOOD_LOYALTY_LIST_OPENED:
                return CustomFirebaseEvents.FOOD_LOYALTY_LIST_OPENED.getValue();
            // The tab-selected event is sent under the section-opened name, so the enum name and
            // the sent name differ here. The artisan case below does the same.
            case FOOD_LOYALTY_TAB_SELECTED:
                return CustomFirebaseEvents.FOOD_LOYALTY_SECTION_OPENED.getValue();
            case FOOD_SEARCHED:
                return CustomFirebaseEvents.FOOD_SEARCHED.getValue();
            case FOOD_LOYALTY_DETAIL_OPENED:
                return CustomFirebaseEvents.FOOD_LOYALTY_DETAIL_OPENED.getValue();
            case ARTISAN_LOYALTY_LIST_OPENED:
                return CustomFirebaseEvents.ARTISAN_LOYALTY_LIST_OPENED.getValue();
            case ARTISAN_LOYALTY_TAB_SELECTED:
                return CustomFirebaseEvents.ARTISAN_LOYALTY_SECTION_OPENED.getValue();
            case ARTISAN_SEARCHED:
                return CustomFirebaseEvents.ARTISAN_SEARCHED.getValue();
            case ARTISAN_LOYALTY_DETAIL_OPENED:
                return CustomFirebaseEvents.ARTISAN_LOYALTY_DETAIL_OPENED.getValue();
            case TAXI_REQUESTED:
                return CustomFirebaseEvents.TAXI_REQUESTED.getValue();
            case TAXI_MATCHED:
                return CustomFirebaseEvents.TAXI_MATCHED.getValue();
            case TAXI_TRIP_STARTED:
                return CustomFirebaseEvents.TAXI_TRIP_STARTED.getValue();
            case FIRST_WATER_MP_ORDER:
                return CustomFirebaseEvents.FIRST_WATER_MP_ORDER.getValue();
            case POPUP_POSITIVE_BUTTON_CLICK:
                return CustomFirebaseEvents.POPUP_POSITIVE_BUTTON_CLICK.getValue();
            case POPUP_NEGATIVE_BUTTON_CLICK:
                return CustomFirebaseEvents.POPUP_NEGATIVE_BUTTON_CLICK.getValue();
            // Null makes sendFirebaseEvent skip the send. The purchase methods pass the name
            // straight to logEvent without that check.
            default:
                return null;
        }
    }


    /**
     * Maps a Firebase param enum to its bundle key. Several custom params share one key string,
     * for example search_text for both search-text params and autocomplete. A map that holds two
     * of them keeps only one.
     */
    String getFirebaseParam(Firebase.Param param) {
        switch (param) {
            case METHOD:
                return CustomFirebaseParams.METHOD.getValue();
            case ITEM_CATEGORY:
                return "item_category";
            case ITEM_ID:
                return "item_id";
            case AUTOCOMPLETE_TEXT:
                return CustomFirebaseParams.AUTOCOMPLETE_TEXT.getValue();
            case DISTANCE:
                return CustomFirebaseParams.DISTANCE.getValue();
            case CONTENT_TYPE:
                return "content_type";
            case QUANTITY:
                return "quantity";
            case PRICE:
                return "price";
            case VALUE:
                return "value";
            case CURRENCY:
                return "currency";
            case TRANSACTION_ID:
                return "transaction_id";
            case SUCCESS:
                return "success";
            case POPUP_TOTAL_SEEN_TIME:
                return CustomFirebaseParams.POPUP_TOTAL_SEEN_TIME.getValue();
            case POPUP_ID:
                return CustomFirebaseParams.POPUP_ID.getValue();
            case SERVICE_TYPE:
                return CustomFirebaseParams.SERVICE_TYPE.getValue();
            case ARTISAN_SEARCHED_FROM:
                return CustomFirebaseParams.ARTISAN_SEARCHED_FROM.getValue();
            // PRE_ORDER_DEFAULT_DATE is sent under the key "now", as CustomFirebaseParams defines
            // it.
            case PRE_ORDER_DEFAULT_DATE:
                return CustomFirebaseParams.PRE_ORDER_DEFAULT_DATE.getValue();
            case ARTISAN_SEARCHED_TEXT:
                return CustomFirebaseParams.ARTISAN_SEARCHED_TEXT.getValue();
            case ARTISAN_ADDED_TO_CART_PRODUCT_ADD_TYPE:
                return CustomFirebaseParams.ARTISAN_ADDED_TO_CART_PRODUCT_ADD_TYPE.getValue();
            case ARTISAN_ADDED_TO_CART_FROM:
                return CustomFirebaseParams.ARTISAN_ADDED_TO_CART_FROM.getValue();
            case FOOD_ADDED_TO_CART_PRODUCT_ADD_TYPE:
                return CustomFirebaseParams.FOOD_ADDED_TO_CART_PRODUCT_ADD_TYPE.getValue();
            case FOOD_SEARCHED_TEXT:
                return CustomFirebaseParams.FOOD_SEARCHED_TEXT.getValue();
            case FOOD_SEARCHED_FROM:
                return CustomFirebaseParams.FOOD_SEARCHED_FROM.getValue();
            case FOOD_ADDED_TO_CART_FROM:
                return CustomFirebaseParams.FOOD_ADDED_TO_CART_FROM.getValue();
            case REORDER_FAILURE_REASON:
                return CustomFirebaseParams.REORDER_FAILURE_REASON.getValue();
            case REORDER_FROM:
                return CustomFirebaseParams.REORDER_FROM.getValue();
            case TIP_SERVICE_TYPE:
                return CustomFirebaseParams.TIP_SERVICE_TYPE.getValue();
            case TIP_AMOUNT:
                return CustomFirebaseParams.TIP_AMOUNT.getValue();
            case CLIENT_ID:
                return CustomFirebaseParams.CLIENT_ID.getValue();
            case PRE_ORDER_OPTION_KEY:
                return CustomFirebaseParams.PRE_ORDER_OPTION_KEY.getValue();
            case PRE_ORDER_OPTION_DATE:
                return CustomFirebaseParams.PRE_ORDER_OPTION_DATE.getValue();
            case PRE_ORDER_CHECKOUT_OPTION:
                return CustomFirebaseParams.PRE_ORDER_CHECKOUT_OPTION.getValue();
            case PRE_ORDER_CHECKOUT_DATE:
                return CustomFirebaseParams.PRE_ORDER_CHECKOUT_DATE.getValue();
            case ORDER_ID:
                return CustomFirebaseParams.ORDER_ID.getValue();

            default:
                // Unmapped params give a null key in handleFirebaseData, and a second one
                // overwrites the first.
                return null;
        }
    }

    /**
     * Maps a screen enum to the name used for Segment screen calls and Leanplum tracking. Unmapped
     * screens give an empty string, which both callers pass on unchecked.
     */
    String getScreenName(Segment.Screen screen) {
        switch (screen) {
            case SPLASH:
                return CustomSegmentScreenEvents.SPLASH.getValue();
            // The screen enum name and the sent name differ here, because the sent name comes from
            // STORE_RATING_SHOWN.
            case STORE_RATING_SCREEN:
                return CustomSegmentScreenEvents.STORE_RATING_SHOWN.getValue();
            case LANDING:
                return CustomSegmentScreenEvents.LANDING.getValue();
            case REGISTER:
                return CustomSegmentScreenEvents.REGISTER.getValue();
            case RESTAURANT_DETAIL:
                return CustomSegmentScreenEvents.RESTAURANT_DETAIL.getValue();
            case LOGIN:
                return CustomSegmentScreenEvents.LOGIN.getValue();
            case ACTIVATION:
                return CustomSegmentScreenEvents.ACTIVATION.getValue();
            case PRODUCT_DETAILS:
                return CustomSegmentScreenEvents.PRODUCT_DETAILS.getValue();
            case MAIN:
                return CustomSegmentScreenEvents.MAIN.getValue();
            case ONBOARDING:
                return CustomSegmentScreenEvents.ONBOARDING.getValue();
            case CHECKOUT:
                return CustomSegmentScreenEvents.CHECKOUT.getValue();
            case BASKET:
                return CustomSegmentScreenEvents.BASKET.getValue();
            case FORGOT_PASSWORD:
                return CustomSegmentScreenEvents.FORGOT_PASSWORD.getValue();
            case PROMO_MAIN:
                return CustomSegmentScreenEvents.PROMO_MAIN.getValue();
            case PROMO_DETAIL:
                return CustomSegmentScreenEvents.PROMO_DETAIL.getValue();
            case PRODUCT_LIST:
                return CustomSegmentScreenEvents.PRODUCT_LIST.getValue();
            case PROFILE:
                return CustomSegmentScreenEvents.PROFILE.getValue();
            case SEARCH:
                return CustomSegmentScreenEvents.SEARCH.getValue();
            case ADDRESS_LIST:
                return CustomSegmentScreenEvents.ADDRESS_LIST.getValue();
            // This screen and PAYMENT_METHODS both send "Payment Methods", so the two cannot be
            // told apart in Segment.
            case FOOD_PAYMENT_METHOD:
                return CustomSegmentScreenEvents.FOOD_PAYMENT_METHOD.getValue();
            case PAYMENT_METHOD_OTP:
                return CustomSegmentScreenEvents.PAYMENT_METHOD_OTP.getValue();
            case PAYMENT_METHOD_FORM:
                return CustomSegmentScreenEvents.PAYMENT_METHOD_FORM.getValue();
            case FAVORITE_PRODUCTS:
                return CustomSegmentScreenEvents.FAVORITE_PRODUCTS.getValue();
            case FAVORITE_STORES:
                return CustomSegmentScreenEvents.FAVORITE_STORES.getValue();
            case PREVIOUS_INVOICES:
                return CustomSegmentScreenEvents.PREVIOUS_INVOICES.getValue();
            case PREVIOUS_ORDERS:
                return CustomSegmentScreenEvents.PREVIOUS_ORDERS.getValue();
            case PAYMENT_METHODS:
                return CustomSegmentScreenEvents.PAYMENT_METHODS.getValue();
            case INVOICE_INFORMATION:
                return CustomSegmentScreenEvents.INVOICE_INFORMATION.getValue();
            case PASSWORD_CHANGE:
                return CustomSegmentScreenEvents.PASSWORD_CHANGE.getValue();
            case COMMUNICATION_PERMISSIONS:
                return CustomSegmentScreenEvents.COMMUNICATION_PERMISSIONS.getValue();
            case TRACK_ORDER:
                return CustomSegmentScreenEvents.TRACK_ORDER.getValue();
            case RATING:
                return CustomSegmentScreenEvents.RATING.getValue();
            case RESTAURANT_RATING:
                return CustomSegmentScreenEvents.RESTAURANT_RATING.getValue();
            case COURIER_RATING:
                return CustomSegmentScreenEvents.COURIER_RATING.getValue();
            case TIP_CHECKOUT:
                return CustomSegmentScreenEvents.TIP_CHECKOUT.getValue();
            case ORDER_DETAIL:
                return CustomSegmentScreenEvents.ORDER_DETAIL.getValue();
            case ARTISAN_ORDER_DETAIL:
                return CustomSegmentScreenEvents.ARTISAN_ORDER_DETAIL.getValue();
            case FOOD_PREVIOUS_ORDERS:
                return CustomSegmentScreenEvents.FOOD_PREVIOUS_ORDERS.getValue();
            case FILTERED_RESTAURANTS:
                return CustomSegmentScreenEvents.FILTERED_RESTAURANTS.getValue();
            case FILTERED_SHOPS:
                return CustomSegmentScreenEvents.FILTERED_SHOPS.getValue();
            case PURCHASE_SUCCESS_POPUP_CONFIRM:
                return CustomSegmentScreenEvents.PURCHASE_SUCCESS_POPUP_CONFIRM.getValue();
            case GETIR_WALLET_ACTIVATION:
                return CustomSegmentScreenEvents.GETIR_WALLET_ACTIVATION.getValue();
            case GETIR_WALLET_OTP:
                return CustomSegmentScreenEvents.GETIR_WALLET_OTP.getValue();
            case GETIR_WALLET_LANDING:
                return CustomSegmentScreenEvents.GETIR_WALLET_LANDING.getValue();
            case GETIR_WALLET_FAQ:
                return CustomSegmentScreenEvents.GETIR_WALLET_FAQ.getValue();
            case GETIR_WALLET_PRIVACY_STATEMENT:
                return CustomSegmentScreenEvents.GETIR_WALLET_PRIVACY_STATEMENT.getValue();
            case GETIR_WALLET_TOPUP:
                return CustomSegmentScreenEvents.GETIR_WALLET_TOPUP.getValue();
            case GETIR_WALLET_DEACTIVATE:
                return CustomSegmentScreenEvents.GETIR_WALLET_DEACTIVATE.getValue();
            case GETIR_WALLET_WITHDRAW_TO_CARD:
                return CustomSegmentScreenEvents.GETIR_WALLET_WITHDRAW_TO_CARD.getValue();
            case GETIR_WALLET_WITHDRAWABLE_CARDS:
                return CustomSegmentScreenEvents.GETIR_WALLET_WITHDRAWABLE_CARDS.getValue();
            case GETIR_WALLET_TRANSACTION_LIST:
                return CustomSegmentScreenEvents.GETIR_WALLET_TRANSACTION_LIST.getValue();
            case GETIR_WALLET_TRANSACTION_FILTER:
                return CustomSegmentScreenEvents.GETIR_WALLET_TRANSACTION_FILTER.getValue();
            case GETIR_WALLET_DATE_PICKER:
                return CustomSegmentScreenEvents.GETIR_WALLET_DATE_PICKER.getValue();
            case GETIR_WALLET_MENU:
                return CustomSegmentScreenEvents.GETIR_WALLET_MENU.getValue();
            case GETIR_WALLET_AGREEMENT:
                return CustomSegmentScreenEvents.GETIR_WALLET_AGREEMENT.getValue();
            case GETIR_WALLET_PAYMENT_METHODS:
                return CustomSegmentScreenEvents.GETIR_WALLET_PAYMENT_METHODS.getValue();
            // LANDING_PAGE and LANDING both send "Landing Page".
            case LANDING_PAGE:
                return CustomSegmentScreenEvents.LANDING_PAGE.getValue();
            case GETIRBITAKSI_OTP:
                return CustomSegmentScreenEvents.GETIRBITAKSI_OTP.getValue();
            case HOME:
                return CustomSegmentScreenEvents.HOME.getValue();
            case GETIRBITAKSI_PREFERENCES:
                return CustomSegmentScreenEvents.GETIRBITAKSI_PREFERENCES.getValue();
            case GETIRBITAKSI_ONBOARDING:
                return CustomSegmentScreenEvents.GETIRBITAKSI_ONBOARDING.getValue();
            case GETIRBITAKSI_ADDRESS:
                return CustomSegmentScreenEvents.GETIRBITAKSI_ADDRESS.getValue();
            case BRAND_DETAIL:
                return CustomSegmentScreenEvents.BRAND_DETAIL.getValue();
            case WATER_PROMO_MAIN:
                return CustomSegmentScreenEvents.WATER_PROMO_MAIN.getValue();
            case LOCATION_PERMISSION_DISCLAIMER:
                return CustomSegmentScreenEvents.LOCATION_PERMISSION_DISCLAIMER.getValue();
            case RECOMMENDED_RESTAURANT_LIST:
                return CustomSegmentScreenEvents.RECOMMENDED_RESTAURANT_LIST.getValue();
            case LOYALTY:
                return CustomSegmentScreenEvents.LOYALTY.getValue();
            case ANNOUNCEMENT_MAIN:
                return CustomSegmentScreenEvents.ANNOUNCEMENT_MAIN.getValue();
            default:
                // The empty string reaches Analytics.screen and Leanplum.track as the name,
                // because no caller checks it.
                return "";
        }
    }

    /**
     * Maps an analytics segment event to its custom segment event name,
     * returning an empty string for events without a mapping.
     */
    String getSegmentEvent(Segment.Event event) {
        // Every Segment track overload passes this result to Analytics.track without checking it,
        // so an unmapped event is tracked under an empty name.
        switch (event) {
            case CHECKOUT_STARTED:
                return CustomSegmentEvents.CHECKOUT_STARTED.getValue();
            case ORDER_COMPLETED:
                return CustomSegmentEvents.ORDER_COMPLETED.getValue();
            case PRODUCT_ADDED:
                return CustomSegmentEvents.PRODUCT_ADDED.getValue();
            case ACTIVATION_SUCCESSFUL:
                return CustomSegmentEvents.ACTIVATION_SUCCESSFUL.getValue();
            case ADDRESS_ADDED:
                return CustomSegmentEvents.ADDRESS_ADDED.getValue();
            case LOCATION_PERMISSION_DENIED:
                return CustomSegmentEvents.LOCATION_PERMISSION_DENIED.getValue();
            case LOCATION_PERMISSION_GRANTED:
                return CustomSegmentEvents.LOCATION_PERMISSION_GRANTED.getValue();
            case PAYMENT_METHOD_ADDED:
                return CustomSegmentEvents.PAYMENT_METHOD_ADDED.getValue();
            case PAYMENT_METHOD_DELETED:
                return CustomSegmentEvents.PAYMENT_METHOD_DELETED.getValue();
            case ADD_CARD_TAPPED:
                return CustomSegmentEvents.ADD_CARD_TAPPED.getValue();
            case CONTINUE_WITHOUT_LOGIN:
                return CustomSegmentEvents.CONTINUE_WITHOUT_LOGIN.getValue();
            case SIGN_UP_SUCCESSFUL:
                return CustomSegmentEvents.SIGN_UP_SUCCESSFUL.getValue();
            case PRODUCT_CLICKED:
                return CustomSegmentEvents.PRODUCT_CLICKED.getValue();
            case PRODUCT_REMOVED:
                return CustomSegmentEvents.PRODUCT_REMOVED.getValue();
            case DEEP_LINK_OPENED:
                return CustomSegmentEvents.DEEP_LINK_OPENED.getValue();
            case PRODUCT_ADDED_TO_FAVORITES:
                return CustomSegmentEvents.PRODUCT_ADDED_TO_FAVORITES.getValue();
            case PRODUCT_REMOVED_FROM_FAVORITES:
                return CustomSegmentEvents.PRODUCT_REMOVED_FROM_FAVORITES.getValue();
            case RESTAURANT_ADDED_TO_FAVORITES:
                return CustomSegmentEvents.RESTAURANT_ADDED_TO_FAVORITES.getValue();
            case RESTAURANT_REMOVED_FROM_FAVORITES:
                return CustomSegmentEvents.RESTAURANT_REMOVED_FROM_FAVORITES.getValue();
            case FACEBOOK_SIGN_IN_CLICKED:
                return CustomSegmentEvents.FACEBOOK_SIGN_IN_CLICKED.getValue();
            case FACEBOOK_CONNECT_CLICKED:
                return CustomSegmentEvents.FACEBOOK_CONNECT_CLICKED.getValue();
            case FACEBOOK_DISCONNECT_CLICKED:
                return CustomSegmentEvents.FACEBOOK_DISCONNECT_CLICKED.getValue();
            case GOOGLE_SIGN_IN_CLICKED:
                return CustomSegmentEvents.GOOGLE_SIGN_IN_CLICKED.getValue();
            case GOOGLE_CONNECT_CLICKED:
                return CustomSegmentEvents.GOOGLE_CONNECT_CLICKED.getValue();
            case GOOGLE_DISCONNECT_CLICKED:
                return CustomSegmentEvents.GOOGLE_DISCONNECT_CLICKED.getValue();
            case FACEBOOK_SIGN_IN_SUCCESSFUL:
                return CustomSegmentEvents.FACEBOOK_SIGN_IN_SUCCESSFUL.getValue();
            case FACEBOOK_CONNECT_SUCCESSFUL:
                return CustomSegmentEvents.FACEBOOK_CONNECT_SUCCESSFUL.getValue();
            case FACEBOOK_DISCONNECT_SUCCESSFUL:
                return CustomSegmentEvents.FACEBOOK_DISCONNECT_SUCCESSFUL.getValue();
            case GOOGLE_SIGN_IN_SUCCESSFUL:
                return CustomSegmentEvents.GOOGLE_SIGN_IN_SUCCESSFUL.getValue();
            case GOOGLE_CONNECT_SUCCESSFUL:
                return CustomSegmentEvents.GOOGLE_CONNECT_SUCCESSFUL.getValue();
            case GOOGLE_DISCONNECT_SUCCESSFUL:
                return CustomSegmentEvents.GOOGLE_DISCONNECT_SUCCESSFUL.getValue();
            case FACEBOOK_SIGN_IN_FAILED:
                return CustomSegmentEvents.FACEBOOK_SIGN_IN_FAILED.getValue();
            case FACEBOOK_CONNECT_FAILED:
                return CustomSegmentEvents.FACEBOOK_CONNECT_FAILED.getValue();
            case FACEBOOK_DISCONNECT_FAILED:
                return CustomSegmentEvents.FACEBOOK_DISCONNECT_FAILED.getValue();
            case GOOGLE_SIGN_IN_FAILED:
                return CustomSegmentEvents.GOOGLE_SIGN_IN_FAILED.getValue();
            case GOOGLE_CONNECT_FAILED:
                return CustomSegmentEvents.GOOGLE_CONNECT_FAILED.getValue();
            case GOOGLE_DISCONNECT_FAILED:
                return CustomSegmentEvents.GOOGLE_DISCONNECT_FAILED.getValue();
            case LOGIN_SUCCESSFUL:
                return CustomSegmentEvents.LOGIN_SUCCESSFUL.getValue();
            case MARKETING_COMMUNICATIONS_CHECKED:
                return CustomSegmentEvents.MARKETING_COMMUNICATIONS_CHECKED.getValue();
            case OTP_RESEND:
                return CustomSegmentEvents.OTP_RESEND.getValue();
            case ADD_NEW_ADDRESS:
                return CustomSegmentEvents.ADD_NEW_ADDRESS.getValue();
            case ADDRESS_DELETED:
                return CustomSegmentEvents.ADDRESS_DELETED.getValue();
            case USE_CURRENT_LOCATION:
                return CustomSegmentEvents.USE_CURRENT_LOCATION.getValue();
            case STREET_NUMBER_VALIDATION_TRIGGERED:
                return CustomSegmentEvents.STREET_NUMBER_VALIDATION_TRIGGERED.getValue();
            case ADDRESS_PICKED_FROM_SEARCH_RESULTS:
                return CustomSegmentEvents.ADDRESS_PICKED_FROM_SEARCH_RESULTS.getValue();
            case ADDRESS_FORM_RETRIEVED:
                return CustomSegmentEvents.ADDRESS_FORM_RETRIEVED.getValue();
            case ADD_NEW_CARD_TAPPED:
                return CustomSegmentEvents.ADD_NEW_CARD_TAPPED.getValue();
            case CARD_CHANGED:
                return CustomSegmentEvents.CARD_CHANGED.getValue();
            case SELECT_PROMOTION_TAPPED:
                return CustomSegmentEvents.SELECT_PROMOTION_TAPPED.getValue();
            case PROMO_PICKED:
                return CustomSegmentEvents.PROMO_PICKED.getValue();
            case ADD_PROMO_CODE_TAPPED:
                return CustomSegmentEvents.ADD_PROMO_CODE_TAPPED.getValue();
            case PROMO_CODE_APPLIED:
                return CustomSegmentEvents.PROMO_CODE_APPLIED.getValue();
            case SEND_RATING_TAPPED:
                return CustomSegmentEvents.SEND_RATING_TAPPED.getValue();
            case TIP_SENT:
                return CustomSegmentEvents.TIP_SENT.getValue();
            case SERVICE_AVAILABILITY:
                return CustomSegmentEvents.SERVICE_AVAILABILITY.getValue();
            case CATEGORY_TAPPED:
                return CustomSegmentEvents.CATEGORY_TAPPED.getValue();
            case CART_EMPTIED:
                return CustomSegmentEvents.CART_EMPTIED.getValue();
            case EMPTY_CART_TAPPED:
                return CustomSegmentEvents.EMPTY_CART_TAPPED.getValue();
            case ORDER_TRACKED:
                return CustomSegmentEvents.ORDER_TRACKED.getValue();
            case ORDER_DETAIL_VIEWED:
                return CustomSegmentEvents.ORDER_DETAIL_VIEWED.getValue();
            case SEARCH_POPULAR_TAPPED:
                return CustomSegmentEvents.SEARCH_POPULAR_TAPPED.getValue();
            case PROMOS_TAB_TAPPED:
                return CustomSegmentEvents.PROMOS_TAB_TAPPED.getValue();
            case LOGGED_OUT:
                return CustomSegmentEvents.LOGGED_OUT.getValue();
            case BANNER_CLICKED:
                return CustomSegmentEvents.BANNER_CLICKED.getValue();
            case SUBCATEGORY_TAPPED:
                return CustomSegmentEvents.SUBCATEGORY_TAPPED.getValue();
            case POPUP_SEEN:
                return CustomSegmentEvents.POPUP_SEEN.getValue();
            case POPUP_NEGATIVE_TAPPED:
                return CustomSegmentEvents.POPUP_NEGATIVE_TAPPED.getValue();
            case POPUP_POSITIVE_TAPPED:
                return CustomSegmentEvents.POPUP_POSITIVE_TAPPED.getValue();
            case RESTAURANT_TAPPED:
                return CustomSegmentEvents.RESTAURANT_TAPPED.getValue();
            case CUISINE_TAPPED:
                return CustomSegmentEvents.CUISINE_TAPPED.getValue();
            case SET_DELIVERY_ADDRESS_TAPPED:
                return CustomSegmentEvents.SET_DELIVERY_ADDRESS_TAPPED.getValue();
            case LANDING_SEARCH_BAR_CLICKED:
                return CustomSegmentEvents.LANDING_SEARCH_BAR_CLICKED.getValue();
            case ADDITIONAL_INFO_TAPPED:
                return CustomSegmentEvents.ADDITIONAL_INFO_TAPPED.getValue();
            case PRODUCT_SUGGESTION_PRODUCT_ADDED:
                return CustomSegmentEvents.PRODUCT_SUGGESTION_PRODUCT_ADDED.getValue();
            case REORDER_CLICKED:
                return CustomSegmentEvents.REORDER_CLICKED.getValue();
            case REORDER_FAILED:
                return CustomSegmentEvents.REORDER_FAILED.getValue();
            case REORDER_BASKET_CREATED:
                return CustomSegmentEvents.REORDER_BASKET_CREATED.getValue();
            case LIVE_SUPPORT_TAPPED:
                return CustomSegmentEvents.LIVE_SUPPORT_TAPPED.getValue();
            // The food and general basket replacement events send the same names, so Segment
            // cannot tell which service they came from.
            case FOOD_BASKET_REPLACEMENT_POPUP_SHOWN:
                return CustomSegmentEvents.FOOD_BASKET_REPLACEMENT_POPUP_SHOWN.getValue();
            case FOOD_BASKET_REPLACEMENT_APPROVED:
                return CustomSegmentEvents.FOOD_BASKET_REPLACEMENT_APPROVED.getValue();
            case BASKET_REPLACEMENT_POPUP_SHOWN:
                return CustomSegmentEvents.BASKET_REPLACEMENT_POPUP_SHOWN.getValue();
            case BASKET_REPLACEMENT_APPROVED:
                return CustomSegmentEvents.BASKET_REPLACEMENT_APPROVED.getValue();
            case CUISINE_TAPPED_ON_SEARCH:
                return CustomSegmentEvents.CUISINE_TAPPED_ON_SEARCH.getValue();
            case RECENT_SEARCH_TAPPED:
                return CustomSegmentEvents.RECENT_SEARCH_TAPPED.getValue();
            case SEARCH_RESULT_TAPPED:
                return CustomSegmentEvents.SEARCH_RESULT_TAPPED.getValue();
            case CATALOG_VIEW_CLICKED:
                return CustomSegmentEvents.CATALOG_VIEW_CLICKED.getValue();
            case LIST_VIEW_CLICKED:
                return CustomSegmentEvents.LIST_VIEW_CLICKED.getValue();
            case FILTER_APPLIED:
                return CustomSegmentEvents.FILTER_APPLIED.getValue();
            case FILTER_CLICKED:
                return CustomSegmentEvents.FILTER_CLICKED.getValue();
            case FILTER_COLLAPSED:
                return CustomSegmentEvents.FILTER_COLLAPSED.getValue();
            case FILTER_EXPANDED:
                return CustomSegmentEvents.FILTER_EXPANDED.getValue();
            case SORTING_APPLIED:
                return CustomSegmentEvents.SORTING_APPLIED.getValue();
            case SORTING_CLICKED:
                return CustomSegmentEvents.SORTING_CLICKED.getValue();
            case CHIPS_REMOVED:
                return CustomSegmentEvents.CHIPS_REMOVED.getValue();
            case CLEAN_FILTER_CLICKED:
                return CustomSegmentEvents.CLEAN_FILTER_CLICKED.getValue();
            case VIEW_ALL_CLICKED:
                return CustomSegmentEvents.VIEW_ALL_CLICKED.getValue();
            case SWITCH_CATALOG_VIEW:
                return CustomSegmentEvents.SWITCH_CATALOG_VIEW.getValue();
            case SWITCH_LIST_VIEW:
                return CustomSegmentEvents.SWITCH_LIST_VIEW.getValue();
            case SEARCH_RESTAURANT_PRODUCTS_CLICKED:
                return CustomSegmentEvents.SEARCH_RESTAURANT_PRODUCTS_CLICKED.getValue();
            // The market and artisan recommended-list events both send "Recommended List Viewed".
            case MARKET_RECOMMENDED_LIST_VIEWED:
                return CustomSegmentEvents.MARKET_RECOMMENDED_LIST_VIEWED.getValue();
            case COMPLETE_ADDRESS_BOTTOM_SHEET_SEEN:
                return CustomSegmentEvents.COMPLETE_ADDRESS_BOTTOM_SHEET_SEEN.getValue();
            case ADDRESS_BOTTOM_SHEET_UPDATED:
                return CustomSegmentEvents.ADDRESS_BOTTOM_SHEET_UPDATED.getValue();
            case NPS_RATE_CLICKED:
                return CustomSegmentEvents.NPS_RATE_CLICKED.getValue();
            case NPS_RATE_SENT:
                return CustomSegmentEvents.NPS_RATE_SENT.getValue();
            case NPS_SHARE_TEMPLATE_SHOWN:
                return CustomSegmentEvents.NPS_SHARE_TEMPLATE_SHOWN.getValue();
            case NPS_DISMISSED:
                return CustomSegmentEvents.NPS_DISMISSED.getValue();
            case RESTAURANT_COMMENT_CLICKED:
                return CustomSegmentEvents.RESTAURANT_COMMENT_CLICKED.getValue();
            case RESTAURANT_ABOUT_CLICKED:
                return CustomSegmentEvents.RESTAURANT_ABOUT_CLICKED.getValue();
            case ORDER_CANCELLED:
                return CustomSegmentEvents.ORDER_CANCELLED.getValue();
            case GETIR_WALLET_ICON_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_ICON_CLICKED.getValue();
            case GETIR_WALLET_OPEN_ACCOUNT_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_OPEN_ACCOUNT_CLICKED.getValue();
            case GETIR_WALLET_PAYMENT_METHOD_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_PAYMENT_METHOD_CLICKED.getValue();
            case GETIR_WALLET_PROFILE_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_PROFILE_CLICKED.getValue();
            case GETIR_WALLET_ACTIVATION_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_ACTIVATION_CLICKED.getValue();
            case GETIR_WALLET_ACTIVATION_FAILED:
                return CustomSegmentEvents.GETIR_WALLET_ACTIVATION_FAILED.getValue();
            case GETIR_WALLET_OTP_RESEND_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_OTP_RESEND_CLICKED.getValue();
            case GETIR_WALLET_ACTIVATION_SUCCESSFUL:
                return CustomSegmentEvents.GETIR_WALLET_ACTIVATION_SUCCESSFUL.getValue();
            case GETIR_WALLET_TOPUP_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_TOPUP_CLICKED.getValue();
            case GETIR_WALLET_SHOW_ALL_TRANSACTIONS_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_SHOW_ALL_TRANSACTIONS_CLICKED.getValue();
            case GETIR_WALLET_TRANSACTION_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_TRANSACTION_CLICKED.getValue();
            case GETIR_WALLET_FILTER_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_FILTER_CLICKED.getValue();
            case GETIR_WALLET_DATEPICKER_CONFIRM_CLICKED:
                // Reads the private field directly, which the outer class may do. The result is
                // the same as getValue().
                return CustomSegmentEvents.GETIR_WALLET_DATEPICKER_CONFIRM_CLICKED.value;
            case GETIR_WALLET_DATEPICKER_CANCEL_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_DATEPICKER_CANCEL_CLICKED.getValue();
            case GETIR_WALLET_FILTER_CLEANED:
                return CustomSegmentEvents.GETIR_WALLET_FILTER_CLEANED.getValue();
            case GETIR_WALLET_GMONEY_INFO_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_GMONEY_INFO_CLICKED.getValue();
            case GETIR_WALLET_BALANCE_WITHDRAW_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_BALANCE_WITHDRAW_CLICKED.getValue();
            case GETIR_WALLET_BALANCE_WITHDRAW_COMPLETED:
                return CustomSegmentEvents.GETIR_WALLET_BALANCE_WITHDRAW_COMPLETED.getValue();
            case GETIR_WALLET_BALANCE_WITHDRAW_FAILED:
                return CustomSegmentEvents.GETIR_WALLET_BALANCE_WITHDRAW_FAILED.getValue();
            case GETIR_WALLET_DEACTIVATE_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_DEACTIVATE_CLICKED.getValue();
            case GETIR_WALLET_DEACTIVATE_COMPLETED:
                return CustomSegmentEvents.GETIR_WALLET_DEACTIVATE_COMPLETED.getValue();
            case GETIR_WALLET_DEACTIVATE_FAILED:
                return CustomSegmentEvents.GETIR_WALLET_DEACTIVATE_FAILED.getValue();
            case GETIR_WALLET_AMOUNT_SELECTION_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_AMOUNT_SELECTION_CLICKED.getValue();
            case GETIR_WALLET_BALANCE_ARROW_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_BALANCE_ARROW_CLICKED.getValue();
            case GETIR_WALLET_ADD_NEW_CARD_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_ADD_NEW_CARD_CLICKED.getValue();
            case GETIR_WALLET_CHANGE_DEFAULT_CARD_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_CHANGE_DEFAULT_CARD_CLICKED.getValue();
            case GETIR_WALLET_CHECKOUT_CHANGE_PAYMENT_METHOD_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_CHECKOUT_CHANGE_PAYMENT_METHOD_CLICKED.getValue();
            case GETIR_WALLET_TOPUP_COMPLETED:
                return CustomSegmentEvents.GETIR_WALLET_TOPUP_COMPLETED.getValue();
            case GETIR_WALLET_TOPUP_FAILED:
                return CustomSegmentEvents.GETIR_WALLET_TOPUP_FAILED.getValue();
            case GETIR_WALLET_BANNER_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_BANNER_CLICKED.getValue();
            case APPLICATION_OPEN:
                return CustomSegmentEvents.APPLICATION_OPEN.getValue();
            case ADDRESS_TOOLTIP_SHOWN:
                return CustomSegmentEvents.ADDRESS_TOOLTIP_SHOWN.getValue();
            case PRODUCT_ADDED_BASKET_RECOMMENDATION:
                return CustomSegmentEvents.PRODUCT_ADDED_BASKET_RECOMMENDATION.getValue();
            case PRODUCT_DETAIL_RECOMMENDATION_ADDED:
                return CustomSegmentEvents.PRODUCT_DETAIL_RECOMMENDATION_ADDED.getValue();
            case LP_SHOW_ALL_CAMPAIGNS_CLICKED:
                return CustomSegmentEvents.LP_SHOW_ALL_CAMPAIGNS_CLICKED.getValue();
            case LP_SEARCH_RESULT_LISTED:
                return CustomSegmentEvents.LP_SEARCH_RESULT_LISTED.getValue();
            case LP_SERVICE_CLICKED:
                return CustomSegmentEvents.LP_SERVICE_CLICKED.getValue();
            case LP_SEARCH_HISTORY_CLICKED:
                return CustomSegmentEvents.LP_SEARCH_HISTORY_CLICKED.getValue();
            case LP_SEARCH_SERVICE_CLICKED:
                return CustomSegmentEvents.LP_SEARCH_SERVICE_CLICKED.getValue();
            case LP_BUTTON_CLICKED:
                return CustomSegmentEvents.LP_BUTTON_CLICKED.getValue();
            case SEND_BITAKSI:
                return CustomSegmentEvents.SEND_BITAKSI.getValue();
            case GETIRBITAKSI_USER_BLOCKED_POPUP:
                return CustomSegmentEvents.GETIRBITAKSI_USER_BLOCKED_POPUP.getValue();
            case GETIRBITAKSI_LOCATION_PERMISSION_POPUP:
                return CustomSegmentEvents.GETIRBITAKSI_LOCATION_PERMISSION_POPUP.getValue();
            case GETIRBITAKSI_MATCHED_CALL:
                return CustomSegmentEvents.GETIRBITAKSI_MATCHED_CALL.getValue();
            case GETIRBITAKSI_WAITING_PAYMENT:
                return CustomSegmentEvents.GETIRBITAKSI_WAITING_PAYMENT.getValue();
            case GETIRBITAKSI_LOGIN_POPUP:
                return CustomSegmentEvents.GETIRBITAKSI_LOGIN_POPUP.getValue();
            case GETIRBITAKSI_CANCEL_OBJECTION_COMPLETED:
                return CustomSegmentEvents.GETIRBITAKSI_CANCEL_OBJECTION_COMPLETED.getValue();
            case CHECKOUT_ERROR:
                return CustomSegmentEvents.CHECKOUT_ERROR.getValue();
            case GETIRBITAKSI_DEBT_PAID:
                return CustomSegmentEvents.GETIRBITAKSI_DEBT_PAID.getValue();
            case RESTAURANT_DETAIL:
                return CustomSegmentEvents.RESTAURANT_DETAIL.getValue();
            case GETIRBITAKSI_SOCKET_CONNECTION:
                return CustomSegmentEvents.GETIRBITAKSI_SOCKET_CONNECTION.getValue();
            case GETIRBITAKSI_REGISTERED_ADDRESS:
                return CustomSegmentEvents.GETIRBITAKSI_REGISTERED_ADDRESS.getValue();
            // FLOATING_WIDGED_TAPPED and FLOATING_WIDGET_TAPPED are separate events with different
            // sent names.
            case FLOATING_WIDGED_TAPPED:
                return CustomSegmentEvents.FLOATING_WIDGED_TAPPED.getValue();
            case PAYPAL_CAUSE_RESTART:
                return CustomSegmentEvents.PAYPAL_CAUSE_RESTART.getValue();
            case PAYPAL_FLOW_STARTED:
                return CustomSegmentEvents.PAYPAL_FLOW_STARTED.getValue();
            case PROMO_APPLIED:
                return CustomSegmentEvents.PROMO_APPLIED.getValue();
            case GIFT_ICON_TAPPED:
                return CustomSegmentEvents.GIFT_ICON_TAPPED.getValue();
            case FULL_NAME_INVALID:
                return CustomSegmentEvents.FULL_NAME_INVALID.getValue();
            case EMAIL_INVALID:
                return CustomSegmentEvents.EMAIL_INVALID.getValue();
            case PHONE_NUMBER_INVALID:
                return CustomSegmentEvents.PHONE_NUMBER_INVALID.getValue();
            case USE_LOCATION_SERVICES_CLICKED:
                return CustomSegmentEvents.USE_LOCATION_SERVICES_CLICKED.getValue();
            case NAVIGATION_BUTTON_CLICKED:
                return CustomSegmentEvents.NAVIGATION_BUTTON_CLICKED.getValue();
            case NAVIGATION_BUTTON_SEEN:
                return CustomSegmentEvents.NAVIGATION_BUTTON_SEEN.getValue();
            case QUEUE_QUESTION_POPUP_RESPONSE:
                return CustomSegmentEvents.QUEUE_QUESTION_POPUP_RESPONSE.getValue();
            case CATEGORY_POPUP_SHOWN:
                return CustomSegmentEvents.CATEGORY_POPUP_SHOWN.getValue();
            case RECENT_SEARCH_VIEWED:
                return CustomSegmentEvents.RECENT_SEARCH_VIEWED.getValue();
            case PROMO_ELIGIBILITY_RESULT:
                return CustomSegmentEvents.PROMO_ELIGIBILITY_RESULT.getValue();
            case FLOATING_WIDGET_TAPPED:
                return CustomSegmentEvents.FLOATING_WIDGET_TAPPED.getValue();
            case ARTISAN_RECOMMENDED_LIST_VIEWED:
                return CustomSegmentEvents.ARTISAN_RECOMMENDED_LIST_VIEWED.getValue();
            case SEARCH_RESULT_LISTED:
                return CustomSegmentEvents.SEARCH_RESULT_LISTED.getValue();
            default:
                // The empty string goes on to Analytics.track as the event name.
                return "";
        }
    }



    // Turns lists of analytics items and primitive arrays into JSON arrays; any other value is returned as is.
    Object handleSpecialTypes(Object obj) {
        // The outer catch only guards the type checks. Each element and each array entry also has
        // its own try, so one bad element is skipped while the rest are still added.
        try {
            // Only ArrayList is handled. Other List types, and maps, are returned unchanged at the
            // end.
            if (obj instanceof ArrayList) {
                JSONArray array = new JSONArray();
                for (int i = 0; i < ((ArrayList) obj).size(); i++) {
                    try {
                        // Elements of types not listed here, such as plain Strings or numbers, are
                        // silently left out. A list of those becomes an empty JSONArray.
                        if (((ArrayList) obj).get(i) instanceof Item) {
                            Item item = (Item) ((ArrayList) obj).get(i);
                            // Item objects use the key item_price, while the other item types use
                            // price.
                            array.put(new JSONObject()
                                    .put("id", item.id)
                                    .put("item_price", item.price)
                                    .put("quantity", item.quantity));
                        } else if (((ArrayList) obj).get(i) instanceof ProductItem) {
                            ProductItem item = (ProductItem) ((ArrayList) obj).get(i);
                            array.put(new JSONObject()
                                    .put("id", item.id)
                                    .put("price", item.price)
                                    .put("quantity", item.quantity)
                                    .put("category", item.category)
                                    .put("name", item.name));
                        } else if (((ArrayList) obj).get(i) instanceof CategoryIds) {
                            CategoryIds categoryIds = (CategoryIds) ((ArrayList) obj).get(i);
                            array.put(new JSONObject().put("id", categoryIds.id));
                        } else if (((ArrayList) obj).get(i) instanceof ProductItemCheckout) {
                            ProductItemCheckout item = (ProductItemCheckout) ((ArrayList) obj).get(i);
                            // The category_id key is written only when the list has entries. A
                            // null or empty list leaves the key out instead of sending an empty
                            // value.
                            if (item.categoryIds != null && !item.categoryIds.isEmpty()) {
                                array.put(new JSONObject()
                                        .put("id", item.id)
                                        .put("price", item.price)
                                        .put("quantity", item.quantity)
                                        .put("category_id", item.categoryIds)
                                        .put("name", item.name));
                            } else {
                                array.put(new JSONObject()
                                        .put("id", item.id)
                                        .put("price", item.price)
                                        .put("quantity", item.quantity)
                                        .put("name", item.name));
                            }
                        } else if (((ArrayList) obj).get(i) instanceof ArtisanProductItem) {
                            ArtisanProductItem item = (ArtisanProductItem) ((ArrayList) obj).get(i);
                            // Artisan items also carry the selected amount id, which the other
                            // item types do not have.
                            array.put(new JSONObject().put("id", item.id)
                                    .put("price", item.price)
                                    .put("quantity", item.quantity)
                                    .put("name", item.name)
                                    .put("selected_amount_id", item.selectedAmountId));
                        }


                    } catch (Exception e) {
                        // JSONObject.put throws JSONException for NaN or infinite doubles. That
                        // element is skipped and the loop continues.
                        e.printStackTrace();
                    }
                }
                // Even when every element was skipped, an empty JSONArray is returned, not the
                // original list.
                return array;
            } else if (obj instanceof String[]) {
                // Arrays of Strings become a JSONArray. Facebook content types such as {"product",
                // "local_service_business"} are sent this way.
                JSONArray array = new JSONArray();
                for (int i = 0; i < ((String[]) obj).length; i++) {
                    try {
                        array.put(((String[]) obj)[i]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return array;
            } else if (obj instanceof int[]) {
                // Other primitive arrays, such as long[] or double[], are not converted and are
                // returned as they are.
                JSONArray array = new JSONArray();
                for (int i = 0; i < ((int[]) obj).length; i++) {
                    try {
                        array.put(((int[]) obj)[i]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return array;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Values that are not lists or handled arrays, and anything the outer try failed on, are
        // returned unchanged.
        return obj;
    }

    /**
     * Copies a string-keyed map into a Bundle, choosing the put method by the value's runtime
     * type. JSON values are stored as their toString() text, so a content list arrives as a JSON
     * string. Values of any other type, including Long, raw lists and null, are dropped without
     * notice. A null map gives an empty Bundle.
     */
    public Bundle mapToBundle(Map<String, Object> map) {
        Bundle bundle = new Bundle();
        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                if (entry.getValue() instanceof String) {
                    bundle.putString(entry.getKey(), (String) entry.getValue());
                } else if (entry.getValue() instanceof Double) {
                    bundle.putDouble(entry.getKey(), (Double) entry.getValue());
                } else if (entry.getValue() instanceof Integer) {
                    bundle.putInt(entry.getKey(), (Integer) entry.getValue());
                } else if (entry.getValue() instanceof Float) {
                    bundle.putFloat(entry.getKey(), (Float) entry.getValue());
                } else if (entry.getValue() instanceof Boolean) {
                    bundle.putBoolean(entry.getKey(), (Boolean) entry.getValue());
                } else if (entry.getValue() instanceof JSONObject || entry.getValue() instanceof JSONArray) {
                    // JSON objects and arrays are stored as text, because Bundle has no JSON type.
                    // For example, [{"id":"a","item_price":2.5,"quantity":1}] is stored as that
                    // string.
                    bundle.putString(entry.getKey(), entry.getValue().toString());
                }
            }
        }
        return bundle;
    }

    /**
     * Resolves the event name and sends only when it is non-empty. The param map goes through
     * handleAppsFlyerData, so null data is sent as an empty map. Exceptions from the SDK are
     * printed and not thrown on.
     */
    @Override
    public void sendAppsFlyerEvent(Appsflyer.Event event, HashMap<Appsflyer.Param, Object> hashMap) {
        try {
            String eventName = getAppsflyerEvent(event);
            if (!TextUtils.isEmpty(eventName)) {
                mAppsFlyerLogger.logEvent(GetirApplication.getInstance(), eventName, handleAppsFlyerData(hashMap));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one artisan order to AppsFlyer, Firebase, Facebook and Segment, in that order. All
     * sends share one try block, so an exception stops the sends after it, while the ones already
     * made stay sent. mFBLogger is left on the default service logger afterwards.
     */
    @Override
    public void sendArtisanPurchaseEvent(ArtisanOrderBO order, int paymentMethod, CampaignBO selectedCampaign) {
        try {
            // The same charged amount is used as revenue for every SDK. For example, 42.5 becomes
            // af_revenue 42.5, Firebase value 42.5 and a Facebook purchase of BigDecimal 42.5.
            double price = order.totalChargedAmount;
            String orderId = order.id;
            Context context = GetirApplication.getInstance().getApplicationContext();

            ArrayList<Item> afContentList = new ArrayList<>();
            ArrayList<Item> fbContentList = new ArrayList<>();
            ArrayList<String> pr_id = new ArrayList<>();
            ArrayList<String> pr_name = new ArrayList<>();
            ArrayList<Integer> pr_qty = new ArrayList<>();
            ArrayList<Double> pr_price = new ArrayList<>();

            // Products are checked for null here, unlike the food method, so an order without
            // products still sends every event, with empty lists.
            if (order.getProducts() != null) {
                for (ArtisanProductBO product : order.getProducts()) {
                    // The Facebook and AppsFlyer lists start out the same. The Facebook list later
                    // also gets a shop entry.
                    fbContentList.add(new Item(product.getRealId(), product.getPrice(), product.getCount()));                //FB
                    afContentList.add(new Item(product.getRealId(), product.getPrice(), product.getCount()));               //general AF
                    // Segment receives parallel lists with one entry per product at the same index
                    // in each list.
                    pr_id.add(product.getRealId());                                                                         //segment list
                    pr_name.add(product.getName());
                    pr_qty.add(product.getCount());                                                                         //segment list
                    pr_price.add(product.getPrice());
                }
            }

            // The shop is added to the Facebook content as one extra entry with price 0 and
            // quantity 1, so Facebook sees the shop id next to the product ids.
            if (order.getShop() != null)
                fbContentList.add(new Item(order.getShop().id, 0d, 1));

            //AppsFlyer
            HashMap<Appsflyer.Param, Object> paramsAppsflyer = new HashMap<>();
            paramsAppsflyer.put(Appsflyer.Param.REVENUE, price);
            // The city is sent only when it is not empty, so the af_city key is missing for orders
            // that have no city.
            if (!android.text.TextUtils.isEmpty(order.city)) {
                paramsAppsflyer.put(Appsflyer.Param.CITY, order.city);
            }
            paramsAppsflyer.put(Appsflyer.Param.CONTENT_TYPE, "purchase");
            paramsAppsflyer.put(Appsflyer.Param.CURRENCY, this.getCurrency());
            paramsAppsflyer.put(Appsflyer.Param.ORDER_ID, orderId);
            paramsAppsflyer.put(Appsflyer.Param.CONTENT_LIST, afContentList);
            // The event name is not checked for null here, but ARTISAN_PURCHASE is always mapped
            // in getAppsflyerEvent.
            mAppsFlyerLogger.logEvent(context, getAppsflyerEvent(Appsflyer.Event.ARTISAN_PURCHASE), handleAppsFlyerData(paramsAppsflyer));

            //Firebase
            HashMap<Firebase.Param, Object> paramsFirebase = new HashMap<>();
            paramsFirebase.put(Firebase.Param.CURRENCY, this.getCurrency());
            paramsFirebase.put(Firebase.Param.VALUE, price);
            paramsFirebase.put(Firebase.Param.TRANSACTION_ID, orderId);
            // The scheduled order date and option are added only when present, so they appear only
            // on scheduled orders.
            if (!TextUtils.isEmpty(order.getScheduledOrderDate())) {
                paramsFirebase.put(Firebase.Param.PRE_ORDER_CHECKOUT_DATE, order.getScheduledOrderDate());
            }
            if (!TextUtils.isEmpty(order.getScheduledOrderKey())) {
                paramsFirebase.put(Firebase.Param.PRE_ORDER_CHECKOUT_OPTION, order.getScheduledOrderKey());
            }
            // handleFirebaseData and mapToBundle run separately for each of the two logEvent
            // calls, giving two separate bundles with the same contents.
            mFirebaseAnalytics.logEvent(getFirebaseEvent(Firebase.Event.ARTISAN_PURCHASE), mapToBundle(handleFirebaseData(paramsFirebase)));
            mFirebaseAnalytics.logEvent(getFirebaseEvent(Firebase.Event.UNLOCK_ACHIEVEMENT), mapToBundle(handleFirebaseData(paramsFirebase)));

            //Facebook
            EventServiceType serviceType = EventServiceType.SERVICE_GETIR_ARTISAN;
            // The artisan logger must be chosen before logPurchase, because the purchase goes to
            // whatever mFBLogger holds at that moment.
            setFBLogger(serviceType);
            HashMap<Facebook.Param, Object> paramsFacebook = new HashMap<>();
            // The two content types are sent as a String array, which handleSpecialTypes turns
            // into a JSON array string in the bundle.
            paramsFacebook.put(Facebook.Param.CONTENT_TYPE, new String[]{"product", "local_service_business"});
            paramsFacebook.put(Facebook.Param.CONTENT, fbContentList);
            // Currency.getInstance throws when the shared currency is not an ISO 4217 code. The
            // exception lands in the catch below, and the Facebook and Segment sends after this
            // point are skipped.
            mFBLogger.logPurchase(BigDecimal.valueOf(price), Currency.getInstance(this.getCurrency()), mapToBundle(handleFacebookData(paramsFacebook)));
            // The currency is added only after logPurchase, so it goes only into the bundle of the
            // following event. logPurchase already takes the currency as an argument.
            paramsFacebook.put(Facebook.Param.CURRENCY, this.getCurrency());
            // The follow-up event goes to the default service logger, not the artisan one, and
            // that logger is still selected when this method returns.
            setFBLogger(EventServiceType.SERVICE_GETIR10);
            mFBLogger.logEvent(getFacebookEvent(Facebook.Event.SUBSCRIBE), BigDecimal.valueOf(price).doubleValue(), mapToBundle(handleFacebookData(paramsFacebook)));

            //Segment
            HashMap<Segment.Param, Object> paramsSegment = new HashMap<>();
            paramsSegment.put(Segment.Param.ORDER_ID, orderId);
            // The Segment service type is taken from the same EventServiceType used to pick the
            // Facebook logger.
            paramsSegment.put(Segment.Param.SERVICE_TYPE, serviceType.getConstant());
            paramsSegment.put(Segment.Param.CURRENCY, this.getCurrency());
            paramsSegment.put(Segment.Param.CART_AMOUNT, price);
            paramsSegment.put(Segment.Param.PRODUCT_ID, pr_id);
            paramsSegment.put(Segment.Param.PRODUCT_NAME, pr_name);
            paramsSegment.put(Segment.Param.PRODUCT_QUANTITY, pr_qty);
            paramsSegment.put(Segment.Param.PRODUCT_PRICE, pr_price);
            // The payment method goes in as an Integer, which handleSpecialTypes returns
            // unchanged.
            paramsSegment.put(Segment.Param.PAYMENT_METHOD, paymentMethod);
            if (order.getShop() != null) {
                paramsSegment.put(Segment.Param.RESTAURANT_ID, order.getShop().id);
            }

            // The promo id and promo code are added separately, each only when the campaign and
            // that field are not null.
            if (null != selectedCampaign && null != selectedCampaign.id) {
                paramsSegment.put(Segment.Param.PROMO_ID, selectedCampaign.id);
            }
            if (null != selectedCampaign && null != selectedCampaign.promoCode) {
                paramsSegment.put(Segment.Param.PROMO_CODE, selectedCampaign.promoCode);
            }
            // sendSegmentTrackEvent has no try of its own. An exception from it, such as a failed
            // param lookup, is caught by the catch below.
            sendSegmentTrackEvent(Segment.Event.ORDER_COMPLETED, paramsSegment);

        } catch (Exception e) {
            // Any failure is only printed, so a purchase never throws to the caller, even when
            // part of it was not tracked.
            e.printStackTrace();
        }
    }

    /**
     * Fans one activation out to GA, AppsFlyer, Facebook, Segment and Firebase. Each call has its
     * own handling, and the Segment call has no try, so an exception there skips the Firebase call
     * after it. The Facebook event goes to whatever logger is selected, and sendFBEvent resets the
     * selection afterwards.
     */
    @Override
    public void sendClientActivationEvent() {
        sendGAEvent(GAEvents.clientActivated);
        sendAppsFlyerEvent(Appsflyer.Event.COMPLETE_REGISTRATION, null);
        sendFBEvent(Facebook.Event.COMPLETED_REGISTRATION);
        sendSegmentTrackEvent(Segment.Event.ACTIVATION_SUCCESSFUL);
        sendFirebaseEvent(Firebase.Event.SIGN_UP, null);
    }

    /**
     * Logs the event name with no parameters to whatever mFBLogger holds. The service-typed
     * overload chooses the logger first. Even when the name is empty or logging fails, the logger
     * is reset afterwards to the SERVICE_NONE choice.
     */
    @Override
    public void sendFBEvent(Facebook.Event event) {
        try {
            String eventName = getFacebookEvent(event);
            if (!TextUtils.isEmpty(eventName)) {
                mFBLogger.logEvent(eventName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs outside the try, so the logger is reset even after a failed send.
        setFBLogger(EventServiceType.SERVICE_NONE);
    }

    /**
     * Always uses the default service logger and, unlike sendFBEvent, leaves it selected
     * afterwards. There is no try, so an SDK exception reaches the caller.
     */
    @Override
    public void sendFBViewContentEvent(Facebook.Event event) {
        //Facebook
        setFBLogger(EventServiceType.SERVICE_GETIR10);
        String eventName = getFacebookEvent(event);
        if (!TextUtils.isEmpty(eventName)) {
            mFBLogger.logEvent(eventName);
        }
    }

    /**
     * Resolves the Firebase name and sends only a non-empty one. The params go through
     * handleFirebaseData and then mapToBundle, so a null map sends an empty Bundle, and values of
     * types mapToBundle does not handle are dropped.
     */
    @Override
    public void sendFirebaseEvent(Firebase.Event event, HashMap<Firebase.Param, Object> hashMap) {
        try {
            String eventName = getFirebaseEvent(event);
            if (!TextUtils.isEmpty(eventName)) {
                mFirebaseAnalytics.logEvent(eventName, mapToBundle(handleFirebaseData(hashMap)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a food order to AppsFlyer, Firebase, Facebook and Segment, in that order. It is built
     * like the artisan method, but Segment gets one list of product items and a total.
     */
    @Override
    public void sendFoodPurchaseEvent(FoodOrderBO order) {
        try {
            double price = order.totalChargedAmount;
            String orderId = order.id;
            Context context = GetirApplication.getInstance().getApplicationContext();

            ArrayList<Item> afContentList = new ArrayList<>();
            ArrayList<Item> fbContentList = new ArrayList<>();
            ArrayList<ProductItem> pr_data = new ArrayList<>();

            // Products are not checked for null. A null list or a null restaurant throws before
            // any SDK is called, and nothing is tracked for the order.
            for (FoodProductBO product : order.getProducts()) {

                fbContentList.add(new Item(product.getRealId(), product.getPrice(), product.getCount()));                                   //FB
                afContentList.add(new Item(product.getRealId(), product.getPrice(), product.getCount()));                                  //general AF
                // The category is passed as an empty string for food products.
                pr_data.add(new ProductItem(product.getRealId(), product.getPrice(), product.getCount(), "", product.getName()));                //segment
            }

            // The restaurant is added to the Facebook content with price 0 and quantity 1, as the
            // shop is in the artisan method.
            fbContentList.add(new Item(order.getRestaurant().id, 0d, 1));                                                    //general FB


            //AppsFlyer
            HashMap<Appsflyer.Param, Object> paramsAppsflyer = new HashMap<>();
            paramsAppsflyer.put(Appsflyer.Param.REVENUE, price);
            if (!android.text.TextUtils.isEmpty(order.city)) {
                paramsAppsflyer.put(Appsflyer.Param.CITY, order.city);
            }
            paramsAppsflyer.put(Appsflyer.Param.CONTENT_TYPE, "purchase");
            paramsAppsflyer.put(Appsflyer.Param.CURRENCY, this.getCurrency());
            paramsAppsflyer.put(Appsflyer.Param.ORDER_ID, orderId);
            paramsAppsflyer.put(Appsflyer.Param.CONTENT_LIST, afContentList);
            mAppsFlyerLogger.logEvent(context, getAppsflyerEvent(Appsflyer.Event.FOOD_PURCHASE), handleAppsFlyerData(paramsAppsflyer));

            //Firebase
            HashMap<Firebase.Param, Object> paramsFirebase = new HashMap<>();
            paramsFirebase.put(Firebase.Param.CURRENCY, this.getCurrency());
            paramsFirebase.put(Firebase.Param.VALUE, price);
            paramsFirebase.put(Firebase.Param.TRANSACTION_ID, orderId);
            if (!TextUtils.isEmpty(order.getScheduledOrderDate())) {
                paramsFirebase.put(Firebase.Param.PRE_ORDER_CHECKOUT_DATE, order.getScheduledOrderDate());
            }
            if (!TextUtils.isEmpty(order.getScheduledOrderKey())) {
                paramsFirebase.put(Firebase.Param.PRE_ORDER_CHECKOUT_OPTION, order.getScheduledOrderKey());
            }
            mFirebaseAnalytics.logEvent(getFirebaseEvent(Firebase.Event.FOOD_PURCHASE), mapToBundle(handleFirebaseData(paramsFirebase)));
            mFirebaseAnalytics.logEvent(getFirebaseEvent(Firebase.Event.UNLOCK_ACHIEVEMENT), mapToBundle(handleFirebaseData(paramsFirebase)));

            //Facebook
            EventServiceType serviceType = EventServiceType.SERVICE_GETIR_FOOD;
            setFBLogger(serviceType);
            HashMap<Facebook.Param, Object> paramsFacebook = new HashMap<>();
            paramsFacebook.put(Facebook.Param.CONTENT_TYPE, new String[]{"product", "local_service_business"});
            paramsFacebook.put(Facebook.Param.CONTENT, fbContentList);
            // Goes to the food logger chosen just above. The SUBSCRIBE event that follows goes to
            // the default service logger.
            mFBLogger.logPurchase(BigDecimal.valueOf(price), Currency.getInstance(this.getCurrency()), mapToBundle(handleFacebookData(paramsFacebook)));
            paramsFacebook.put(Facebook.Param.CURRENCY, this.getCurrency());
            setFBLogger(EventServiceType.SERVICE_GETIR10);
            mFBLogger.logEvent(getFacebookEvent(Facebook.Event.SUBSCRIBE), BigDecimal.valueOf(price).doubleValue(), mapToBundle(handleFacebookData(paramsFacebook)));

            //Segment
            HashMap<Segment.Param, Object> paramsSegment = new HashMap<>();
            paramsSegment.put(Segment.Param.ORDER_ID, orderId);
            paramsSegment.put(Segment.Param.SERVICE_TYPE, serviceType.getConstant());
            paramsSegment.put(Segment.Param.CURRENCY, this.getCurrency());
            // Food and market orders send the amount as TOTAL, while the artisan method sends it
            // as CART_AMOUNT.
            paramsSegment.put(Segment.Param.TOTAL, price);
            paramsSegment.put(Segment.Param.PRODUCTS, pr_data);

            sendSegmentTrackEvent(Segment.Event.ORDER_COMPLETED, paramsSegment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	/**
	 * Content type sent to Facebook by the market and water methods. Those send it as a plain
	 * String, unlike the String array the food and artisan methods send.
	 */
	private static final String PRODUCT_CONTENT = "product";
	/**
	 * AppsFlyer content type. Inside this class it hides the CONTENT_TYPE name only where it is
	 * used unqualified. The qualified param enums are not affected.
	 */
	private static final String CONTENT_TYPE = "purchase";

	/**
	 * Identifies the client to Segment with location, country and language traits. Nothing is sent
	 * when the client is null or the language is empty, so callers must have both before calling.
	 */
	@Override
	public void setSegmentIdentity(ClientBO client, String appLanguage, LatLon latLon) {
		if (client != null && !TextUtils.isEmpty(appLanguage)) {
			Context context = GetirApplication.getInstance().getApplicationContext();
			Traits traits = new Traits();
			traits.put("Lat", client.lat);
			traits.put("Lon", client.lon);
			// fallback values when the device location is unknown
			traits.put("device_lat", latLon != null ? latLon.getLatitude() : -100.0d);
			traits.put("device_lon", latLon != null ? latLon.getLongitude() : -200.0d);
			traits.put("Country-Code", client.countryCode);
			traits.put("App-Language", appLanguage);

			// The client id becomes the Segment user id. Passing null options uses the client's
			// defaults.
			Analytics.with(context).identify(client.id, traits, null);
		}
	}

	/**
	 * Send GA event.
	 */
	@Override
	public void sendGAEvent(GAEvents event, String extraValue, String userId, long time) {

		// Builds one GA event. The GAEvents action name becomes the category, and the optional
		// action, label, client dimension and value are added only when present.
		HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();

		eventBuilder.setCategory(event.getActionName());

		// The second argument fills the GA action and the third fills the label. The overloads
		// below pass their category and action arguments into these two positions.
		if (!TextUtils.isEmpty(extraValue)) {
			eventBuilder.setAction(extraValue);
		}
		if (!TextUtils.isEmpty(userId)) {
			eventBuilder.setLabel(userId);
		}
		if (mClientId != null) {
			// Custom dimension index 1 carries the client id on every GA hit this class sends.
			eventBuilder.setCustomDimension(1, mClientId);
		}
		// Zero means no value, so a real measured time of 0 cannot be sent.
		if (time != 0) {
			eventBuilder.setValue(time);
		}
		// No try here, so tracker exceptions reach the caller, including the activation method.
		mTracker.send(eventBuilder.build());

	}

	/**
	 * Chooses the AppsFlyer checkout event by service number and sends it with no data. For
	 * example, 2 gives the food event, 6 the artisan event, and 3 falls to the generic
	 * INITIATED_CHECKOUT.
	 */
	@Override
	public void sendInitiatedCheckout(int serviceType) {
		if (serviceType == 2) {// food
			sendAppsFlyerEvent(Appsflyer.Event.FOOD_INITIATED_CHECKOUT, null);
		} else if (serviceType == 6) {//Artisan
			sendAppsFlyerEvent(Appsflyer.Event.ARTISAN_INITIATED_CHECKOUT, null);
		} else {
			sendAppsFlyerEvent(Appsflyer.Event.INITIATED_CHECKOUT, null);
		}
	}

	/**
	 * Sends a market order to AppsFlyer, Firebase, Facebook and Segment, in that order, using the
	 * market service type for both the Facebook logger and the Segment service type.
	 */
	@Override
	public void sendMarketPurchaseEvent(GetirMergeOrderBO order) {
		try {
			final double totalPrice = order.totalChargedAmount;
			String orderId = order.id;

			Context context = GetirApplication.getInstance().getApplicationContext();

			ArrayList<Item> purchaseItemsTemp_AF = new ArrayList<>();
			ArrayList<Item> purchaseItemsTemp_FB = new ArrayList<>();
			ArrayList<ProductItem> purchaseItemsTemp_Segment = new ArrayList<>();

			// Products are not checked for null. A null list throws before any send, so the order
			// is not tracked at all.
			for (MarketProductBO selected : order.getProducts()) {
				purchaseItemsTemp_FB.add(new Item(selected.id, selected.price, selected.orderCount));
				purchaseItemsTemp_AF.add(new Item(selected.id, selected.price, selected.orderCount));
				purchaseItemsTemp_Segment.add(new ProductItem(selected.id, selected.price, selected.orderCount, selected.category, selected.name));
			}

			HashMap<Appsflyer.Param, Object> purchaseParams = new HashMap<>();
			//purchase parameters
			purchaseParams.put(Appsflyer.Param.REVENUE, totalPrice);
			if (!android.text.TextUtils.isEmpty(order.city))
				purchaseParams.put(Appsflyer.Param.CITY, order.city);
			// This is the static "purchase" string, not the param enum of the same name.
			purchaseParams.put(Appsflyer.Param.CONTENT_TYPE, CONTENT_TYPE);
			purchaseParams.put(Appsflyer.Param.CURRENCY, getCurrency());
			purchaseParams.put(Appsflyer.Param.ORDER_ID, orderId);
			purchaseParams.put(Appsflyer.Param.CONTENT_LIST, purchaseItemsTemp_AF);
			mAppsFlyerLogger.logEvent(context, getAppsflyerEvent(Appsflyer.Event.MARKET_PURCHASE), handleAppsFlyerData(purchaseParams));


			HashMap<Firebase.Param, Object> purchaseParams_Firebase = new HashMap<>();
			purchaseParams_Firebase.put(Firebase.Param.CURRENCY, getCurrency());
			purchaseParams_Firebase.put(Firebase.Param.VALUE, totalPrice);
			purchaseParams_Firebase.put(Firebase.Param.TRANSACTION_ID, orderId);
			// Market orders send no scheduled-order keys to Firebase, unlike the food and artisan
			// methods.
			mFirebaseAnalytics.logEvent(getFirebaseEvent(Firebase.Event.MARKET_PURCHASE), mapToBundle(handleFirebaseData(purchaseParams_Firebase)));

			mFirebaseAnalytics.logEvent(getFirebaseEvent(Firebase.Event.UNLOCK_ACHIEVEMENT), mapToBundle(handleFirebaseData(purchaseParams_Firebase)));

			EventServiceType eventServiceType = EventServiceType.SERVICE_GETIR_BUYUK;
			// The market logger is chosen before logPurchase so that the purchase is counted under
			// the market logger.
			setFBLogger(eventServiceType);

			HashMap<Facebook.Param, Object> table = new HashMap<>();
			table.put(Facebook.Param.CONTENT_TYPE, PRODUCT_CONTENT);
			table.put(Facebook.Param.CONTENT, purchaseItemsTemp_FB);
			mFBLogger.logPurchase(BigDecimal.valueOf(totalPrice),
					Currency.getInstance(getCurrency()),
					mapToBundle(handleFacebookData(table)));


			// The same map gains the currency after logPurchase, so only the START_TRIAL event's
			// bundle carries fb_currency.
			table.put(Facebook.Param.CURRENCY, getCurrency());
			setFBLogger(EventServiceType.SERVICE_GETIR10);
			// START_TRIAL goes to the default service logger with the order total as its value.
			// That logger stays selected afterwards.
			mFBLogger.logEvent(getFacebookEvent(Facebook.Event.START_TRIAL), BigDecimal.valueOf(totalPrice).doubleValue(), mapToBundle(handleFacebookData(table)));


			HashMap<Segment.Param, Object> paramsS = new HashMap<>();
			paramsS.put(Segment.Param.ORDER_ID, order.id);
			paramsS.put(Segment.Param.SERVICE_TYPE, eventServiceType.getConstant());
			paramsS.put(Segment.Param.CURRENCY, getCurrency());
			// The total is read from the order again instead of from totalPrice. Both hold the
			// same charged amount.
			paramsS.put(Segment.Param.TOTAL, order.totalChargedAmount);
			paramsS.put(Segment.Param.PRODUCTS, purchaseItemsTemp_Segment);

			sendSegmentTrackEvent(Segment.Event.ORDER_COMPLETED, paramsS);

		} catch (Exception e) {
			e.printStackTrace();

		}

	}

	/**
	 * Sends an order to the GA ecommerce tracker, Facebook, AppsFlyer (twice), Firebase and
	 * Segment, in that order. Unlike the other purchase methods, it does not choose a Facebook
	 * logger, so the purchase goes to whatever mFBLogger holds, and it sends no UNLOCK_ACHIEVEMENT
	 * event.
	 */
	@Override
	public void sendIzmirPurchaseEvent(GetirMergeOrderBO order) {
		try {
			Context context = GetirApplication.getInstance().getApplicationContext();

			final String tid = order.id;
			final double vat = order.totalChargedAmount;

			final CampaignBO campaignBO = order.promo;
			final String cid = (campaignBO != null) ? campaignBO.id : null;

			ArrayList<MarketProductBO> orderedProducts = order.getProducts();

			// The GA purchase action carries the order id and the charged amount as revenue, and
			// each product is attached to the event below.
			ProductAction productTransaction = new ProductAction("purchase");
			productTransaction.setTransactionId(tid);
			productTransaction.setTransactionRevenue(vat);

			// The ecommerce data rides on an ordinary GA event with a fixed category, not on a
			// separate transaction hit.
			HitBuilders.EventBuilder depsTemp = new HitBuilders.EventBuilder();
			depsTemp.setCategory("GetirSuccess");
			depsTemp.setProductAction(productTransaction);

			if (mClientId != null) {
				depsTemp.setCustomDimension(1, mClientId);
			}


			HashMap<Facebook.Param, Object> table = new HashMap<>();
			ArrayList<Item> purchaseItemsTemp_AF = new ArrayList<>();
			ArrayList<Item> purchaseItemsTemp_FB = new ArrayList<>();
			ArrayList<ProductItem> purchaseItemsTemp_Segment = new ArrayList<>();

			// One loop fills the GA products and all three item lists, so each product appears in
			// every payload in the same order.
			for (MarketProductBO selected : orderedProducts) {
				Product product = new Product();
				product.setId(selected.id);

				product.setName(selected.name);

				product.setCategory(selected.category);

				product.setQuantity(selected.orderCount);

				product.setPrice(selected.price);
				depsTemp.addProduct(product);
				purchaseItemsTemp_FB.add(new Item(selected.id, selected.price, selected.orderCount));
				purchaseItemsTemp_AF.add(new Item(selected.id, selected.price, selected.orderCount));
				purchaseItemsTemp_Segment.add(new ProductItem(selected.id, selected.price, selected.orderCount, selected.category, selected.name));
			}

			// The GA hit is sent before the Facebook currency lookup, so a bad currency code still
			// leaves the GA purchase recorded.
			mTracker.send(depsTemp.build());


			table.put(Facebook.Param.CONTENT_TYPE, PRODUCT_CONTENT);
			table.put(Facebook.Param.CONTENT, purchaseItemsTemp_FB);
			// No setFBLogger call comes before this, so the purchase goes to the logger left by
			// the last call. Before any call, that is the injected logger.
			mFBLogger.logPurchase(BigDecimal.valueOf(vat),
					Currency.getInstance(getCurrency()),
					mapToBundle(handleFacebookData(table)));

			//Appsflyer info
			HashMap<Appsflyer.Param, Object> table_AF = new HashMap<>();
			// The first AppsFlyer event sends only the receipt id and the product list, under the
			// bare "product" key.
			table_AF.put(Appsflyer.Param.RECEIPT_ID, tid);
			table_AF.put(Appsflyer.Param.PRODUCT, purchaseItemsTemp_AF);
			mAppsFlyerLogger.logEvent(context, getAppsflyerEvent(Appsflyer.Event.CRITEO_TRANSACTION), handleAppsFlyerData(table_AF));


			HashMap<Appsflyer.Param, Object> purchaseParams = new HashMap<>();
			//purchase parameters
			purchaseParams.put(Appsflyer.Param.REVENUE, vat);
			if (!android.text.TextUtils.isEmpty(order.city))
				purchaseParams.put(Appsflyer.Param.CITY, order.city);
			purchaseParams.put(Appsflyer.Param.CONTENT_TYPE, CONTENT_TYPE);
			purchaseParams.put(Appsflyer.Param.CURRENCY, getCurrency());
			purchaseParams.put(Appsflyer.Param.ORDER_ID, order.id);
			purchaseParams.put(Appsflyer.Param.CONTENT_LIST, purchaseItemsTemp_AF);
			// The second AppsFlyer event uses the generic PURCHASE name with the usual revenue,
			// city, currency, order id and content list.
			mAppsFlyerLogger.logEvent(context, getAppsflyerEvent(Appsflyer.Event.PURCHASE), handleAppsFlyerData(purchaseParams));

			//Firebase info
			HashMap<Firebase.Param, Object> table_Firebase = new HashMap<>();
			table_Firebase.put(Firebase.Param.CURRENCY, getCurrency());
			table_Firebase.put(Firebase.Param.VALUE, vat);
			table_Firebase.put(Firebase.Param.TRANSACTION_ID, tid);
			// Only the generic Firebase purchase event is sent here.
			mFirebaseAnalytics.logEvent(getFirebaseEvent(Firebase.Event.PURCHASE), mapToBundle(handleFirebaseData(table_Firebase)));


			HashMap<Segment.Param, Object> params = new HashMap<>();
			params.put(Segment.Param.ORDER_ID, order.id);
			// The Segment service type is fixed to the default service constant instead of taken
			// from the order.
			params.put(Segment.Param.SERVICE_TYPE, EventServiceType.SERVICE_GETIR10.getConstant());
			params.put(Segment.Param.CURRENCY, getCurrency());
			params.put(Segment.Param.TOTAL, order.totalChargedAmount);
			params.put(Segment.Param.PRODUCTS, purchaseItemsTemp_Segment);

			sendSegmentTrackEvent(Segment.Event.ORDER_COMPLETED, params);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends a water order to AppsFlyer, Firebase, Facebook and Segment, in that order, using the
	 * same steps as the market method with the water service type and event names.
	 */
	@Override
	public void sendWaterPurchaseEvent(GetirMergeOrderBO order) {
		try {
			final double vat = order.totalChargedAmount;
			String orderId = order.id;

			Context context = GetirApplication.getInstance().getApplicationContext();

			ArrayList<Item> purchaseItemsTemp_AF = new ArrayList<>();
			ArrayList<Item> purchaseItemsTemp_FB = new ArrayList<>();
			ArrayList<ProductItem> purchaseItemsTemp_Segment = new ArrayList<>();

			for (MarketProductBO selected : order.getProducts()) {
				purchaseItemsTemp_FB.add(new Item(selected.id, selected.price, selected.orderCount));
				purchaseItemsTemp_AF.add(new Item(selected.id, selected.price, selected.orderCount));
				purchaseItemsTemp_Segment.add(new ProductItem(selected.id, selected.price, selected.orderCount, selected.category, selected.name));
			}

			HashMap<Appsflyer.Param, Object> purchaseParams = new HashMap<>();
			//purchase parameters
			purchaseParams.put(Appsflyer.Param.REVENUE, vat);
			if (!android.text.TextUtils.isEmpty(order.city))
				purchaseParams.put(Appsflyer.Param.CITY, order.city);
			purchaseParams.put(Appsflyer.Param.CONTENT_TYPE, CONTENT_TYPE);
			purchaseParams.put(Appsflyer.Param.CURRENCY, getCurrency());
			purchaseParams.put(Appsflyer.Param.ORDER_ID, orderId);
			purchaseParams.put(Appsflyer.Param.CONTENT_LIST, purchaseItemsTemp_AF);
			mAppsFlyerLogger.logEvent(context, getAppsflyerEvent(Appsflyer.Event.WATER_PURCHASE), handleAppsFlyerData(purchaseParams));


			HashMap<Firebase.Param, Object> purchaseParams_Firebase = new HashMap<>();
			purchaseParams_Firebase.put(Firebase.Param.CURRENCY, getCurrency());
			purchaseParams_Firebase.put(Firebase.Param.VALUE, vat);
			purchaseParams_Firebase.put(Firebase.Param.TRANSACTION_ID, orderId);
			mFirebaseAnalytics.logEvent(getFirebaseEvent(Firebase.Event.WATER_PURCHASE), mapToBundle(handleFirebaseData(purchaseParams_Firebase)));

			mFirebaseAnalytics.logEvent(getFirebaseEvent(Firebase.Event.UNLOCK_ACHIEVEMENT), mapToBundle(handleFirebaseData(purchaseParams_Firebase)));

			EventServiceType eventServiceType = EventServiceType.SERVICE_GETIR_WATER;
			// The water logger is chosen before logPurchase.
			setFBLogger(eventServiceType);

			HashMap<Facebook.Param, Object> table = new HashMap<>();
			table.put(Facebook.Param.CONTENT_TYPE, PRODUCT_CONTENT);
			table.put(Facebook.Param.CONTENT, purchaseItemsTemp_FB);
			mFBLogger.logPurchase(BigDecimal.valueOf(vat),
					Currency.getInstance(getCurrency()),
					mapToBundle(handleFacebookData(table)));


			table.put(Facebook.Param.CURRENCY, getCurrency());
			setFBLogger(EventServiceType.SERVICE_GETIR10);
			// The follow-up event is SPENT_CREDITS on the default service logger, carrying the
			// order total.
			mFBLogger.logEvent(getFacebookEvent(Facebook.Event.SPENT_CREDITS), BigDecimal.valueOf(vat).doubleValue(), mapToBundle(handleFacebookData(table)));


			HashMap<Segment.Param, Object> params = new HashMap<>();
			params.put(Segment.Param.ORDER_ID, order.id);
			params.put(Segment.Param.SERVICE_TYPE, eventServiceType.getConstant());
			params.put(Segment.Param.CURRENCY, getCurrency());
			params.put(Segment.Param.TOTAL, order.totalChargedAmount);

			params.put(Segment.Param.PRODUCTS, purchaseItemsTemp_Segment);

			sendSegmentTrackEvent(Segment.Event.ORDER_COMPLETED, params);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends a water marketplace purchase to Facebook only. There is no AppsFlyer, Firebase or
	 * Segment event. The payload is the amount used for both Facebook events.
	 */
	@Override
	public void sendWaterMpPurchaseEvent(List<WaterBasketItemBO> products, Double payload) {
		try {
			ArrayList<Item> purchaseItemsTemp_FB = new ArrayList<>();

			// Unboxing a null payload throws. The catch below prints it, and nothing is sent.
			final double vat = payload;
			if (products != null) {
				for (WaterBasketItemBO selected : products) {

					// Items with a null price or a null count are left out of the content. A null
					// product list gives empty content, but the purchase is still logged.
					if (selected.getPrice() != null && selected.getCount() != null) {
						purchaseItemsTemp_FB.add(new Item(selected.getProductId(), selected.getPrice().doubleValue(), selected.getCount().intValue()));
					}
				}
			}

			EventServiceType eventServiceType = EventServiceType.SERVICE_GETIR_WATER_MP;
			// The water marketplace logger receives the purchase.
			setFBLogger(eventServiceType);

			HashMap<Facebook.Param, Object> table = new HashMap<>();
			table.put(Facebook.Param.CONTENT_TYPE, PRODUCT_CONTENT);
			table.put(Facebook.Param.CONTENT, purchaseItemsTemp_FB);
			mFBLogger.logPurchase(BigDecimal.valueOf(vat),
					Currency.getInstance(getCurrency()),
					mapToBundle(handleFacebookData(table)));


			table.put(Facebook.Param.CURRENCY, getCurrency());
			setFBLogger(EventServiceType.SERVICE_GETIR10);
			// The follow-up DONATE event goes to the default service logger with the same amount,
			// and that logger stays selected.
			mFBLogger.logEvent(getFacebookEvent(Facebook.Event.DONATE), BigDecimal.valueOf(vat).doubleValue(), mapToBundle(handleFacebookData(table)));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends a GA screen view only for a non-empty name, attaching the client id dimension when it
	 * is known.
	 */
	@Override
	public void sendScreenView(String screenName) {
		if (!TextUtils.isEmpty(screenName)) {
			// setScreenName changes the tracker's state, so GA events sent later through mTracker
			// also carry this screen name.
			mTracker.setScreenName(screenName);
			HitBuilders.ScreenViewBuilder screenEventBuilder = new HitBuilders.ScreenViewBuilder();
			if (mClientId != null) {
				screenEventBuilder.setCustomDimension(1, mClientId);
			}
			mTracker.send(screenEventBuilder.build());
		}
	}

	/**
	 * Null and empty values are ignored, so the previous currency stays. No other check is made,
	 * and a non-ISO code fails later inside the purchase methods.
	 */
	@Override
	public void setCurrency(String currency) {
		if (!TextUtils.isEmpty(currency)) sCurrency = currency;
	}

	/**
	 * Delegates with the none service type, which the overload below leaves out of the properties.
	 */
	@Override
	public void sendSegmentScreenEvent(Segment.Screen screen) {
		sendSegmentScreenEvent(screen, EventServiceType.SERVICE_NONE.getConstant());
	}

	/**
	 * Segment
	 */
	@Override
	public void sendSegmentScreenEvent(Segment.Screen screen, int serviceType) {
		// Sends a Segment screen call with an optional service type and the device type. An
		// unmapped screen is sent with an empty name.
		Context context = GetirApplication.getInstance().getApplicationContext();

		Properties properties = new Properties();
		//sending only if it's not none type
		if (serviceType != EventServiceType.SERVICE_NONE.getConstant()) {
			properties.put(CustomSegmentParams.SERVICE_TYPE.getValue(), serviceType);
		}
		properties = addDeviceTypeToProperties(properties);

		// Analytics.with returns the Segment client for the context, and screen queues the call
		// for upload.
		Analytics.with(context).screen(getScreenName(screen), properties);
	}

	/**
	 * Leanplum
	 */
	@Override
	public void trackLeanplumScreenEvent(Segment.Screen screen) {
		// The Segment screen name doubles as the Leanplum event name, so both receive the same
		// string. An unmapped screen is tracked under an empty name.
		Leanplum.track(getScreenName(screen));

	}

	/**
	 * Tracks a Segment event whose only property is the device type.
	 */
	@Override
	public void sendSegmentTrackEvent(Segment.Event event) {
		Context context = GetirApplication.getInstance().getApplicationContext();

		Properties properties = addDeviceTypeToProperties(null);
		Analytics.with(context).track(getSegmentEvent(event), properties);


	}


    /**
     * Converts the param map with handleSegmentData and then adds the device type. A null map
     * sends only the device type. Lookup failures in the param conversion reach the caller.
     */
    @Override
    public void sendSegmentTrackEvent(Segment.Event event, HashMap<Segment.Param, Object> data) {
        Context context = GetirApplication.getInstance().getApplicationContext();

        Properties properties = handleSegmentData(data);
        properties = addDeviceTypeToProperties(properties);
        Analytics.with(context).track(getSegmentEvent(event), properties);
    }

    /**
     * Logs the event with converted parameters to the current logger, then resets the logger even
     * when the send failed or was skipped.
     */
    @Override
    public void sendFBEvent(Facebook.Event event, HashMap<Facebook.Param, Object> data) {
        try {
            String eventName = getFacebookEvent(event);
            if(!TextUtils.isEmpty(eventName)) {
				HashMap<String, Object> dataMap = handleFacebookData(data);
				Bundle bundle = mapToBundle(dataMap);
				mFBLogger.logEvent(eventName, bundle);
			}
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Go back to the default logger once the event is sent
        setFBLogger(EventServiceType.SERVICE_NONE);
    }

    /**
     * Like the overload above, but also passes a numeric value to logEvent, which Facebook records
     * as the event's value to sum.
     */
    @Override
    public void sendFBEvent(Facebook.Event event, double value, HashMap<Facebook.Param, Object> data) {
        try {
            String eventName = getFacebookEvent(event);
            if(!TextUtils.isEmpty(eventName)) {
				HashMap<String, Object> dataMap = handleFacebookData(data);
				Bundle bundle = mapToBundle(dataMap);
				mFBLogger.logEvent(eventName, value, bundle);
			}
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Go back to the default logger once the event is sent
        setFBLogger(EventServiceType.SERVICE_NONE);
    }

    /**
     * Adds the service type only when it is not the none constant, then the device type.
     */
    @Override
    public void sendSegmentTrackEvent(Segment.Event event, int serviceType) {
        Context context = GetirApplication.getInstance().getApplicationContext();
        Properties properties = new Properties();
        if(serviceType != EventServiceType.SERVICE_NONE.getConstant()) {
			properties.put(CustomSegmentParams.SERVICE_TYPE.getValue(), serviceType);
		}

        properties = addDeviceTypeToProperties(properties);
        Analytics.with(context).track(getSegmentEvent(event), properties);
    }

    /**
     * Like the service-type overload, but also records which screen the event happened on, using
     * the Segment screen name.
     */
    @Override
    public void sendSegmentTrackEvent(Segment.Event event, Segment.Screen screen, int serviceType) {
        Context context = GetirApplication.getInstance().getApplicationContext();
        Properties properties = new Properties();
        if(serviceType != EventServiceType.SERVICE_NONE.getConstant()) {
			properties.put(CustomSegmentParams.SERVICE_TYPE.getValue(), serviceType);
		}

        // The screen is stored under on_screen as its mapped name. An unmapped screen stores an
        // empty string.
        properties.put(CustomSegmentParams.ON_SCREEN.getValue(), getScreenName(screen));

        properties = addDeviceTypeToProperties(properties);
        Analytics.with(context).track(getSegmentEvent(event), properties);
    }

    /**
     * Passes category as the GA action and action as the label, with a value of 0, which means no
     * value.
     */
    @Override
    public void sendGAEvent(GAEvents event, String category, String action) {
        sendGAEvent(event, category, action, 0L);
    }

    /**
     * Chain of overloads: (event) calls (event, null), which calls (event, category, null), which
     * calls the four-argument form. Only the GA category, taken from the event, is always set.
     */
    @Override
    public void sendGAEvent(GAEvents event) {
        sendGAEvent(event, null);
    }

    /**
     * The category argument ends up as the GA action, and the label stays unset.
     */
    @Override
    public void sendGAEvent(GAEvents event, String category) {
        sendGAEvent(event, category, null);
    }

    /**
     * Sends a Segment screen call with the source and device type. A null source is still put into
     * the properties.
     */
    @Override
    public void sendSegmentScreenEvent(Segment.Screen screen, String source) {
        Context context = GetirApplication.getInstance().getApplicationContext();
        Properties properties = new Properties();
        properties.put(CustomSegmentParams.SOURCE.getValue(), source);

        properties = addDeviceTypeToProperties(properties);
        Analytics.with(context).screen(getScreenName(screen), properties);
    }

    /**
     * Sends a Segment screen call with converted params and the device type. A null map sends only
     * the device type.
     */
    @Override
    public void sendSegmentScreenEvent(Segment.Screen screen, HashMap<Segment.Param, Object> data) {
        Context context = GetirApplication.getInstance().getApplicationContext();
        Properties properties = handleSegmentData(data);
        properties = addDeviceTypeToProperties(properties);
        Analytics.with(context).screen(getScreenName(screen), properties);
    }

    /**
     * Chooses the service logger and then delegates. The delegate resets the logger afterwards, so
     * the choice lasts for one event only.
     */
    @Override
    public void sendFBEvent(Facebook.Event event, EventServiceType eventServiceType) {
        setFBLogger(eventServiceType);
        sendFBEvent(event);
    }

    /**
     * Chooses the logger for this one event with parameters, and the delegate resets it
     * afterwards.
     */
    @Override
    public void sendFBEvent(Facebook.Event event, HashMap<Facebook.Param, Object> data, EventServiceType eventServiceType) {
        setFBLogger(eventServiceType);
        sendFBEvent(event, data);
    }

    /**
     * Chooses the logger for this one valued event, and the delegate resets it afterwards.
     */
    @Override
    public void sendFBEvent(Facebook.Event event, double value, HashMap<Facebook.Param, Object> data, EventServiceType eventServiceType) {
        setFBLogger(eventServiceType);
        sendFBEvent(event, value, data);
    }

    /**
     * Segment property keys. getSegmentParam finds them by the Segment.Param name, so constant
     * names must match those params exactly. The strings themselves are not unique: amount,
     * error_code, category_name, product_category_id, available_services and
     * listed_restaurant_number each appear under more than one constant.
     */
    public enum CustomSegmentParams {
        ORDER_ID("order_id"),
        RESTAURANT_ID("restaurant_id"),
        FAVORITE("favorite"),
        WAREHOUSE_ID("warehouse_id"),
        CURRENCY("currency"),
        SERVICE_TYPE("service_type"),
        PRODUCT("product"),
        PRODUCTS("products"),
        CART_AMOUNT("cart_amount"),
        TOTAL("total"),
        PRODUCT_ID("product_id"),
        PRODUCT_NAME("product_name"),
        PRODUCT_PRICE("product_price"),
        PRODUCT_QUANTITY("product_quantity"),
        PRODUCT_CATEGORY("category"),
        PRODUCT_CATEGORY_IDS("product_category_id"),
        PRODUCT_SOURCE_CATEGORY_ID("product_source_category_id"),
        PRODUCT_SOURCE_CATEGORY_NAME("product_source_category_name"),
        SOURCE_CATEGORY_ID("source_category_id"),
        DEEP_LINK_URL("deep_link_url"),
        FINAL_SOURCE("finalSource"),
        PRESEARCH_SOURCE("presearch_source"),
        SOURCE("source"),
        /**
         * Some keys contain spaces and capital letters, and they are sent exactly as written.
         */
        RECOMMENDATION_SOURCE("Recommend Type"),
        PROMO_ID("promo_id"),
        PROMO_CODE("promo_code"),
        CREDIT_CARD_ADDING_TYPE("card_adding_type"),
        POSITION("position"),
        BANNER_ID("banner_id"),
        CUISINE_ID("cuisine_id"),
        REORDER_FAILURE_REASON("reason"),
        SERVICE_AVAILABILITY("available_services"),
        SERVICE_AVAILABILITY_FLAG("service_availability_flag"),
        SEARCHED_KEYWORD("keyword"),
        SEARCH_KEYWORD("searchKeyword"),
        TAPPED_TAB("tab"),
        SUBCATEGORY_NAME("subcategory_name"),
        PRODUCT_SUBCATEGORY_ID("product_subcategory_id"),
        SUBCATEGORY_ID("subcategory_id"),
        SOURCE_SUBCATEGORY_ID("product_source_subcategory_id"),
        SOURCE_SUBCATEGORY_NAME("product_source_subcategory_name"),
        POPUP_ID("popup_id"),
        CATEGORY_ID("category_id"),
        CATEGORY_NAME("category_name"),
        PRODUCT_CATEGORY_ID("product_category_id"),
        TYPE("type"),
        DELIVERY_TYPE("delivery_type"),
        SMART_FILTER("smart_filter"),
        MINIMUM_BASKET_AMOUNT("minimum_basket_amount"),
        PAYMENT_METHOD("payment_method"),
        SORT_TYPE("sort_type"),
        CUISINE("cuisine"),
        /**
         * TIP_AMOUNT and GETIR_WALLET_AMOUNT both send the key "amount".
         */
        TIP_AMOUNT("amount"),
        TIP_STATUS("status"),
        TIP_ERROR_CODE("error_code"),
        BASKET_LIST("basket_list"),
        BASKET_LIST_IDS("basket_list_ids"),
        RESTAURANT_COUNT("listed_restaurant_number"),
        RECOMMENDED_LIST("recommended_list"),
        RECOMMENDED_LIST_IDS("recommended_list_ids"),
        DEVICE_TYPE("device_type"),
        TIP_COMPONENT_AVAILABILITY("tip_component_availability"),
        RATING("rating"),
        MESSAGE_ID("message_id"),
        COMMENT("comment"),
        SHARE_TEXT("share_text"),
        SHARE_URL("share_url"),
        CANCELLATION_REASON("cancellation_reason"),
        TRANSACTION_ID("transaction_id"),
        PROMO_CODE_APPLIED_STATUS("promo_code_applied_status"),
        PROMO_TYPE("promo_type"),
        PROMO_DISCOUNT_AMOUNT("promo_discount_amount"),
        PROMO_MAX_ITEM("promo_max_item_count"),
        PROMO_ITEMS("promo_items"),
        ERROR("error"),
        COMMENT_ADDED("comment_added"),
        RATING_TYPE("rating_type"),
        GETIR_WALLET_AMOUNT("amount"),
        /**
         * This constant's odd casing is what getSegmentParam's explicit case matches. Renaming it
         * would break that case.
         */
        GETIr_WALLET_ERROR_CODE("error_code"),
        GETIR_WALLET_AMOUNT_INDEX("amount_index"),
        GETIR_WALLET_BANNER_INDEX("banner_index"),
        GETIR_WALLET_FILTER_SHOWN("filter_shown"),
        GETIR_WALLET_CATEGORY_NAME("category_name"),
        GETIR_WALLET_DATE_PICKED("date_picked"),
        GETIR_WALLET_SELECTED_TRANSACTION_TYPE("selected_transaction_type"),
        CLIENT_ID("client_id"),
        DEVICE_ID("device_id"),
        LATITUDE("lat"),
        LONGITUDE("lon"),
        AVAILABLE_SERVICES("available_services"),
        OPENING_SERVICE("opening_service"),
        FROM_BACKGROUND("from_background"),
        APP_VERSION("app_version"),
        FIRST_SELECTED_ADDRESS("first_selected_address"),
        ON_SCREEN("on_screen"),
        ADDED_FROM("added_from"),
        SHOWN_SERVICES("shown_services"),
        CLICKED_SERVICE_TYPE("clicked_service_type"),
        /**
         * This group of keys uses title case with spaces, unlike the snake_case keys above.
         */
        DEBT_SOURCE("Debt Source"),
        DEBT_TYPE("Debt Type"),
        STATUS("Status"),
        ERROR_CODE("Error Code"),
        ERROR_NAME("Error Name"),
        AMOUNT("Amount"),
        USER_DEBTED("User Debted"),
        USER_TYPE("User Type"),
        RESPONSE("Response"),
        OBJECTION("Objection"),
        DEBT_AMOUNT("Debt Amount"),
        TIP_SHOWN("tip_shown"),
        PRESELECTED_AMOUNT("preselected_amount"),
        PRESELECTED_BUTTON("preselected_button"),
        TIP_BUTTONS("tip_buttons"),
        TAPPED_TIP_BUTTONS("tapped_tip_buttons"),
        TIPPED_AMOUNT("tipped_amount"),
        DISTANCE("distance"),
        CONNECTION_TIME("Connection Time"),
        TAPPED_NAME("tapped_name"),
        SELECTED_TAGS_ID("selected_tags_id"),
        SELECTED_TAGS_TITLE("selected_tags_title"),
        TIP_SHOWN_WITH_TAGS("tip_shown_with_tags"),
        PAYPAL_HAS_DEEPLINK("paypal_has_deeplink"),
        BRAND_NAME("brand_name"),
        VENDOR_ID("vendor_id"),
        BRAND_POSITON("brand_position"),
        PRODUCT_POSITION("product_position"),
        FAILED_STATUS("failed_status"),
        FAILED_REASON("failed_reason"),
        ORDER_SCHEDULED("order_scheduled"),
        ERROR_CODE_WATER_MP("error_code"),
        PROMOTION_APPLIED_STATUS("promotion_applied_status"),
        BUTTON_TYPE("button_type"),
        VIEW_TYPE("view_type"),
        RESTAURANT_LIST_IDS("restaurant_list_ids"),
        LISTED_RESTAURANT_NUMBER("listed_restaurant_number"),
        PAYMENT_METHOD_TYPE("payment_method_type"),
        QUEUE_RESPONSE("response"),
        MARKET_ERROR_NAME("error_name"),
        LIVE_CHAT_SELECTED_REASON("live_chat_reason"),
        ORDER_STATUS("order_status"),
        ORDER_ETA("order_eta"),
        LIVE_SUPPORT_CHAT_SOURCE("live_chat_source"),
        MINUTES_PASSED_SINCE_PURCHASE("minutes_passed_since_purchase"),
        ELIGIBLE_PROMOTION_NUMBER("eligible_promotion_number"),
        ELIGIBLE_PROMOTION_LIST("eligible_promotion_list"),
        ID("id"),
        FREE_DELIVERY_BACKEND_STATUS("free_delivery_backend_status"),
        BASKET_SIZE("basket_size"),
        DELIVERY_FEE("delivery_fee"),
        AMOUNT_LEFT_TO_FREE_DELIVERY("amount_left_to_free_delivery")
        ;

        private String value;

        CustomSegmentParams(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Screen names for Segment screen calls and Leanplum tracking, chosen by getScreenName. Some
     * constants share a value, so those screens arrive in Segment under one name.
     */
    enum CustomSegmentScreenEvents {
        SPLASH("Splash"),
        LANDING("Landing Page"),
        ONBOARDING("Onboarding"),
        LOGIN("Login"),
        REGISTER("Register"),
        FORGOT_PASSWORD("Forgot Password"),
        ACTIVATION("Activation"),
        MAIN("Main"),
        SEARCH("Search"),
        /**
         * The basket screen is reported as "Cart".
         */
        BASKET("Cart"),
        CHECKOUT("Checkout"),
        RESTAURANT_DETAIL("Restaurant Detail"),
        PRODUCT_DETAILS("Product Details"),
        PROMO_MAIN("Promo Main"),
        PROMO_DETAIL("Promo Detail"),
        PRODUCT_LIST("Product List"),
        PROFILE("Profile"),
        ADDRESS_LIST("Address List"),
        FOOD_PAYMENT_METHOD("Payment Methods"),
        PAYMENT_METHOD_FORM("Payment Method Form"),
        PAYMENT_METHOD_OTP("Payment Method OTP"),
        FAVORITE_PRODUCTS("Favorite Products"),
        FAVORITE_STORES("Favourites Stores"),
        PREVIOUS_ORDERS("Previous Orders"),
        PREVIOUS_INVOICES("Previous Invoices"),
        PAYMENT_METHODS("Payment Methods"),
        INVOICE_INFORMATION("Invoice Information"),
        PASSWORD_CHANGE("Password Change"),
        COMMUNICATION_PERMISSIONS("Communication Permissions"),
        TRACK_ORDER("Track Order"),
        RATING("Rating"),
        RESTAURANT_RATING("Restaurant Rating"),
        COURIER_RATING("Courier Rating"),
        TIP_CHECKOUT("Tip Checkout"),
        ORDER_DETAIL("Order Detail"),
        FOOD_PREVIOUS_ORDERS("Food Previous Orders"),
        ARTISAN_ORDER_DETAIL("Artisan Order Detail"),
        FILTERED_RESTAURANTS("Filtered Restaurants"),
        FILTERED_SHOPS("Filtered Shops"),
        PURCHASE_SUCCESS_POPUP_CONFIRM("Purchase Success Popup Confirmed"),
        GETIR_WALLET_ACTIVATION("GetirWallet Activation"),
        GETIR_WALLET_OTP("GetirWallet OTP"),
        GETIR_WALLET_LANDING("GetirWallet Landing"),
        GETIR_WALLET_FAQ("GetirWallet FAQ"),
        GETIR_WALLET_PRIVACY_STATEMENT("GetirWallet Privacy Statement"),
        GETIR_WALLET_TOPUP("GetirWallet Topup"),
        GETIR_WALLET_DEACTIVATE("GetirWallet Deactivate"),
        GETIR_WALLET_WITHDRAW_TO_CARD("GetirWallet Withdraw To Card"),
        GETIR_WALLET_WITHDRAWABLE_CARDS("GetirWallet Withdrawable Cards"),
        GETIR_WALLET_TRANSACTION_LIST("GetirWallet Transaction List"),
        GETIR_WALLET_TRANSACTION_FILTER("GetirWallet Transaction Filter"),
        GETIR_WALLET_DATE_PICKER("GetirWallet Datepicker"),
        GETIR_WALLET_MENU("GetirWallet Menu"),
        GETIR_WALLET_AGREEMENT("GetirWallet Agreement"),
        GETIR_WALLET_PAYMENT_METHODS("GetirWallet Payment Methods"),
        LANDING_PAGE("Landing Page"),
        GETIRBITAKSI_OTP("GetirBiTaksi OTP"),
        HOME("Home"),
        GETIRBITAKSI_PREFERENCES("GetirBiTaksi Preferences"),
        GETIRBITAKSI_ONBOARDING("GetirBiTaksi Onboarding"),
        GETIRBITAKSI_ADDRESS("GetirBiTaksi Address"),
        BRAND_DETAIL("Brand Detail"),
        WATER_PROMO_MAIN("Promo"),
        LOCATION_PERMISSION_DISCLAIMER("Location permission disclaimer"),
        RECOMMENDED_RESTAURANT_LIST("Recommended Restaurant List"),
        /**
         * The value contains a non-ASCII character and is sent exactly as written.
         */
        LOYALTY("Müdavim"),
        ANNOUNCEMENT_MAIN("Announcement Main"),
        STORE_RATING_SHOWN("Store Rating Shown")
        ;

        private String value;

        CustomSegmentScreenEvents(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Segment track event names chosen by getSegmentEvent. Some values repeat across constants,
     * and some end with a space. Both are sent exactly as written.
     */
    public enum CustomSegmentEvents {

        PRODUCT_ADDED_TO_FAVORITES("Product Added to Favorites"),
        PRODUCT_REMOVED_FROM_FAVORITES("Product Removed from Favorites"),
        RESTAURANT_ADDED_TO_FAVORITES("Restaurant Added to Favorites"),
        RESTAURANT_REMOVED_FROM_FAVORITES("Restaurant Removed from Favorites"),
        DEEP_LINK_OPENED("Deep Link Opened"),
        PRODUCT_REMOVED("Product Removed"),
        PRODUCT_CLICKED("Product Clicked"),
        PRODUCT_ADDED("Product Added"),
        CHECKOUT_STARTED("Checkout Started"),
        ORDER_COMPLETED("Order Completed"),
        CONTINUE_WITHOUT_LOGIN("Continue Without Login"),
        SIGN_UP_SUCCESSFUL("Signup Successful"),
        /**
         * The trailing space is part of the name Segment receives. ADDRESS_DELETED below also has
         * one.
         */
        ACTIVATION_SUCCESSFUL("Activation Successful "),
        LOCATION_PERMISSION_DENIED("Location Permission Denied"),
        LOCATION_PERMISSION_GRANTED("Location Permission Granted"),
        ADDRESS_ADDED("Address Added"),
        ADD_CARD_TAPPED("Add Card Tapped"),
        PAYMENT_METHOD_DELETED("Payment Method Deleted"),
        PAYMENT_METHOD_ADDED("Payment Method Added Successfully"),
        FACEBOOK_SIGN_IN_CLICKED("Facebook Sign In Clicked"),
        FACEBOOK_CONNECT_CLICKED("Facebook Connect"),
        FACEBOOK_DISCONNECT_CLICKED("Facebook disconnect"),
        GOOGLE_SIGN_IN_CLICKED("Google Sign in Clicked"),
        GOOGLE_CONNECT_CLICKED("Google Connect"),
        GOOGLE_DISCONNECT_CLICKED("Google disconnect"),
        FACEBOOK_SIGN_IN_SUCCESSFUL("Facebook Sign In Successful"),
        FACEBOOK_CONNECT_SUCCESSFUL("Facebook connect_successful"),
        FACEBOOK_DISCONNECT_SUCCESSFUL("Facebook disconnect_successful"),
        GOOGLE_SIGN_IN_SUCCESSFUL("Google Sign in Successful"),
        GOOGLE_CONNECT_SUCCESSFUL("Google connect_successful"),
        GOOGLE_DISCONNECT_SUCCESSFUL("Google disconnect_successful"),
        FACEBOOK_SIGN_IN_FAILED("Facebook Sign In Failed"),
        FACEBOOK_CONNECT_FAILED("Facebook connect_failed"),
        FACEBOOK_DISCONNECT_FAILED("Facebook disconnect_failed"),
        GOOGLE_SIGN_IN_FAILED("Google Sign In Failed"),
        GOOGLE_CONNECT_FAILED("Google connect_failed"),
        GOOGLE_DISCONNECT_FAILED("Google disconnect_failed"),
        LOGIN_SUCCESSFUL("Login Successful"),
        MARKETING_COMMUNICATIONS_CHECKED("Marketing Communications Checked"),
        OTP_RESEND("One Time Password Resend"),
        ADD_NEW_ADDRESS("Add New Address"),
        ADDRESS_DELETED("Address Deleted "),
        USE_CURRENT_LOCATION("Use Current Location"),
        ADDRESS_PICKED_FROM_SEARCH_RESULTS("Address Picked from Search Results"),
        ADDRESS_FORM_RETRIEVED("Address Form Retrieved"),
        STREET_NUMBER_VALIDATION_TRIGGERED("Street Number Validation Triggered"),
        ADD_NEW_CARD_TAPPED("Add New Card Clicked"),
        CARD_CHANGED("Card Changed"),
        SELECT_PROMOTION_TAPPED("Select Promo Clicked"),
        PROMO_PICKED("Promo Picked"),
        ADD_PROMO_CODE_TAPPED("Add Promo Code Clicked"),
        PROMO_CODE_APPLIED("Promo Code Applied"),
        SEND_RATING_TAPPED("Send Rating Clicked"),
        TIP_SENT("Tip Sent"),
        SERVICE_AVAILABILITY("Service Availability"),
        CATEGORY_TAPPED("Category Clicked"),
        CART_EMPTIED("Cart Emptied"),
        EMPTY_CART_TAPPED("Empty Cart Tapped"),
        ORDER_TRACKED("Order Tracked"),
        ORDER_DETAIL_VIEWED("Order Detail Viewed"),
        SEARCH_POPULAR_TAPPED("Search Popular Clicked"),
        PROMOS_TAB_TAPPED("Promo Tab Clicked"),
        LOGGED_OUT("Logged Out"),
        CUISINE_TAPPED("Cuisine Clicked"),
        RESTAURANT_TAPPED("Restaurant Clicked"),
        BANNER_CLICKED("Banner Clicked"),
        ADDITIONAL_INFO_TAPPED("Additional Info Clicked"),
        SUBCATEGORY_TAPPED("Subcategory Clicked"),
        POPUP_SEEN("Pop Up Seen"),
        POPUP_NEGATIVE_TAPPED("Pop Up Negative Clicked"),
        POPUP_POSITIVE_TAPPED("Pop Up Positive Clicked"),
        SET_DELIVERY_ADDRESS_TAPPED("Set Delivery Address Clicked"),
        LANDING_SEARCH_BAR_CLICKED("Search - Landing Page"),
        PRODUCT_SUGGESTION_PRODUCT_ADDED("Suggestion Product Added"),
        REORDER_CLICKED("Reorder Clicked"),
        REORDER_FAILED("Reorder Failed"),
        REORDER_BASKET_CREATED("Reorder Basket Created"),
        LIVE_SUPPORT_TAPPED("Live Support Clicked"),
        /**
         * Food and general basket replacement constants share the same two names.
         */
        FOOD_BASKET_REPLACEMENT_POPUP_SHOWN("Basket Replacement Popup Shown"),
        FOOD_BASKET_REPLACEMENT_APPROVED("Basket Replacement Approved"),
        BASKET_REPLACEMENT_POPUP_SHOWN("Basket Replacement Popup Shown"),
        BASKET_REPLACEMENT_APPROVED("Basket Replacement Approved"),
        CUISINE_TAPPED_ON_SEARCH("Cuisine Clicked on Search"),
        RECENT_SEARCH_TAPPED("Recent Search Clicked"),
        SEARCH_RESULT_TAPPED("Clicked Search Result"),
        FILTER_CLICKED("Filter Clicked"),
        FILTER_APPLIED("Filter Applied"),
        SORTING_CLICKED("Sorting Clicked"),
        SORTING_APPLIED("Sorting Applied"),
        CATALOG_VIEW_CLICKED("Catalog View Clicked"),
        LIST_VIEW_CLICKED("List View Clicked"),
        FILTER_EXPANDED("Filter Expanded"),
        FILTER_COLLAPSED("Filter Collapsed"),
        CLEAN_FILTER_CLICKED("Clean Filter Clicked"),
        VIEW_ALL_CLICKED("View All Clicked"),
        CHIPS_REMOVED("Chips Removed"),
        SWITCH_LIST_VIEW("Switch List View"),
        SWITCH_CATALOG_VIEW("Switch Catalog View"),
        SEARCH_RESTAURANT_PRODUCTS_CLICKED("Search Restaurant Products Clicked"),
        /**
         * The market and artisan recommended-list constants share this value.
         */
        MARKET_RECOMMENDED_LIST_VIEWED("Recommended List Viewed"),
        ADDRESS_BOTTOM_SHEET_UPDATED("Address Bottom Sheet Updated"),
        COMPLETE_ADDRESS_BOTTOM_SHEET_SEEN("Complete Address Bottom Sheet Seen"),
        NPS_RATE_CLICKED("NPS Rate Clicked"),
        NPS_RATE_SENT("NPS Rate Sent"),
        NPS_SHARE_TEMPLATE_SHOWN("NPS Share Template Shown"),
        NPS_DISMISSED("NPS Dismissed"),
        ORDER_CANCELLED("Order Cancelled"),
        RESTAURANT_COMMENT_CLICKED("Restaurant Comments Clicked"),
        RESTAURANT_ABOUT_CLICKED("About Restaurant Clicked"),
        GETIR_WALLET_ICON_CLICKED("GetirWallet Icon Clicked"),
        GETIR_WALLET_OPEN_ACCOUNT_CLICKED("GetirWallet Open Account Clicked"),
        GETIR_WALLET_PAYMENT_METHOD_CLICKED("GetirWallet Payment Method Clicked"),
        GETIR_WALLET_PROFILE_CLICKED("GetirWallet (Profile) Clicked"),
        GETIR_WALLET_ACTIVATION_CLICKED("GetirWallet Activation Clicked"),
        GETIR_WALLET_ACTIVATION_FAILED("GetirWallet Activation Failed"),
        GETIR_WALLET_OTP_RESEND_CLICKED("GetirWallet OTP Resend Clicked"),
        GETIR_WALLET_ACTIVATION_SUCCESSFUL("GetirWallet Activation Successful"),
        GETIR_WALLET_TOPUP_CLICKED("GetirWallet Topup Clicked"),
        GETIR_WALLET_SHOW_ALL_TRANSACTIONS_CLICKED("GetirWallet Show All Transactions Clicked"),
        GETIR_WALLET_TRANSACTION_CLICKED("GetirWallet Transaction Clicked"),
        GETIR_WALLET_FILTER_CLEANED("GetirWallet Filter Cleaned"),
        GETIR_WALLET_DATEPICKER_CANCEL_CLICKED("GetirWallet Datepicker Cancel Clicked"),
        GETIR_WALLET_DATEPICKER_CONFIRM_CLICKED("GetirWallet Datepicker Confirm Clicked"),
        GETIR_WALLET_FILTER_CLICKED("GetirWallet Filter Clicked"),
        GETIR_WALLET_GMONEY_INFO_CLICKED("GetirWallet gpara Info Clicked"),
        GETIR_WALLET_BALANCE_WITHDRAW_CLICKED("GetirWallet Balance Withdraw Clicked"),
        GETIR_WALLET_BALANCE_WITHDRAW_COMPLETED("GetirWallet Balance Withdraw Completed"),
        GETIR_WALLET_BALANCE_WITHDRAW_FAILED("GetirWallet Balance Withdraw Failed"),
        GETIR_WALLET_DEACTIVATE_CLICKED("GetirWallet Deactivate Clicked"),
        GETIR_WALLET_DEACTIVATE_COMPLETED("GetirWallet Deactivate Completed"),
        GETIR_WALLET_DEACTIVATE_FAILED("GetirWallet Deactivate Failed"),
        GETIR_WALLET_AMOUNT_SELECTION_CLICKED("GetirWallet Amount Selection Clicked"),
        GETIR_WALLET_BALANCE_ARROW_CLICKED("GetirWallet Balance Arrow Clicked"),
        GETIR_WALLET_ADD_NEW_CARD_CLICKED("GetirWallet Add New Card Clicked(Topup)"),
        GETIR_WALLET_CHANGE_DEFAULT_CARD_CLICKED("GetirWallet Change Default Card Clicked"),
        GETIR_WALLET_CHECKOUT_CHANGE_PAYMENT_METHOD_CLICKED("GetirWallet Checkout Change Payment Method Clicked"),
        GETIR_WALLET_TOPUP_COMPLETED("GetirWallet Topup Completed"),
        GETIR_WALLET_TOPUP_FAILED("GetirWallet Topup Failed"),
        GETIR_WALLET_BANNER_CLICKED("GetirWallet Banner Clicked"),
        APPLICATION_OPEN("App Open"),
        ADDRESS_TOOLTIP_SHOWN("Address Tooltip Shown"),
        /**
         * This value is snake_case while its neighbours are title case, so its Segment name looks
         * different from theirs.
         */
        PRODUCT_ADDED_BASKET_RECOMMENDATION("product_added_basket_recommendation"),
        PRODUCT_DETAIL_RECOMMENDATION_ADDED("Product Detail Recommendation Added"),
        LP_SHOW_ALL_CAMPAIGNS_CLICKED("Show All Campaigns Clicked"),
        LP_SEARCH_RESULT_LISTED("LP Search Result Listed"),
        LP_SERVICE_CLICKED("Service Clicked"),
        LP_SEARCH_HISTORY_CLICKED("Search History Clicked"),
        LP_SEARCH_SERVICE_CLICKED("LP Search Service Clicked"),
        LP_BUTTON_CLICKED("Landing Page Button Clicked"),
        SEND_BITAKSI("Send BiTaksi"),
        GETIRBITAKSI_USER_BLOCKED_POPUP("GetirBiTaksi User Blocked Pop-up"),
        GETIRBITAKSI_LOCATION_PERMISSION_POPUP("GetirBiTaksi Location Permission Pop-up"),
        GETIRBITAKSI_MATCHED_CALL("GetirBiTaksi Matched Call"),
        GETIRBITAKSI_WAITING_PAYMENT("GetirBiTaksi Waiting Payment"),
        GETIRBITAKSI_LOGIN_POPUP("GetirBiTaksi Login Pop-up"),
        GETIRBITAKSI_CANCEL_OBJECTION_COMPLETED("GetirBiTaksi Cancel Objection Completed"),
        CHECKOUT_ERROR("Checkout Error"),
        GETIRBITAKSI_DEBT_PAID("GetirBiTaksi Debt Paid"),
        GETIRBITAKSI_REGISTERED_ADDRESS("GetirBiTaksi Registered Address"),
        RESTAURANT_DETAIL("Restaurant Detail"),
        GETIRBITAKSI_SOCKET_CONNECTION("GetirBiTaksi Socket Connection"),
        FLOATING_WIDGED_TAPPED("Floating Widged Tapped"),
        PAYPAL_CAUSE_RESTART("Paypal First Login Redirection Issue"),
        PAYPAL_FLOW_STARTED("Paypal Flow Started"),
        PROMO_APPLIED("Promo Applied"),
        GIFT_ICON_TAPPED("Gift Icon Tapped"),
        FULL_NAME_INVALID("Full name invalid"),
        EMAIL_INVALID("E-mail invalid"),
        PHONE_NUMBER_INVALID("Phone number invalid"),
        USE_LOCATION_SERVICES_CLICKED("Use Location Services Clicked"),
        NAVIGATION_BUTTON_CLICKED("Navigation Button Clicked"),
        NAVIGATION_BUTTON_SEEN("Navigation Buttons Seen"),
        QUEUE_QUESTION_POPUP_RESPONSE("Queue Question Popup Response"),
        CATEGORY_POPUP_SHOWN("Category Popover Shown"),
        RECENT_SEARCH_VIEWED("Recent Search Viewed"),
        PROMO_ELIGIBILITY_RESULT("Promo Eligibility Result"),
        FLOATING_WIDGET_TAPPED("Floating Widget Tapped"),
        ARTISAN_RECOMMENDED_LIST_VIEWED("Recommended List Viewed"),
        SEARCH_RESULT_LISTED("Search Result Listed");

        private String value;

        CustomSegmentEvents(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * Firebase param keys chosen by getFirebaseParam. The food and artisan groups reuse the same
     * strings, and SERVICE_TYPE and TIP_SERVICE_TYPE share one, so in a bundle only the key name
     * is seen, not which enum produced it.
     */
    enum CustomFirebaseParams {

        FOOD_ADDED_TO_CART_FROM("added_from"),
        FOOD_ADDED_TO_CART_PRODUCT_ADD_TYPE("product_add_type"),
        FOOD_SEARCHED_TEXT("search_text"),
        FOOD_SEARCHED_FROM("searched_from"),
        FOOD_LOYALTY_OPENED_FROM("opened_from"),

        ARTISAN_ADDED_TO_CART_FROM("added_from"),
        ARTISAN_ADDED_TO_CART_PRODUCT_ADD_TYPE("product_add_type"),
        ARTISAN_SEARCHED_TEXT("search_text"),
        ARTISAN_SEARCHED_FROM("searched_from"),
        ARTISAN_LOYALTY_OPENED_FROM("opened_from"),

        TIP_SERVICE_TYPE("service_type"),
        TIP_AMOUNT("amount"),

        PRE_ORDER_OPTION_KEY("option_key"),
        PRE_ORDER_OPTION_DATE("date"),
        /**
         * The key sent for the default pre-order date is the word "now".
         */
        PRE_ORDER_DEFAULT_DATE("now"),
        PRE_ORDER_CHECKOUT_OPTION("scheduled_option_key"),
        PRE_ORDER_CHECKOUT_DATE("scheduled_date"),

        REORDER_FROM("reorder_from"),
        REORDER_FAILURE_REASON("reorder_failure_reason"),

        CLIENT_ID("client_id"),
        ORDER_ID("order_id"),
        SERVICE_TYPE("service_type"),
        POPUP_ID("popup_id"),
        POPUP_TOTAL_SEEN_TIME("total_seen_time_in_sec"),

        METHOD("method"),
        DISTANCE("distance"),
        /**
         * Autocomplete text uses the same search_text key as the food and artisan search params.
         */
        AUTOCOMPLETE_TEXT("search_text");

        private String value;

        CustomFirebaseParams(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }


    /**
     * Custom Firebase event names chosen by getFirebaseEvent. Firebase's own names, such as
     * purchase, are literals in that method instead.
     */
    enum CustomFirebaseEvents {

        FOOD_ADD_TO_CART("food_add_to_cart"),
        ARTISAN_ADD_TO_CART("artisan_add_to_cart"),
        MARKET_ADD_TO_CART("gbuyuk_add_to_cart"),
        WATER_ADD_TO_CART("gwater_add_to_cart"),
        FIRST_ORDER("first_order"),
        FIRST_FOOD_ORDER("first_food_order"),
        FIRST_ARTISAN_ORDER("first_artisan_order"),
        FIRST_BUYUK_ORDER("first_gb_order"),
        FIRST_WATER_ORDER("first_gw_order"),
        FOOD_PURCHASE("food_purchase"),
        ARTISAN_PURCHASE("artisan_purchase"),
        MARKET_PURCHASE("getirbuyuk_purchase"),
        WATER_PURCHASE("getirwater_purchase"),
        FOOD_SEARCHED("food_searched"),
        ARTISAN_SEARCHED("artisan_searched"),
        TIP_CHECKOUT_CLICKED("tip_checkout_clicked"),
        TIP_CHECKOUT_SUCCESS("tip_checkout_success"),
        TIP_CHECKOUT_FAIL("tip_checkout_fail"),
        TIP_CUSTOM_VALUE_SELECTED("tip_custom_value_selected"),
        TIP_DEFAULT_VALUE_SELECTED("tip_default_value_selected"),
        FOOD_LOYALTY_DETAIL_OPENED("food_loyalty_detail_opened"),
        FOOD_LOYALTY_LIST_OPENED("food_loyalty_list_opened"),
        FOOD_LOYALTY_SECTION_OPENED("food_loyalty_section_opened"),
        ARTISAN_LOYALTY_DETAIL_OPENED("artisan_loyalty_detail_opened"),
        ARTISAN_LOYALTY_LIST_OPENED("artisan_loyalty_list_opened"),
        ARTISAN_LOYALTY_SECTION_OPENED("artisan_loyalty_section_opened"),
        REORDER_CLICKED("reorder_click"),
        REORDER_FAILED("reorder_basket_failed"),
        REORDER_BASKET_CREATED("reorder_basket_created"),
        FOOD_REORDER_PURCHASE_SUCCESS("food_reorder_purchase"),
        ARTISAN_REORDER_PURCHASE_SUCCESS("artisan_reorder_purchase"),
        IST_CARD_SELECTED("istanbulkart_selected"),
        IST_CARD_CHECKOUT_CLICKED("istanbulkart_checkout_clicked"),
        IST_CARD_SCANNED("istanbulkart_scanned"),
        PRE_ORDER_SELECTED("delivery_date_option_selected"),
        PRE_ORDER_PICKER_DATE_SELECTED("delivery_date_selected_on_picker"),
        PRE_ORDER_PICKER_SHOWN("delivery_date_picker_shown"),
        POPUP_SEEN("popup_seen"),
        POPUP_POSITIVE_BUTTON_CLICK("popup_positive_button_click"),
        POPUP_NEGATIVE_BUTTON_CLICK("popup_negative_button_click"),
        GEOCODER_AVAILABLE("geocoder_available"),
        GEOCODER_UNAVAILABLE("geocoder_unavailable"),
        ADD_ADDRESS_START("add_address_session_start"),
        AUTOCOMPLETE_REQUEST("autocomplete_request"),
        REVERSE_GEOCODE("reverse_geocode"),
        ADD_ADDRESS_COMPLETE("add_address_complete"),
        FIRST_WATER_MP_ORDER("first_water_mp_order"),
        TAXI_REQUESTED("bitaksi_requested"),
        TAXI_MATCHED("bitaksi_matched"),
        TAXI_TRIP_STARTED("bitaksi_trip_started");


        private String value;

        CustomFirebaseEvents(String val) {
            this.value = val;
        }

        public String getValue() {
            return value;
        }
    }


    /**
     * Custom AppsFlyer event names chosen by getAppsflyerEvent, grouped by service. Standard af_
     * events are literals in that method instead.
     */
    enum CustomAppsFlyerEvents {

        IS_FIRST_ORDER("af_first_order"),
        IS_FIRST_FOOD_ORDER("food_first_order"),
        IS_FIRST_ARTISAN_ORDER("artisan_first_order"),
        IS_FIRST_MARKET_ORDER("gbuyuk_first_order"),
        IS_FIRST_WATER_ORDER("water_first_order"),
        ADD_ADDRESS("add_address"),
        ALL_BASKET_ITEMS("allBasketItems"),
        ALL_GB_BASKET_ITEMS("allGBBasketItems"),
        CRITEO_TRANSACTION("criteoTransaction"),
        CONTENT_LIST("af_content_list"),
        GB_CONTENT_LIST("gb_content_list"),
        GB_CONTENT_VIEW("gb_content_view"),
        ADD_BKM("add_bkm"),
        OUT_OF_CITY("out_of_city"),
        SERVICE_CLICKED_G10("af_service_clicked_g10"),

        // Food
        FOOD_ADD_TO_CART("food_add_to_cart"),
        FOOD_PURCHASE("food_purchase"),
        FOOD_INITIATED_CHECKOUT("food_initiated_checkout"),
        FOOD_ADD_TO_WISHLIST("food_add_to_wishlist"),
        FOOD_CONTENT_VIEW("food_content_view"),
        SERVICE_CLICKED_YEMEK("af_service_clicked_gyemek"),

        // Artisan
        ARTISAN_ADD_TO_CART("artisan_add_to_cart"),
        ARTISAN_PURCHASE("artisan_purchase"),
        ARTISAN_INITIATED_CHECKOUT("artisan_initiated_checkout"),
        ARTISAN_ADD_TO_WISHLIST("artisan_add_to_wishlist"),
        ARTISAN_CONTENT_VIEW("artisan_content_view"),
        SERVICE_CLICKED_LOCALS("af_service_clicked_glocals"),

        // Market
        MARKET_ADD_TO_CART("gbuyuk_add_to_cart"),
        MARKET_PURCHASE("gbuyuk_purchase"),
        SERVICE_CLICKED_BUYUK("af_service_clicked_gbuyuk"),

        // Water
        WATER_ADD_TO_CART("gwater_add_to_cart"),
        WATER_PURCHASE("gwater_purchase"),
        IS_FIRST_WATER_MP_ORDER("water_mp_first_order"),
        SERVICE_CLICKED_SU("af_service_clicked_gsu"),

        // Taxi
        SERVICE_CLICKED_TAKSI("af_service_clicked_gbitaksi"),
        TAXI_REQUESTED("bitaksi_requested"),
        TAXI_MATCHED("bitaksi_matched"),
        TAXI_TRIP_STARTED("bitaksi_trip_started");


        private String value;

        CustomAppsFlyerEvents(String val) {
            this.value = val;
        }

        public String getValue() {
            return value;
        }
    }


}
