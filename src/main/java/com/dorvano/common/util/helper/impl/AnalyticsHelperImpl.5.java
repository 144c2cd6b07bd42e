package com.dorvano.common.util.helper.impl;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.facebook.j0.g_2;
import com.dorvano.GetirApplication;
import com.dorvano.common.util.TextUtils;
import com.dorvano.common.util.helper.AnalyticsHelper;
import com.dorvano.core.domain.model.LatLon;
import com.dorvano.core.domain.model.business.CampaignBO;
import com.dorvano.core.domain.model.business.ClientBO;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.dorvano.getirmarket.domain.model.business.GetirMergeOrderBO;
import com.dorvano.getirwater.domain.model.basket.WaterBasketItemBO;
import com.google.android.gms.analytics.c;
import com.google.android.gms.analytics.d;
import com.google.android.gms.analytics.e;
import com.google.android.gms.analytics.h.a;
import com.google.android.gms.analytics.h.b;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.leanplum.Leanplum;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;

/**
 * Sends app events to Segment, Google Analytics, AppsFlyer, Firebase, Facebook and Leanplum. Each
 * purchase method reports the same order to several of these services, and all of them share one
 * static currency code.
 */
public class AnalyticsHelperImpl implements AnalyticsHelper {
	private static final String PRODUCT_CONTENT = "product";
	private static final String CONTENT_TYPE = "purchase";

	/**
	 * Static, so the currency set on any instance applies to every instance. It stays TRY until
	 * setCurrency receives a non-empty value.
	 */
	private static String sCurrency = CurrencyCode.TRY.toString();

	private FirebaseAnalytics mFirebaseAnalytics;
	private g_2 mFBLogger;
	private AppsFlyerLib mAppsFlyerLogger;
	private com.google.android.gms.analytics.g_2 mTracker;
	private String mClientId;

