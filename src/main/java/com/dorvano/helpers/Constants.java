/*
 * Gathers the app's shared constants, which other classes read by name. They cover request and
 * response key strings, separators, base URLs for map, geocoding, directions and distance
 * requests, and timeouts in milliseconds. They also cover numeric status and type codes, broadcast
 * names, date patterns, a default map centre and a list of analytics event names. The primitive
 * and String constants are compile-time constants that Java copies into every class that reads
 * them, so changing one only takes effect once those classes are recompiled. LAT_LNG_ISTANBUL and
 * FB_EVENTS are built when the class is initialised and are shared by reference.
 */
package com.dorvano.helpers;

import com.google.android.gms.maps.model.LatLng;

import java.util.Arrays;
import java.util.List;

public class Constants {

    /**
     * ADJUST_APP_ID identifies the app, and the three ADJUST_ values after it are one token per
     * tracked event: checkout, card added and sign-up.
     */
    public static final String ADJUST_APP_ID                                  = "YOUR_ADJUST_APP_ID";
    public static final String ADJUST_CHECKOUT                                = "YOUR_ADJUST_CHECKOUT_TOKEN";
    public static final String ADJUST_ADD_CARD                                = "YOUR_ADJUST_ADD_CARD_TOKEN";
    public static final String ADJUST_SIGN_UP                                 = "YOUR_ADJUST_SIGN_UP_TOKEN";
    public static final String TAG_EMPTY                                      = "";
    /**
     * Single-character separators for building and splitting strings. TAG_DOT is a literal period,
     * and String.split takes a regular expression, so "a.b".split(TAG_DOT) matches every character
     * and returns an empty array unless the dot is escaped or quoted.
     */
    public static final String TAG_DOT                                        = ".";
    public static final String TAG_COMMA                                      = ",";
    public static final String TAG_SEMICOLON                                  = ";";
    public static final String TAG_COLON                                      = ":";
    public static final String TAG_SPACE                                      = " ";
    /**
     * Key strings for request and response fields. Key lookups are case-sensitive, so each value
     * must be used exactly as written, for example "itemsV" under TAG_ITEMSVERSION and "ntfId"
     * under TAG_NTFID.
     */
    public static final String TAG_ID                                         = "id";
    public static final String TAG_NAME                                       = "name";
    public static final String TAG_LANGUAGE                                   = "language";
    public static final String TAG_COUNT                                      = "count";
    public static final String TAG_GSM                                        = "gsm";
    public static final String TAG_TOKENCODE                                  = "tokenCode";
    public static final String TAG_RETURNCODE                                 = "returnCode";
    public static final String TAG_RETURNMESSAGE                              = "returnMessage";
    public static final String TAG_SENDER_TYPE                                = "senderType";
    public static final String TAG_ACTIVATION_CODE                            = "activationCode";
    public static final String TAG_LAT                                        = "lat";
    public static final String TAG_LON                                        = "lon";
    public static final String TAG_DESC                                       = "desc";
    public static final String TAG_EMAIL                                      = "email";
    public static final String TAG_PASSWORD                                   = "password";
    public static final String TAG_COMMENT                                    = "comment";
    public static final String TAG_TAGS                                       = "tags";
    public static final String TAG_ISSUGGESTED                                = "isSuggested";
    public static final String TAG_TITLE                                      = "title";
    public static final String TAG_KEYWORD                                    = "keyword";
    public static final String TAG_RATING                                     = "rating";
    public static final String TAG_COUNTRY_CODE                               = "countryCode";
    public static final String TAG_ATSIGN                                     = "@";
    public static final String TAG_STATUS                                     = "status";
    public static final String TAG_MASTERPASS_TOKEN                           = "masterPassToken";
    public static final String TAG_ITEMSVERSION                               = "itemsV";
    public static final String TAG_DISCOUNTCODEID                             = "discountCodeId";
    public static final String TAG_PROMOID                                    = "promoId";
    public static final String TAG_ITEMID                                     = "itemId";
    public static final String TAG_ADDRESSID                                  = "addressId";
    public static final String TAG_STOREID                                    = "storeId";
    public static final String TAG_NTFID                                      = "ntfId";
    public static final String TAG_ACC                                        = "acc";
    public static final String TAG_ORDERID                                    = "orderId";
    public static final String TAG_0                                          = "0";
    public static final String TAG_6                                          = "6";
    public static final String TAG_112                                        = "112";
    public static final String TAG_170                                        = "170";
    public static final String TAG_267                                        = "267";
    public static final String TAG_ORDER                                      = "order";
    public static final String TAG_CLIENT                                     = "client";
    public static final String TAG_WS_URL                                     = "WS_URL";
    public static final String TAG_FB_ACCESS_TOKEN                            = "accessToken";

