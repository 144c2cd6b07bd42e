package com.dorvano.common.util.helper.impl;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.dorvano.GetirApplication;
import com.dorvano.common.util.helper.AnalyticsHelper;
import com.dorvano.core.domain.model.business.ClientBO;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the analytics loggers and turns this helper's enum events and params into each provider's
 * own names. Any event or param with no mapping becomes null.
 */
public class AnalyticsHelperImpl implements AnalyticsHelper {

	//
	// Variables
	//

	private FirebaseAnalytics mFirebaseAnalytics;
	private Tracker mTracker;
	private AppsFlyerLib mAppsFlyerLogger;
	private AppEventsLogger mFBLogger;

	// Lazily created Facebook loggers, one per service
	AppEventsLogger appEventsLogger10;
	AppEventsLogger appEventsLoggerArtisan;
	AppEventsLogger appEventsLoggerBiTaxi;
	AppEventsLogger appEventsLoggerFood;
	AppEventsLogger appEventsLoggerMarket;
	AppEventsLogger appEventsLoggerWater;
	AppEventsLogger appEventsLoggerWaterMp;

	private ClientBO mClientBO;
	private String mClientId;
	/**
	 * Static, so every instance reports the same currency. It starts as TRY.
	 */
	private static String sCurrency = CurrencyCode.TRY.toString();

	//
	// Constructor
	//

	public AnalyticsHelperImpl(ClientBO clientBO, Tracker tracker, AppEventsLogger fbLogger, AppsFlyerLib appsFlyerLog, FirebaseAnalytics firebaseAnalytics, ClientBO client) {
		this.mTracker = tracker;
		this.mFBLogger = fbLogger;
		this.mAppsFlyerLogger = appsFlyerLog;
		this.mFirebaseAnalytics = firebaseAnalytics;
		this.mClientBO = client;
		if (clientBO != null) {
			this.mClientId = clientBO.id;
		}
		setUserDataToAppEventsLogger(fbLogger);
	}

	//
	// Public methods
	//

	@Override
	public AnalyticsHelper.Appsflyer.Event getAppsFlyerAddToCartEvent(int serviceType) {
		// 3 and 4 are the same market and water constants that setFBLogger uses. Every other
		// service gets the generic add-to-cart event.
		if (serviceType == 3)
			return AnalyticsHelper.Appsflyer.Event.MARKET_ADD_TO_CART;
		else if (serviceType == 4)
			return AnalyticsHelper.Appsflyer.Event.WATER_ADD_TO_CART;
		else
			return AnalyticsHelper.Appsflyer.Event.ADD_TO_CART;
	}

	@Override
	public String getCurrency() {
		return sCurrency;
	}

	/**
	 * Force send buffer
	 */
	@Override
	public void flushSegment() {
		// Sends queued Segment events right away instead of waiting for the next batch.
		Analytics.with(GetirApplication.getInstance().getApplicationContext()).flush();
	}

	@Override
	public String getAppsflyerId() {
		// Reads the AppsFlyer device id through the application context.
		return mAppsFlyerLogger.getAppsFlyerUID(GetirApplication.getInstance().getApplicationContext());
	}

	// Splits the client's name into first and last name and passes the user data to Facebook
	private void setUserDataToAppEventsLogger(AppEventsLogger fbLog) {
		String firstName = "", lastName = "", mail = "", phone = "";
		try {
			// Splitting on runs of word characters leaves only the separators. For example, "Ali"
			// gives a length-0 array and stays whole as firstName. "Ali Can Veli" gives length 3,
			// so firstName is "Ali Can" and lastName is "Veli".
			if (mClientBO.name.split("\\w+").length > 1) {
				// Everything after the last space becomes the last name. A trailing space, as in
				// "Ali ", gives an empty lastName.
				lastName = mClientBO.name.substring(mClientBO.name.lastIndexOf(" ") + 1);
				firstName = mClientBO.name.substring(0, mClientBO.name.lastIndexOf(' '));
			} else firstName = mClientBO.name;

			mail = mClientBO.email;
			phone = mClientBO.countryCode + mClientBO.gsm;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs even after an exception, sending whatever fields were filled before the
			// failure. setUserData is static, so the data applies to every AppEventsLogger, not
			// just fbLog.
			AppEventsLogger.setUserData(mail, firstName, lastName, phone, null, null, null, null, null, null);
		}
	}

	//
	// Private methods
	//
	private HashMap<String, Object> handleAppsFlyerData(HashMap<AnalyticsHelper.Appsflyer.Param,Object> data) {
		HashMap<String,Object> sendData = new HashMap<>();
		// A null map yields an empty map rather than null.
		if(data != null) {
			for(Map.Entry<AnalyticsHelper.Appsflyer.Param,Object> item : data.entrySet()) {
				// Params with no AppsFlyer name map to a null key. If two of them are present, the
				// later one overwrites the earlier.
				sendData.put(getAppsflyerParam(item.getKey()),handleSpecialTypes(item.getValue()));
			}
		}
		return sendData;
	}