	@Override
	public void setSegmentIdentity(ClientBO client, String appLanguage, LatLon latLon) {
		// If the client is null or the language is empty, identify is never called and no traits
		// are sent.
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

			Analytics.with(context).identify(client.id, traits, null);
		}
	}

	/**
	 * Send GA event.
	 */
	@Override
	public void sendGAEvent(GAEvents event, String extraValue, String userId, long time) {

		c eventBuilder = new c();

		eventBuilder.j(event.getActionName());

		if (!TextUtils.isEmpty(extraValue)) {
			eventBuilder.i(extraValue);
		}
		if (!TextUtils.isEmpty(userId)) {
			eventBuilder.k(userId);
		}
		// The client id is added only once it is known. Events sent before that go out without it.
		if (mClientId != null) {
			eventBuilder.g(1, mClientId);
		}
		// A time of 0 means "not given", so no time is set on the event.
		if (time != 0) {
			eventBuilder.l(time);
		}
		mTracker.P0(eventBuilder.d());

	}

	@Override
	public void sendInitiatedCheckout(int serviceType) {
		// Only service types 2 and 6 get their own checkout event. Every other value, including
		// unknown ones, falls through to the general event.
		if (serviceType == 2) {// food
			sendAppsFlyerEvent(Appsflyer.Event.FOOD_INITIATED_CHECKOUT, null);
		} else if (serviceType == 6) {//Artisan
			sendAppsFlyerEvent(Appsflyer.Event.ARTISAN_INITIATED_CHECKOUT, null);
		} else {
			sendAppsFlyerEvent(Appsflyer.Event.INITIATED_CHECKOUT, null);
		}
	}

	@Override
	public void sendMarketPurchaseEvent(GetirMergeOrderBO order) {
		try {
			final double totalPrice = order.totalChargedAmount;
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
			purchaseParams.put(Appsflyer.Param.REVENUE, totalPrice);
			// The city is left out when it is null or empty rather than sent as an empty value.
			if (!android.text.TextUtils.isEmpty(order.city))
				purchaseParams.put(Appsflyer.Param.CITY, order.city);
			purchaseParams.put(Appsflyer.Param.CONTENT_TYPE, CONTENT_TYPE);
			purchaseParams.put(Appsflyer.Param.CURRENCY, getCurrency());
			purchaseParams.put(Appsflyer.Param.ORDER_ID, orderId);
			purchaseParams.put(Appsflyer.Param.CONTENT_LIST, purchaseItemsTemp_AF);
			mAppsFlyerLogger.logEvent(context, getAppsflyerEvent(Appsflyer.Event.MARKET_PURCHASE), handleAppsFlyerData(purchaseParams));


			HashMap<Firebase.Param, Object> purchaseParams_Firebase = new HashMap<>();
			purchaseParams_Firebase.put(Firebase.Param.CURRENCY, getCurrency());
			purchaseParams_Firebase.put(Firebase.Param.VALUE, totalPrice);
			purchaseParams_Firebase.put(Firebase.Param.TRANSACTION_ID, orderId);
			mFirebaseAnalytics.logEvent(getFirebaseEvent(Firebase.Event.MARKET_PURCHASE), mapToBundle(handleFirebaseData(purchaseParams_Firebase)));

			// The same parameter map is reused, so this second event carries exactly the purchase
			// currency, value and transaction id.
			mFirebaseAnalytics.logEvent(getFirebaseEvent(Firebase.Event.UNLOCK_ACHIEVEMENT), mapToBundle(handleFirebaseData(purchaseParams_Firebase)));

			EventServiceType eventServiceType = EventServiceType.SERVICE_GETIR_BUYUK;
			setFBLogger(eventServiceType);

			HashMap<Facebook.Param, Object> table = new HashMap<>();
			table.put(Facebook.Param.CONTENT_TYPE, PRODUCT_CONTENT);
			table.put(Facebook.Param.CONTENT, purchaseItemsTemp_FB);
			// Currency.getInstance throws IllegalArgumentException for a code that is not ISO
			// 4217. That aborts this method here, so the second Facebook event and the Segment
			// event are never sent.
			mFBLogger.g(BigDecimal.valueOf(totalPrice),
					Currency.getInstance(getCurrency()),
					mapToBundle(handleFacebookData(table)));


			// The currency is added only after the first Facebook call, so the first payload holds
			// only content type and content. Moving this line changes both payloads.
			table.put(Facebook.Param.CURRENCY, getCurrency());
			// setFBLogger is called again with a different service type before the second Facebook
			// event, so the two mFBLogger calls follow different setFBLogger arguments.
			setFBLogger(EventServiceType.SERVICE_GETIR10);
			mFBLogger.e(getFacebookEvent(Facebook.Event.START_TRIAL), BigDecimal.valueOf(totalPrice).doubleValue(), mapToBundle(handleFacebookData(table)));


			HashMap<Segment.Param, Object> paramsS = new HashMap<>();
			paramsS.put(Segment.Param.ORDER_ID, order.id);
			// eventServiceType still holds SERVICE_GETIR_BUYUK. The switch to SERVICE_GETIR10
			// above affects only the Facebook logger, not this Segment service type.
			paramsS.put(Segment.Param.SERVICE_TYPE, eventServiceType.getConstant());
			paramsS.put(Segment.Param.CURRENCY, getCurrency());
			paramsS.put(Segment.Param.TOTAL, order.totalChargedAmount);
			paramsS.put(Segment.Param.PRODUCTS, purchaseItemsTemp_Segment);

			sendSegmentTrackEvent(Segment.Event.ORDER_COMPLETED, paramsS);

		} catch (Exception e) {
			e.printStackTrace();

		}

	}

	@Override
	public void sendIzmirPurchaseEvent(GetirMergeOrderBO order) {
		try {
			Context context = GetirApplication.getInstance().getApplicationContext();

			final String tid = order.id;
			final double vat = order.totalChargedAmount;

			final CampaignBO campaignBO = order.promo;
			// The promo is optional, so cid is null when the order has no campaign.
			final String cid = (campaignBO != null) ? campaignBO.id : null;

			ArrayList<MarketProductBO> orderedProducts = order.getProducts();

			b productTransaction = new b("purchase");
			productTransaction.h(tid);
			productTransaction.i(vat);

			c depsTemp = new c();
			depsTemp.j("GetirSuccess");
			depsTemp.h(productTransaction);

			if (mClientId != null) {
				depsTemp.g(1, mClientId);
			}


			HashMap<Facebook.Param, Object> table = new HashMap<>();
			ArrayList<Item> purchaseItemsTemp_AF = new ArrayList<>();
			ArrayList<Item> purchaseItemsTemp_FB = new ArrayList<>();
			ArrayList<ProductItem> purchaseItemsTemp_Segment = new ArrayList<>();

			for (MarketProductBO selected : orderedProducts) {
				a product = new a();
				product.g(selected.id);

				product.h(selected.name);

				product.c(selected.category);

				product.k(selected.orderCount);

				product.j(selected.price);
				depsTemp.b(product);
				purchaseItemsTemp_FB.add(new Item(selected.id, selected.price, selected.orderCount));
				purchaseItemsTemp_AF.add(new Item(selected.id, selected.price, selected.orderCount));
				purchaseItemsTemp_Segment.add(new ProductItem(selected.id, selected.price, selected.orderCount, selected.category, selected.name));
			}

			mTracker.P0(depsTemp.d());


			table.put(Facebook.Param.CONTENT_TYPE, PRODUCT_CONTENT);
			table.put(Facebook.Param.CONTENT, purchaseItemsTemp_FB);
			// This method never calls setFBLogger. The event goes to whatever mFBLogger holds when
			// the method runs.
			mFBLogger.g(BigDecimal.valueOf(vat),
					Currency.getInstance(getCurrency()),
					mapToBundle(handleFacebookData(table)));

			//Appsflyer info
			HashMap<Appsflyer.Param, Object> table_AF = new HashMap<>();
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
			// A separate AppsFlyer event goes out for each of the two maps, so the order id
			// reaches AppsFlyer twice: once as the receipt id and once as the order id.
			mAppsFlyerLogger.logEvent(context, getAppsflyerEvent(Appsflyer.Event.PURCHASE), handleAppsFlyerData(purchaseParams));

			//Firebase info
			HashMap<Firebase.Param, Object> table_Firebase = new HashMap<>();
			table_Firebase.put(Firebase.Param.CURRENCY, getCurrency());
			table_Firebase.put(Firebase.Param.VALUE, vat);
			table_Firebase.put(Firebase.Param.TRANSACTION_ID, tid);
			mFirebaseAnalytics.logEvent(getFirebaseEvent(Firebase.Event.PURCHASE), mapToBundle(handleFirebaseData(table_Firebase)));


			HashMap<Segment.Param, Object> params = new HashMap<>();
			params.put(Segment.Param.ORDER_ID, order.id);
			// The service type is fixed to SERVICE_GETIR10 here instead of coming from a local
			// eventServiceType.
			params.put(Segment.Param.SERVICE_TYPE, EventServiceType.SERVICE_GETIR10.getConstant());
			params.put(Segment.Param.CURRENCY, getCurrency());
			params.put(Segment.Param.TOTAL, order.totalChargedAmount);
			params.put(Segment.Param.PRODUCTS, purchaseItemsTemp_Segment);

			sendSegmentTrackEvent(Segment.Event.ORDER_COMPLETED, params);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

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
			setFBLogger(eventServiceType);

			HashMap<Facebook.Param, Object> table = new HashMap<>();
			table.put(Facebook.Param.CONTENT_TYPE, PRODUCT_CONTENT);
			table.put(Facebook.Param.CONTENT, purchaseItemsTemp_FB);
			mFBLogger.g(BigDecimal.valueOf(vat),
					Currency.getInstance(getCurrency()),
					mapToBundle(handleFacebookData(table)));


			// Same order rule as the market purchase: currency is present only in the second
			// Facebook payload.
			table.put(Facebook.Param.CURRENCY, getCurrency());
			setFBLogger(EventServiceType.SERVICE_GETIR10);
			mFBLogger.e(getFacebookEvent(Facebook.Event.SPENT_CREDITS), BigDecimal.valueOf(vat).doubleValue(), mapToBundle(handleFacebookData(table)));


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

	@Override
	public void sendWaterMpPurchaseEvent(List<WaterBasketItemBO> products, Double payload) {
		try {
			ArrayList<Item> purchaseItemsTemp_FB = new ArrayList<>();

			// Unboxing a null payload throws NullPointerException. The catch below handles it, so
			// nothing is sent.
			final double vat = payload;
			// A null product list still sends both Facebook events, each with an empty content
			// list.
			if (products != null) {
				for (WaterBasketItemBO selected : products) {

					// Items missing a price or a count are skipped rather than sent with a zero.
					if (selected.getPrice() != null && selected.getCount() != null) {
						purchaseItemsTemp_FB.add(new Item(selected.getProductId(), selected.getPrice().doubleValue(), selected.getCount().intValue()));
					}
				}
			}

			EventServiceType eventServiceType = EventServiceType.SERVICE_GETIR_WATER_MP;
			setFBLogger(eventServiceType);

			HashMap<Facebook.Param, Object> table = new HashMap<>();
			table.put(Facebook.Param.CONTENT_TYPE, PRODUCT_CONTENT);
			table.put(Facebook.Param.CONTENT, purchaseItemsTemp_FB);
			mFBLogger.g(BigDecimal.valueOf(vat),
					Currency.getInstance(getCurrency()),
					mapToBundle(handleFacebookData(table)));


			table.put(Facebook.Param.CURRENCY, getCurrency());
			setFBLogger(EventServiceType.SERVICE_GETIR10);
			mFBLogger.e(getFacebookEvent(Facebook.Event.DONATE), BigDecimal.valueOf(vat).doubleValue(), mapToBundle(handleFacebookData(table)));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void sendScreenView(String screenName) {
		if (!TextUtils.isEmpty(screenName)) {
			// An empty or null screen name skips both tracker calls.
			mTracker.U0(screenName);
			d<e> screenEventBuilder = new e();
			if (mClientId != null) {
				screenEventBuilder.g(1, mClientId);
			}
			mTracker.P0(screenEventBuilder.d());
		}
	}

	@Override
	public void setCurrency(String currency) {
		// Empty or null values are ignored, so the previous currency stays in effect.
		if (!TextUtils.isEmpty(currency)) sCurrency = currency;
	}

	@Override
	public void sendSegmentScreenEvent(Segment.Screen screen) {
		// SERVICE_NONE makes the overload below leave the service type out of the properties.
		sendSegmentScreenEvent(screen, EventServiceType.SERVICE_NONE.getConstant());
	}

	/**
	 * Segment
	 */
	@Override
	public void sendSegmentScreenEvent(Segment.Screen screen, int serviceType) {
		Context context = GetirApplication.getInstance().getApplicationContext();

		Properties properties = new Properties();
		//sending only if it's not none type
		if (serviceType != EventServiceType.SERVICE_NONE.getConstant()) {
			properties.put(CustomSegmentParams.SERVICE_TYPE.getValue(), serviceType);
		}
		properties = addDeviceTypeToProperties(properties);

		Analytics.with(context).screen(getScreenName(screen), properties);
	}

	/**
	 * Leanplum
	 */
	@Override
	public void trackLeanplumScreenEvent(Segment.Screen screen) {
		Leanplum.track(getScreenName(screen));

	}

	@Override
	public void sendSegmentTrackEvent(Segment.Event event) {
		Context context = GetirApplication.getInstance().getApplicationContext();

		// Starts from null, so the event carries only what addDeviceTypeToProperties returns.
		Properties properties = addDeviceTypeToProperties(null);
		Analytics.with(context).track(getSegmentEvent(event), properties);


	}
}