    /**
     * Each base URL ends at a parameter name with its equals sign, so the caller appends only the
     * value. The Google center parameter takes "lat,lng", so a point at 41.01, 28.97 ends the URL
     * with center=41.01,28.97. The two services write the image size differently, 600x400 against
     * 600,400.
     */
    public static final String URL_STATIC_GOOGLE                              = "https://maps.googleapis.com/maps/api/staticmap?size=600x400&zoom=16&center=";
    public static final String URL_STATIC_YANDEX                              = "http://static-maps.yandex.ru/1.x/?lang=en-US&size=600,400&z=18&l=map&ll=";
    /**
     * The Google reverse-geocoding URL fixes the result language to Turkish inside the string
     * itself, while the Yandex geocoder below keeps the language in a separate tail so either tail
     * can be chosen.
     */
    public static final String URL_GEOCODE_GOOGLE                             = "http://maps.googleapis.com/maps/api/geocode/json?language=tr&latlng=";
    /**
     * A Yandex geocode URL is HEAD + query + one TAIL. Choosing URL_GEOCODE_YANDEX_TAIL_EN instead
     * of URL_GEOCODE_YANDEX_TAIL switches tr-TR to en-US. Both tails request JSON with results=1,
     * so only the first match comes back.
     */
    public static final String URL_GEOCODE_YANDEX_HEAD                        = "http://geocode-maps.yandex.ru/1.x/?geocode=";
    public static final String URL_GEOCODE_YANDEX_TAIL                        = "&lang=tr-TR&format=json&results=1";
    public static final String URL_GEOCODE_YANDEX_TAIL_EN                     = "&lang=en-US&format=json&results=1";
    /**
     * The directions and distance-matrix URLs end at "?", so the first appended parameter must not
     * start with "&" and every later one must.
     */
    public static final String URL_DIRECTIONS                                 = "http://maps.google.com/maps/api/directions/json?";
    /**
     * sco=latlong declares latitude-first coordinates for the rll list that the caller appends.
     */
    public static final String URL_DIRECTIONS_YANDEX                          = "https://api-maps.yandex.ru/services/route/1.1/route.xml?lang=tr_TR&sco=latlong&rll=";
    public static final String URL_DISTANCES                                  = "http://maps.google.com/maps/api/distancematrix/json?";
    public static final String URL_FB_PIC                                     = "https://graph.facebook.com/%s/picture?type=medium";
    public static final String LANGUAGE_TR                                    = "tr";
    public static final String LANGUAGE_EN                                    = "en";