	private HashMap<String, Object> handleFacebookData(HashMap<AnalyticsHelper.Facebook.Param, Object> data) {
		HashMap<String, Object> params = new HashMap<>();
		if (data != null) {
			for (Map.Entry<AnalyticsHelper.Facebook.Param, Object> item : data.entrySet()) {
				// As above, unmapped Facebook params share the null key.
				params.put(getFacebookParam(item.getKey()), handleSpecialTypes(item.getValue()));
			}
		}
		return params;
	}

	private HashMap<String, Object> handleFirebaseData(HashMap<Firebase.Param, Object> data) {
		HashMap<String, Object> sendData = new HashMap<>();
		if (data != null) {
			for (Map.Entry<AnalyticsHelper.Firebase.Param, Object> item : data.entrySet()) {
				sendData.put(getFirebaseParam(item.getKey()), handleSpecialTypes(item.getValue()));
			}
		}
		return sendData;
	}

	private Properties handleSegmentData(HashMap<Segment.Param, Object> data) {
		Properties sendData = new Properties();
		if (data != null) {
			for (Map.Entry<AnalyticsHelper.Segment.Param, Object> item : data.entrySet()) {
				AnalyticsHelper.Segment.Param key = item.getKey();
				Object value = item.getValue();

				// Non-empty lists of String, Integer or Double are passed to Segment unchanged.
				// Empty lists and every other value go through handleSpecialTypes.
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
		return sendData;
	}

	private Properties addDeviceTypeToProperties(Properties properties) {
		if(properties == null)
			properties = new Properties();
		// Mutates and returns the caller's Properties. A new instance is created only when null is
		// passed.
		properties.put(CustomSegmentParams.DEVICE_TYPE.getValue(), "Android");
		return properties;
	}


	private AppEventsLogger getAppsLoggerGetir10() {
		// Created on first use and then reused for the life of this helper. The same pattern
		// applies to every per-service getter below.
		if (appEventsLogger10 == null) {
			appEventsLogger10 = getFbLoggerByServiceType("FACEBOOK_APP_ID_10");
		}
		return appEventsLogger10;
	}

	private AppEventsLogger getAppsLoggerGetirArtisan() {
		if (appEventsLoggerArtisan == null) {
			appEventsLoggerArtisan = getFbLoggerByServiceType("FACEBOOK_APP_ID_ARTISAN");
		}
		return appEventsLoggerArtisan;
	}

	private AppEventsLogger getAppsLoggerGetirBiTaxi() {
		if (appEventsLoggerBiTaxi == null) {
			appEventsLoggerBiTaxi = getFbLoggerByServiceType("FACEBOOK_APP_ID_BITAXI");
		}
		return appEventsLoggerBiTaxi;
	}

	private AppEventsLogger getAppsLoggerGetirFood() {
		if (appEventsLoggerFood == null) {
			appEventsLoggerFood = getFbLoggerByServiceType("FACEBOOK_APP_ID_FOOD");
		}
		return appEventsLoggerFood;
	}

	private AppEventsLogger getAppsLoggerGetirMarket() {
		if (appEventsLoggerMarket == null) {
			appEventsLoggerMarket = getFbLoggerByServiceType("FACEBOOK_APP_ID_MARKET");
		}
		return appEventsLoggerMarket;
	}

	private AppEventsLogger getAppsLoggerGetirWater() {
		if (appEventsLoggerWater == null) {
			appEventsLoggerWater = getFbLoggerByServiceType("FACEBOOK_APP_ID_WATER");
		}
		return appEventsLoggerWater;
	}

	private AppEventsLogger getAppsLoggerGetirWaterMp() {
		if (appEventsLoggerWaterMp == null) {
			appEventsLoggerWaterMp = getFbLoggerByServiceType("FACEBOOK_APP_ID_WATER_MP");
		}
		return appEventsLoggerWaterMp;
	}

	/**
	 * Builds a logger for the given application id string as written. It also resends the user
	 * data, so each lazily created logger starts with the current client's data.
	 */
	private AppEventsLogger getFbLoggerByServiceType(String applicationId) {
		AppEventsLogger fbLogger = AppEventsLogger.newLogger(GetirApplication.getInstance(), applicationId);
		setUserDataToAppEventsLogger(fbLogger);
		return fbLogger;
	}


	/**
	 * Replaces mFBLogger, so after the first call the logger passed to the constructor is no
	 * longer used.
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
			// Any constant not listed, such as 1 or 5, falls back to the Getir10 logger.
			default:
				mFBLogger = getAppsLoggerGetir10();
				break;
		}
	}

	/**
	 * Returns null for events with no Facebook name. Callers get no event string for those.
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
				// The fb_mobile_* strings are Facebook's standard event names. Custom ones come
				// from CustomFacebookEvents.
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
			default:
				return null;
		}
	}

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
	 * The af_* strings are AppsFlyer's standard names. Custom ones come from
	 * CustomAppsFlyerEvents, and anything unlisted returns null.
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
			default:
				return null;
		}
	}

	/**
	 * PRODUCT and ORDER_ID come from CustomAppsFlyerParams. The rest are AppsFlyer's standard
	 * param names.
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
	 * These values are the event names sent to Facebook. Renaming one changes what gets reported.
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
	 * These values are sent as AppsFlyer param keys. Renaming one changes what gets reported.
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
}
