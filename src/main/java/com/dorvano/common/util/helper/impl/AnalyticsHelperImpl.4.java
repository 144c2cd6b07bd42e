package com.dorvano.common.util.helper.impl;

import android.content.Context;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.dorvano.GetirApplication;
import com.dorvano.common.util.TextUtils;
import com.dorvano.common.util.helper.AnalyticsHelper;
import com.dorvano.core.domain.model.business.CampaignBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanProductBO;
import com.dorvano.getirfood.domain.model.business.FoodOrderBO;
import com.dorvano.getirfood.domain.model.business.FoodProductBO;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AnalyticsHelperImpl implements AnalyticsHelper {

    private AppsFlyerLib mAppsFlyerLogger;
    private AppEventsLogger mFBLogger;
    private FirebaseAnalytics mFirebaseAnalytics;

    // Turns lists of analytics items and primitive arrays into JSON arrays; any other value is returned as is.
    Object handleSpecialTypes(Object obj) {
        // A failure on one element is caught inside the loop, so that element is dropped and the
        // rest of the list still converts. List elements of any other type are skipped without
        // error. If the outer catch fires, the original object is returned unconverted.
        try {
            if (obj instanceof ArrayList) {
                JSONArray array = new JSONArray();
                for (int i = 0; i < ((ArrayList) obj).size(); i++) {
                    try {
                        // Plain Item uses the key "item_price", while the other item types use
                        // "price". Keep this if consumers read these keys.
                        if (((ArrayList) obj).get(i) instanceof Item) {
                            Item item = (Item) ((ArrayList) obj).get(i);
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
                            // The "category_id" key is left out entirely when there are no
                            // category ids, rather than sent as null or an empty value.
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
                            array.put(new JSONObject().put("id", item.id)
                                    .put("price", item.price)
                                    .put("quantity", item.quantity)
                                    .put("name", item.name)
                                    .put("selected_amount_id", item.selectedAmountId));
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return array;
            } else if (obj instanceof String[]) {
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
        return obj;
    }

    /**
     * Only String, Double, Integer, Float, Boolean and JSON values reach the Bundle. Null values
     * and any other type (Long, ArrayList, String[]) are dropped silently. Convert those with
     * handleSpecialTypes first. A null map gives an empty Bundle.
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
                    // JSON values are flattened to their string form, because a Bundle cannot hold
                    // them directly.
                    bundle.putString(entry.getKey(), entry.getValue().toString());
                }
            }
        }
        return bundle;
    }

    @Override
    public void sendAppsFlyerEvent(Appsflyer.Event event, HashMap<Appsflyer.Param, Object> hashMap) {
        // Exceptions are swallowed, so an analytics failure never reaches the caller. An empty
        // event name sends nothing.
        try {
            String eventName = getAppsflyerEvent(event);
            if (!TextUtils.isEmpty(eventName)) {
                mAppsFlyerLogger.logEvent(GetirApplication.getInstance(), eventName, handleAppsFlyerData(hashMap));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendArtisanPurchaseEvent(ArtisanOrderBO order, int paymentMethod, CampaignBO selectedCampaign) {
        // Providers are called in order: AppsFlyer, Firebase, Facebook, then Segment. An exception
        // at any step skips every later provider for this order.
        try {
            double price = order.totalChargedAmount;
            String orderId = order.id;
            Context context = GetirApplication.getInstance().getApplicationContext();

            ArrayList<Item> afContentList = new ArrayList<>();
            ArrayList<Item> fbContentList = new ArrayList<>();
            // These four lists are parallel: index i of each describes the same product. Keep adds
            // and removals in step.
            ArrayList<String> pr_id = new ArrayList<>();
            ArrayList<String> pr_name = new ArrayList<>();
            ArrayList<Integer> pr_qty = new ArrayList<>();
            ArrayList<Double> pr_price = new ArrayList<>();

            if (order.getProducts() != null) {
                for (ArtisanProductBO product : order.getProducts()) {
                    fbContentList.add(new Item(product.getRealId(), product.getPrice(), product.getCount()));                //FB
                    afContentList.add(new Item(product.getRealId(), product.getPrice(), product.getCount()));               //general AF
                    pr_id.add(product.getRealId());                                                                         //segment list
                    pr_name.add(product.getName());
                    pr_qty.add(product.getCount());                                                                         //segment list
                    pr_price.add(product.getPrice());
                }
            }

            // The shop goes only into the Facebook content, as a trailing entry with price 0 and
            // quantity 1, so it adds nothing to the item total.
            if (order.getShop() != null)
                fbContentList.add(new Item(order.getShop().id, 0d, 1));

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
            mAppsFlyerLogger.logEvent(context, getAppsflyerEvent(Appsflyer.Event.ARTISAN_PURCHASE), handleAppsFlyerData(paramsAppsflyer));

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
            mFirebaseAnalytics.logEvent(getFirebaseEvent(Firebase.Event.ARTISAN_PURCHASE), mapToBundle(handleFirebaseData(paramsFirebase)));
            // The same parameter map is logged twice, once as the purchase and once as an
            // achievement unlock.
            mFirebaseAnalytics.logEvent(getFirebaseEvent(Firebase.Event.UNLOCK_ACHIEVEMENT), mapToBundle(handleFirebaseData(paramsFirebase)));

            //Facebook
            EventServiceType serviceType = EventServiceType.SERVICE_GETIR_ARTISAN;
            // The purchase is logged with the artisan-specific logger. The SUBSCRIBE event below
            // goes through the SERVICE_GETIR10 logger instead.
            setFBLogger(serviceType);
            HashMap<Facebook.Param, Object> paramsFacebook = new HashMap<>();
            paramsFacebook.put(Facebook.Param.CONTENT_TYPE, new String[]{"product", "local_service_business"});
            paramsFacebook.put(Facebook.Param.CONTENT, fbContentList);
            // Currency.getInstance throws IllegalArgumentException for a code that is not ISO
            // 4217. The outer catch then skips the SUBSCRIBE and Segment events.
            // BigDecimal.valueOf uses the double's shortest decimal form, so 24.9 stays 24.9 and
            // does not become a long binary expansion.
            mFBLogger.logPurchase(BigDecimal.valueOf(price), Currency.getInstance(this.getCurrency()), mapToBundle(handleFacebookData(paramsFacebook)));
            // CURRENCY is added after logPurchase has already built its Bundle, so only the
            // SUBSCRIBE event carries it as a parameter.
            paramsFacebook.put(Facebook.Param.CURRENCY, this.getCurrency());
            setFBLogger(EventServiceType.SERVICE_GETIR10);
            mFBLogger.logEvent(getFacebookEvent(Facebook.Event.SUBSCRIBE), BigDecimal.valueOf(price).doubleValue(), mapToBundle(handleFacebookData(paramsFacebook)));

            //Segment
            HashMap<Segment.Param, Object> paramsSegment = new HashMap<>();
            paramsSegment.put(Segment.Param.ORDER_ID, orderId);
            // serviceType still holds the artisan value even though the Facebook logger was
            // switched to SERVICE_GETIR10.
            paramsSegment.put(Segment.Param.SERVICE_TYPE, serviceType.getConstant());
            paramsSegment.put(Segment.Param.CURRENCY, this.getCurrency());
            paramsSegment.put(Segment.Param.CART_AMOUNT, price);
            paramsSegment.put(Segment.Param.PRODUCT_ID, pr_id);
            paramsSegment.put(Segment.Param.PRODUCT_NAME, pr_name);
            paramsSegment.put(Segment.Param.PRODUCT_QUANTITY, pr_qty);
            paramsSegment.put(Segment.Param.PRODUCT_PRICE, pr_price);
            // An Integer here passes through mapToBundle if the Segment path uses it. The list
            // values above would be dropped there unless converted first.
            paramsSegment.put(Segment.Param.PAYMENT_METHOD, paymentMethod);
            if (order.getShop() != null) {
                paramsSegment.put(Segment.Param.RESTAURANT_ID, order.getShop().id);
            }

            // The promo id and promo code are each added only when present. Either one can appear
            // without the other.
            if (null != selectedCampaign && null != selectedCampaign.id) {
                paramsSegment.put(Segment.Param.PROMO_ID, selectedCampaign.id);
            }
            if (null != selectedCampaign && null != selectedCampaign.promoCode) {
                paramsSegment.put(Segment.Param.PROMO_CODE, selectedCampaign.promoCode);
            }
            sendSegmentTrackEvent(Segment.Event.ORDER_COMPLETED, paramsSegment);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendClientActivationEvent() {
        // Each provider is notified independently. The AppsFlyer and Firebase calls pass a null
        // parameter map.
        sendGAEvent(GAEvents.clientActivated);
        sendAppsFlyerEvent(Appsflyer.Event.COMPLETE_REGISTRATION, null);
        sendFBEvent(Facebook.Event.COMPLETED_REGISTRATION);
        sendSegmentTrackEvent(Segment.Event.ACTIVATION_SUCCESSFUL);
        sendFirebaseEvent(Firebase.Event.SIGN_UP, null);
    }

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
        // The logger is reset to SERVICE_NONE after every call, even when logging threw. A caller
        // that set a service-specific logger beforehand therefore gets it only for this one event.
        setFBLogger(EventServiceType.SERVICE_NONE);
    }

    @Override
    public void sendFBViewContentEvent(Facebook.Event event) {
        //Facebook
        setFBLogger(EventServiceType.SERVICE_GETIR10);
        String eventName = getFacebookEvent(event);
        if (!TextUtils.isEmpty(eventName)) {
            mFBLogger.logEvent(eventName);
        }
    }

    @Override
    public void sendFirebaseEvent(Firebase.Event event, HashMap<Firebase.Param, Object> hashMap) {
        try {
            String eventName = getFirebaseEvent(event);
            if (!TextUtils.isEmpty(eventName)) {
                // A null map still logs the event, with whatever handleFirebaseData and
                // mapToBundle yield for it.
                mFirebaseAnalytics.logEvent(eventName, mapToBundle(handleFirebaseData(hashMap)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendFoodPurchaseEvent(FoodOrderBO order) {
        // Precondition: the order's products and restaurant must be non-null. Either being null
        // throws, the exception is caught, and no provider receives the event.
        try {
            double price = order.totalChargedAmount;
            String orderId = order.id;
            Context context = GetirApplication.getInstance().getApplicationContext();

            ArrayList<Item> afContentList = new ArrayList<>();
            ArrayList<Item> fbContentList = new ArrayList<>();
            ArrayList<ProductItem> pr_data = new ArrayList<>();

            for (FoodProductBO product : order.getProducts()) {

                fbContentList.add(new Item(product.getRealId(), product.getPrice(), product.getCount()));                                   //FB
                afContentList.add(new Item(product.getRealId(), product.getPrice(), product.getCount()));                                  //general AF
                // Segment products carry an empty category, so the JSON output from
                // handleSpecialTypes has "category": "".
                pr_data.add(new ProductItem(product.getRealId(), product.getPrice(), product.getCount(), "", product.getName()));                //segment
            }

            // The restaurant is appended to the Facebook content only, with price 0 and quantity
            // 1.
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
            // As in the artisan flow, the same parameters are logged as both a purchase and an
            // achievement unlock.
            mFirebaseAnalytics.logEvent(getFirebaseEvent(Firebase.Event.UNLOCK_ACHIEVEMENT), mapToBundle(handleFirebaseData(paramsFirebase)));

            //Facebook
            EventServiceType serviceType = EventServiceType.SERVICE_GETIR_FOOD;
            setFBLogger(serviceType);
            HashMap<Facebook.Param, Object> paramsFacebook = new HashMap<>();
            paramsFacebook.put(Facebook.Param.CONTENT_TYPE, new String[]{"product", "local_service_business"});
            paramsFacebook.put(Facebook.Param.CONTENT, fbContentList);
            mFBLogger.logPurchase(BigDecimal.valueOf(price), Currency.getInstance(this.getCurrency()), mapToBundle(handleFacebookData(paramsFacebook)));
            // CURRENCY is added after logPurchase, so only the SUBSCRIBE event includes it.
            paramsFacebook.put(Facebook.Param.CURRENCY, this.getCurrency());
            setFBLogger(EventServiceType.SERVICE_GETIR10);
            mFBLogger.logEvent(getFacebookEvent(Facebook.Event.SUBSCRIBE), BigDecimal.valueOf(price).doubleValue(), mapToBundle(handleFacebookData(paramsFacebook)));

            //Segment
            HashMap<Segment.Param, Object> paramsSegment = new HashMap<>();
            paramsSegment.put(Segment.Param.ORDER_ID, orderId);
            // serviceType stays SERVICE_GETIR_FOOD here, even though the logger now uses
            // SERVICE_GETIR10.
            paramsSegment.put(Segment.Param.SERVICE_TYPE, serviceType.getConstant());
            paramsSegment.put(Segment.Param.CURRENCY, this.getCurrency());
            // Food orders report TOTAL and a PRODUCTS list, while artisan orders report
            // CART_AMOUNT and parallel per-field lists.
            paramsSegment.put(Segment.Param.TOTAL, price);
            paramsSegment.put(Segment.Param.PRODUCTS, pr_data);

            sendSegmentTrackEvent(Segment.Event.ORDER_COMPLETED, paramsSegment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