    /**
     * Codes that tell a checkout error handler what to do next. NONE is 0, which is also the
     * default of an uninitialised int field, so an action that was never set reads as NONE.
     */
    public static final int    CHECKOUT_ERROR_ACTION_NONE                     = 0;
    public static final int    CHECKOUT_ERROR_ACTION_RECALCULATE              = 1;
    public static final int    CHECKOUT_ERROR_ACTION_GO_BACK_BASKET           = 2;
    public static final int    CHECKOUT_ERROR_ACTION_RESTART_APP              = 3;
    public static final int    CHECKOUT_ERROR_ACTION_GET_ITEMS                = 4;
    /**
     * 10000 ms, which is 10 seconds, in the millisecond unit taken by
     * URLConnection.setConnectTimeout.
     */
    public static final int    CONNECTION_CONNECT_TIMEOUT                     = 10000;
    public static final int    CONNECTION_READ_TIMEOUT                        = 30 * 1000000;
    /**
     * 60 * 1000 = 60,000 ms, one minute.
     */
    public static final int    LOCATION_TIME_LIMIT                            = 60 * 1000;
    /**
     * Accuracy limits are floats, the type Android's Location.getAccuracy() returns in metres. A
     * lower number means a tighter fix, so MAX_ACCURACY (20) is five times tighter than
     * INIT_ACCURACY (100).
     */
    public static final float  LOCATION_MAX_ACCURACY                          = 20f;
    public static final float  LOCATION_INIT_ACCURACY                         = 100f;
    /**
     * 10 * 1000 = 10,000 ms (10 s) and 60 * 1000 = 60,000 ms (one minute).
     */
    public static final int    LOCATION_GET_LAST_KNOWN_AFTER                  = 10 * 1000;
    public static final int    LOCATION_MAX_WAIT                              = 60 * 1000;
    /**
     * 10 * 60 * 1000 = 600,000 ms, ten minutes. The product is computed in int arithmetic, and
     * values up to about 2.1 billion fit in an int.
     */
    public static final int    LOCATION_MAX_TIME                              = 10 * 60 * 1000;
    /**
     * A loop of REQUEST_LOOP_COUNT passes spaced REQUEST_LOOP_TIME ms apart spans 2 × 500 = 1,000
     * ms when every pass waits the full interval.
     */
    public static final int    REQUEST_LOOP_COUNT                             = 2;
    public static final int    REQUEST_LOOP_TIME                              = 500;
    /**
     * 30 * 60 * 1000 = 1,800,000 ms, thirty minutes.
     */
    public static final int    RESTART_TIMEOUT                                = 30 * 60 * 1000;
    /**
     * SimpleDateFormat patterns: HH is the 24-hour clock, MM is the month and mm is minutes, so
     * swapping their case silently changes the meaning.
     */
    public static final String LONG_DATEFORMAT                                = "dd.MM.yyyy HH:mm";
    public static final String SHORT_DATEFORMAT                               = "HH:mm";
    /**
     * The 'T' is quoted, so it is matched as a literal letter, and SSS reads milliseconds. The
     * pattern has no time-zone field, so SimpleDateFormat applies the formatter's own zone, which
     * by default is the device's.
     */
    public static final String GSON_DATEFORMAT                                = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    /**
     * Holds the same text as TAG_CLIENT, but the two are separate constants, so editing one leaves
     * the other unchanged.
     */
    public static final String SENDER_TYPE                                    = "client";
    /**
     * Validation types are two-digit strings and must be compared with equals(). A received "1"
     * does not match "01".
     */
    public static final String MP_VALIDATION_TYPE_NONE                        = "00";
    public static final String MP_VALIDATION_TYPE_OTP                         = "01";
    public static final String MP_VALIDATION_TYPE_MPIN                        = "02";
    public static final String MP_VALIDATION_TYPE_MPIN_AND_OTP                = "03";
    public static final String MP_VALIDATION_TYPE_SECURE_3D                   = "04";
    /**
     * Names that tag broadcasts. The sending and receiving sides must use the same constant,
     * because a misspelled literal matches nothing. BC_STATUS holds the same text, "status", as
     * TAG_STATUS.
     */
    public static final String BC_LOCATION                                    = "newLocation";
    public static final String BC_COURIERLOCATION                             = "newCourierLocation";
    public static final String BC_COURIERDURATION                             = "newCourierDuration";
    public static final String BC_RECONNECTION                                = "reconnection";
    public static final String BC_NTF                                         = "notification";
    public static final String BC_INVISIBLE                                   = "invisible";
    public static final String BC_BKMLINK                                     = "bkmLink";
    public static final String BC_CHECKOUTCLIENT                              = "checkoutClient";
    public static final String BC_STORE_STATUS_CHANGED                        = "storeStatusChanged";
    public static final String BC_RESERVATION_STATUS_CHANGED                  = "reservationStatusChanged";
    public static final String BC_STATUS                                      = "status";
    public static final String BC_RESERVATION_CANCELED                        = "reservationCanceled";
    public static final String BC_RESERVATION_ASK_RESERVATION_TIME_QUESTION   = "askReservationTimeQuestion";
    public static final String BC_ORDERCOURIERASSIGNED                        = "orderCourierAssigned";
    public static final String BC_ORDERCOURIERCHANGED                         = "orderCourierChanged";
    public static final String SENDER_ID                                      = "YOUR_SENDER_ID";
    /**
     * Two separate constants with the same value of 100, so either can be tuned without affecting
     * the other.
     */
    public static final int    ADDRESS_DISTANCE_WARNING                       = 100;
    public static final int    OPTIMAL_ADDRESS_LIMIT                          = 100;
    /**
     * Rating outcomes start at 1, so 0 is not one of them.
     */
    public static final int    RATED_WITHOUT_TIP                              = 1;
    public static final int    RATED_WITH_TIP                                 = 2;
    public static final int    RATED_UNSUCCESSFUL_TIP                         = 3;
    /**
     * Zoom is a float, the type the Maps camera API takes for zoom levels.
     */
    public static final float  DEFAULT_ZOOM_LEVEL                             = 10.0f;
    public static final String CRITTERCISM_APP_ID                             = "YOUR_CRITTERCISM_APP_ID";
    /**
     * Key names where singular and plural differ, for example "order" against "orders".
     * PARAMETER_ORDER holds the same text as TAG_ORDER.
     */
    public static final String PARAMETER_ORDER                                = "order";
    public static final String PARAMETER_ORDERS                               = "orders";
    public static final String PARAMETER_MP_ACTION                            = "masterpassAction";
    public static final String PARAMETER_CATEGORIES                           = "categories";
    public static final String PARAMETER_STOCKLIST                            = "stockList";
    public static final String PARAMETER_CONFIG                               = "config";
    public static final String PARAMETER_STOCK                                = "stock";
    public static final String PARAMETER_ITEMS                                = "items";
    public static final String PARAMETER_ITEMLIST                             = "itemList";
    public static final String PARAMETER_COURIER                              = "courier";
    public static final String PARAMETER_FAQLIST                              = "FAQList";
    public static final String PARAMETER_STORE                                = "store";

    /**
     * Event names for card and account flows. Most flows have a SUCCESS and FAIL pair, and the
     * unblock and link flows also have a STARTED name for the flow's beginning.
     */
    public static final String TAG_MP_DELETE_CARD_SUCCESS                     = "CLIENT_DELETE_CARD_SUCCESS";
    public static final String TAG_MP_DELETE_CARD_FAIL                        = "CLIENT_DELETE_CARD_FAIL";
    public static final String TAG_MP_MOVE_CARD_SUCCESS                       = "CLIENT_MOVE_CARD_TO_MASTERPASS_SUCCESS";
    public static final String TAG_MP_MOVE_CARD_FAIL                          = "CLIENT_MOVE_CARD_TO_MASTERPASS_FAIL";
    public static final String TAG_MP_PURCHASE_FAIL                           = "CLIENT_PURCHASE_FAIL";
    public static final String TAG_MP_ADD_CARD_SUCCESS                        = "CLIENT_ADD_CARD_SUCCESS";
    public static final String TAG_MP_ADD_CARD_FAIL                           = "CLIENT_ADD_CARD_FAIL";
    public static final String TAG_MP_GET_CARDS_FAIL                          = "CLIENT_GET_CARDS_FAIL";
    public static final String TAG_MP_ACCOUNT_UNBLOCK_STARTED                 = "CLIENT_ACCOUNT_UNBLOCK_FLOW_STARTED";
    public static final String TAG_MP_ACCOUNT_UNBLOCK_SUCCESS                 = "CLIENT_ACCOUNT_UNBLOCK_SUCCESS";
    public static final String TAG_MP_ACCOUNT_UNBLOCK_FAIL                    = "CLIENT_ACCOUNT_UNBLOCK_FAIL";
    public static final String TAG_MP_LINK_GETIR_STARTED                      = "CLIENT_LINK_GETIR_TO_MASTERPASS_FLOW_STARTED";
    public static final String TAG_MP_LINK_GETIR_SUCCESS                      = "CLIENT_LINK_GETIR_TO_MASTERPASS_SUCCESS";
    public static final String TAG_MP_LINK_GETIR_FAIL                         = "CLIENT_LINK_GETIR_TO_MASTERPASS_FAIL";
    public static final String TAG_MP_ACCOUNT_FORGET_PASS_SUCCESS             = "CLIENT_ACCOUNT_FORGET_PASSWORD_SUCCESS";
    public static final String TAG_MP_ACCOUNT_FORGET_PASS_FAIL                = "CLIENT_ACCOUNT_FORGET_PASSWORD_FAIL";

    /**
     * Order status codes rise with the stage of the order, from INCOMPLETE (100) to RATED (1000).
     * RESERVED (350) sits between BROWSING (300) and VERIFYING (400). Every cancel code is 1100 or
     * above, so a comparison against 1100 separates cancellations from live stages.
     */
    public static final int    ORDER_STATUS_INCOMPLETE                        = 100;
    public static final int    ORDER_STATUS_ABORTED                           = 200;
    public static final int    ORDER_STATUS_BROWSING                          = 300;
    public static final int    ORDER_STATUS_RESERVED                          = 350;
    public static final int    ORDER_STATUS_VERIFYING                         = 400;
    public static final int    ORDER_STATUS_PREPARING                         = 500;
    public static final int    ORDER_STATUS_HANDOVER                          = 600;
    public static final int    ORDER_STATUS_ONWAY                             = 700;
    public static final int    ORDER_STATUS_REACHED                           = 800;
    public static final int    ORDER_STATUS_DELIVERED                         = 900;
    public static final int    ORDER_STATUS_RATED                             = 1000;
    public static final int    ORDER_STATUS_CANCELED_CLIENT                   = 1200;
    /**
     * CANCELED_COURIER (1100) is numerically below CANCELED_CLIENT (1200) although it is declared
     * after it.
     */
    public static final int    ORDER_STATUS_CANCELED_COURIER                  = 1100;
    public static final int    ORDER_STATUS_CANCELED_STAFF                    = 1300;    public static final int    STATUS_NONE                                    = 0;
    public static final int    ORDER_STATUS_CANCELED_SYSTEM                   = 1400;
    public static final int    ORDER_STATUS_CANCELED_ADMIN                    = 1500;
    /**
     * Courier type codes run from 2 to 5, with MOTO (2) declared last, and no constant here uses
     * 1.
     */
    public static final int    COURIER_TYPE_ONFOOT                            = 3;
    public static final int    COURIER_TYPE_BICYCLE                           = 4;
    public static final int    COURIER_TYPE_VAN                               = 5;
    public static final int    COURIER_TYPE_MOTO                              = 2;
    /**
     * Product statuses run from 0 to 3. INACTIVE is 0, the same as an int field's default value.
     */
    public static final int    PRODUCT_STATUS_INACTIVE                        = 0;
    public static final int    PRODUCT_STATUS_ACTIVE                          = 1;
    public static final int    PRODUCT_STATUS_OUTOFSTOCK                      = 2;
    public static final int    PRODUCT_STATUS_UNAVAILABLE                     = 3;
    /**
     * Store type and store status are separate code sets: types are 1 and 2, statuses 100, 200 and
     * 300.
     */
    public static final int    STORE_TYPE_VAN                                 = 1;
    public static final int    STORE_TYPE_WAREHOUSE                           = 2;
    public static final int    STORE_STATUS_AVAILABLE                         = 100;
    public static final int    STORE_STATUS_BUSY                              = 200;
    public static final int    STORE_STATUS_OUT_OFF_COURIER                   = 300;
    public static final int    ORDER_RESERVATION_STATUS_INACTIVE              = 0;
    public static final int    ORDER_RESERVATION_STATUS_ACTIVE                = 1;
    /**
     * Layout codes 1 to 3, one for each way the list can be displayed.
     */
    public static final int    LAYOUT_BIG                                     = 1;
    public static final int    LAYOUT_GRID                                    = 2;
    public static final int    LAYOUT_LIST                                    = 3;
    public static final int    CARD_TYPE_CREDIT_CARD                          = 0;
    public static final int    CARD_TYPE_BKM                                  = 1;
    public static final int    CARD_TYPE_ADD_BKM                              = 2;
    public static final int    CARD_TYPE_ADD_CREDIT_CARD                      = 3;
    /**
     * Discount types start at 1, while the apply types below start at 0. DISCOUNT_APPLY_TYPE_ and
     * PROMO_APPLY_TYPE_ share values but are independent constants.
     */
    public static final int    DISCOUNT_TYPE_AMOUNT                           = 1;
    public static final int    DISCOUNT_TYPE_PERCENTAGE                       = 2;
    public static final int    DISCOUNT_APPLY_TYPE_NORMAL                     = 0;
    public static final int    DISCOUNT_APPLY_TYPE_FORCED                     = 1;
    public static final int    PROMO_APPLY_TYPE_NORMAL                        = 0;
    public static final int    PROMO_APPLY_TYPE_FORCED                        = 1;
    /**
     * Payment methods and currencies are numbered from 1.
     */
    public static final int    PAYMENT_METHOD_MASTERPASS                      = 1;
    public static final int    PAYMENT_METHOD_BKM                             = 2;
    public static final int    CURRENCY_TYPE_TL                               = 1;
    public static final int    CURRENCY_TYPE_USD                              = 2;
    public static final int    QUEUED_ORDER_STATUS_IN_QUEUE                   = 100;
    public static final int    QUEUED_ORDER_STATUS_COURIER_ASSIGNED           = 200;
    /**
     * Built once when the class is initialised and shared by every caller. Coordinates are in
     * decimal degrees with latitude first, and the Maps LatLng keeps them in final fields.
     */
    public static final LatLng LAT_LNG_ISTANBUL                               = new LatLng(41.010912, 28.979187);
    public static final int    CUSTOM_CATEGORY_TYPE_PAGE                      = 3;
    public static final int    CUSTOM_CATEGORY_TYPE_POPUP                     = 5;
    public static final int    ANNOUNCEMENT_ACTION_TYPE_CLOSE                 = 0;
    public static final int    ANNOUNCEMENT_ACTION_TYPE_NEGATIVE              = 1;
    public static final int    ANNOUNCEMENT_ACTION_TYPE_POSITIVE              = 2;
    public static final int    NOTIFICATION_ACTION_TYPE_NONE                  = 0;
    public static final int    NOTIFICATION_ACTION_TYPE_OPENED                = 1;
    public static final int    NOTIFICATION_ACTION_TYPE_DELETED               = 2;
    /**
     * Button action types start at 1 and jump from 8 to 10, so no constant here uses 9.
     */
    public static final int    NOTIFICATION_BUTTON_ACTION_TYPE_NONE           = 1;
    public static final int    NOTIFICATION_BUTTON_ACTION_TYPE_URL            = 2;
    public static final int    NOTIFICATION_BUTTON_ACTION_TYPE_INSIDE_APP     = 3;
    public static final int    NOTIFICATION_BUTTON_ACTION_TYPE_RESTART        = 4;
    public static final int    NOTIFICATION_BUTTON_ACTION_TYPE_PRODUCT_ID     = 5;
    public static final int    NOTIFICATION_BUTTON_ACTION_TYPE_CATEGORY_ID    = 6;
    public static final int    NOTIFICATION_BUTTON_ACTION_TYPE_KEYWORD        = 7;
    public static final int    NOTIFICATION_BUTTON_ACTION_TYPE_PRODUCTS       = 8;
    public static final int    NOTIFICATION_BUTTON_ACTION_TYPE_OPEN_APP       = 10;
    public static final int    PRODUCT_DISPLAY_TYPE_SQUARE                    = 0;
    public static final int    PRODUCT_DISPLAY_TYPE_WIDE                      = 1;
    public static final int    PRODUCT_DETAIL_DISPLAY_TYPE_PRODUCT_ONLY       = 0;
    public static final int    PRODUCT_DETAIL_DISPLAY_TYPE_BUNDLED            = 1;
    /**
     * Page ids run from 1 to 8 and then 10 to 12, so no constant here uses 9.
     */
    public static final int    PAGE_ID_PAYMENT_OPTIONS                        = 1;
    public static final int    PAGE_ID_DONATION                               = 2;
    public static final int    PAGE_ID_SETTINGS                               = 3;
    public static final int    PAGE_ID_PROFILE                                = 4;
    public static final int    PAGE_ID_PROMOS                                 = 5;
    public static final int    PAGE_ID_ADD_CARD                               = 6;
    public static final int    PAGE_ID_CHECKOUT                               = 7;
    public static final int    PAGE_ID_INVITE_FRIEND                          = 8;
    public static final int    PAGE_ID_MAIN                                   = 10;
    public static final int    PAGE_ID_CATEGORY_DETAIL                        = 11;
    public static final int    PAGE_ID_POP_UP                                 = 12;
    /**
     * A separate code set whose numbers overlap ORDER_STATUS_ values. 1000 is CANCELED here but
     * RATED in ORDER_STATUS_, so check which set a value comes from before comparing it.
     */
    public static final int    STATUS_FREE                                    = 100;
    public static final int    STATUS_DELIVERED                               = 900;
    public static final int    STATUS_CANCELED                                = 1000;
    public static final int    STATUS_REACHED                                 = 800;
    public static final int    STATUS_WAITING_ORDER                           = 300;
    /**
     * Codes for where a reservation cancel came from, numbered 1 to 4.
     */
    public static final int    RESERVATION_CANCEL_SOURCE_FIRST_POPUP          = 1;
    public static final int    RESERVATION_CANCEL_SOURCE_MAIN_PAGE            = 2;
    public static final int    RESERVATION_CANCEL_SOURCE_PRODUCT_LIST_PAGE    = 3;
    public static final int    RESERVATION_CANCEL_SOURCE_EXTEND_QUESTION_POPUP= 4;
    /**
     * Arrays.asList gives a fixed-size list backed by an array. add and remove throw
     * UnsupportedOperationException, and set still replaces elements. contains() scans the names
     * one by one and is case-sensitive, so "productclick" does not match "ProductClick".
     */
    public static final List<String> FB_EVENTS = Arrays.asList("GetItemsSuccess" , "ProductClick" , "ProductAdd" , "ProductQuickAddTap" , "ProductDetailAddTap" , "ProductListSearch" , "ProductListCartButton" ,
            "OrderCreated" , "GsmAdded" , "ClientActivated" , "CheckoutSuccess" , "TryAddCard" ,
            "SearchAction" , "GetirSuccess" , "IntroSignUp", "RateOrder" , "SelectDiscountCode" , "CardAdded", "ProductButton" , "FacebookLoginTap", "FacebookRegisterTap" , "SelectCreditCard",
            "ProfilePayment" , "CheckoutButton" , "CheckoutError" , "OutOfServiceArea" , "ProductDetailSearch" , "ProductDetailDoubleTap" , "Orders" , "Payment" , "PaymentInfo" , "Logout" ,
            "OutOfIstanbul" , "OrderSuccessShareMore" , "OrderDetail" , "FacebookError" , "OrderSuccessShareFacebook");

}
