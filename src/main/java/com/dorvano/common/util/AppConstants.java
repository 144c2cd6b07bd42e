/*
 * Holds the app's fixed strings and numbers in nested static classes, grouped by use. The groups
 * cover HTTP request keys and endpoint paths, per-service result codes, broadcast action and extra
 * names, socket event and field names, deep-link and web-URL words, activity-result and permission
 * request codes, HTTP header names and notification ids. Nothing here holds state or runs logic.
 * Every field is a compile-time constant except the enum at the end, so Java inlines each value
 * into the classes that read it, and a change only reaches a reader once that reader is
 * recompiled. Many constants in different groups, or in one group, carry the same text, yet each
 * stays independent: editing one never changes another.
 */
package com.dorvano.common.util;

import android.content.Intent;

/**
 * Has only static members and declares no constructor, so the compiler supplies a public
 * no-argument one. No member needs an instance, and every value is reached as
 * AppConstants.Group.NAME.
 */
public class AppConstants {

    /**
     * Starting an activity with both flags clears the task that would hold it and makes the new
     * activity its root, so Back cannot return to earlier screens. FLAG_ACTIVITY_CLEAR_TASK only
     * works together with FLAG_ACTIVITY_NEW_TASK, which is why the two are OR-ed into one int
     * here.
     */
    public static final int FLAG_KILL_STACK = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;

    /**
     * Constants for the app's own HTTP API: a path suffix and a content header, request key names,
     * two sets of endpoint paths, five result-code tables, and response and giveaway field names.
     */
    public static final class API {
        /**
         * Ends in a slash. When appended to a base URL ending in a slash, such as those in
         * ProxyUrl, the result ends in "client/", so a path added after it must not start with a
         * slash or the URL gains an empty segment.
         */
        public static final String API_URL_SUFFIX = "client/";
        /**
         * A whole header line, name and value separated by ": ", not just the value. It fits only
         * where a complete header string is expected, and the charset is written inside it rather
         * than added separately.
         */
        public static final String API_JSON_UTF_CONTENT = "Content-Type: application/json; charset=utf-8;";

        /**
         * Exact key texts the server reads; keys are case-sensitive. Many constants share a text
         * (POST_CODE and POSTAL_CODE are both "postCode", FLAT_NO and DOOR_NO are both "doorNo").
         * If two of them go into one map-backed body, they land on one key and the later put
         * replaces the earlier.
         */
        public static final class Parameter {
            public static final String DEVICE_TYPE = "deviceType";
            public static final String VERSION = "version";
            public static final String STORE = "store";
            public static final String BUILDING = "building";
            public static final String FLOOR = "floor";
            /**
             * The name and the text differ: this sends "doorNo", the same key as DOOR_NO further
             * down, not a key containing "flat".
             */
            public static final String FLAT_NO = "doorNo";
            public static final String NAME = "name";
            /**
             * The key text starts with "hashed" while the constant name does not; NEW_PASSWORD and
             * PASSWORD follow the same pattern. Searching the code by key text will not find the
             * names.
             */
            public static final String OLD_PASSWORD = "hashedOldPassword";
            public static final String NEW_PASSWORD = "hashedNewPassword";
            public static final String PASSWORD = "hashedPassword";
            public static final String BUILDING_NAME = "buildingName";
            /**
             * Named BUILDING_NO but sends "aptNo"; BUILDING_NAME above sends "buildingName".
             */
            public static final String BUILDING_NO = "aptNo";
            public static final String TOKEN_CODE = "tokenCode";
            public static final String SOURCE = "source";
            public static final String COUNTRY_CODE = "countryCode";
            public static final String PRODUCT = "product";
            public static final String PRODUCT_INDEX = "index";
            public static final String POST_CODE = "postCode";
            /**
             * Same text as POST_CODE above, so the two constants can be used interchangeably for
             * this key.
             */
            public static final String POSTAL_CODE = "postCode";
            /**
             * CREDIT_CARD_TYPE sends the generic "type", like TYPE and RATING_TYPE below.
             * CREDIT_CARD_NAME sends "name", like NAME above and ADDRESS_NAME below.
             */
            public static final String CREDIT_CARD_TYPE = "type";
            public static final String CREDIT_CARD_NAME = "name";
            /**
             * Short key forms "lat", "lon" and "acc". LAT and LON further down hold the same two
             * texts, and Socket.DataKey repeats them as well.
             */
            public static final String LATITUDE = "lat";
            public static final String LONGITUDE = "lon";
            public static final String ACCURACY = "acc";
            public static final String GSM = "gsm";
            public static final String TYPE = "type";
            public static final String PAGE_NUMBER = "pageNumber";
            public static final String NOTE = "note";
            public static final String IMAGE_LOAD_DATE = "imageLoadDate";
            public static final String ACTION_TYPE = "actionType";
            public static final String OS_TYPE = "osType";
            public static final String PRODUCT_ID = "productId";
            public static final String PRODUCT_IDS = "productIds";
            /**
             * The favourite flag travels under the generic key "status", with no product prefix.
             */
            public static final String PRODUCT_FAVORITE_STATUS = "status";
            /**
             * "categoryId" is also the text of SHOP_CATEGORY_ID and RESTAURANT_CATEGORY_ID below,
             * so all three address one key.
             */
            public static final String CATEGORY_ID = "categoryId";
            public static final String SHOP_ID = "shopId";
            public static final String SHOP_IDS = "shopIds";
            public static final String SHOP_LIST_ID = "shopListId";
            public static final String RESTAURANT_ID = "restaurantId";
            public static final String RESTAURANT_IDS = "restaurantIds";
            public static final String RESTAURANT_LIST_ID = "restaurantListId";
            public static final String KEYWORD = "keyword";
            public static final String KEYWORDS = "keywords";
            public static final String SHOP_CATEGORY_ID = "categoryId";
            public static final String RESTAURANT_CATEGORY_ID = "categoryId";
            public static final String SUB_CATEGORY_ID = "subCategoryId";
            public static final String DESCRIPTION = "description";
            public static final String TITLE = "title";
            public static final String LANGUAGE = "language";
            public static final String EXTRA = "extra";
            public static final String CREDIT_CARDS = "creditCards";
            public static final String NOTIFICATION_ID = "notificationId";
            /**
             * Old and new coordinates use four separate keys, distinct from "lat" and "lon", so
             * both positions can be sent in one body without overwriting each other.
             */
            public static final String NEW_LATITUDE = "newLat";
            public static final String NEW_LONGITUDE = "newLon";
            public static final String OLD_LATITUDE = "oldLat";
            public static final String OLD_LONGITUDE = "oldLon";
            public static final String INVOICE_TYPE = "invoiceType";
            public static final String TAXOFFICE = "taxOffice";
            public static final String VKN = "vkn";
            public static final String ORDER_ID = "orderId";
            public static final String INVOICE_INFO_ID = "invoiceInfoId";
            public static final String NTF_ID = "ntfId";
            public static final String DEVICE_ID = "deviceId";
            public static final String PAYMENT_METHOD = "paymentMethod";
            /**
             * Same text as KEYWORD above. SEARCH_KEYWORD_XL on the next line sends a different
             * key, "searchKeyword", and the two are not interchangeable.
             */
            public static final String SEARCH_KEYWORD = "keyword";
            public static final String SEARCH_KEYWORD_XL = "searchKeyword";
            public static final String HAS_BITAKSI = "hasBiTaksi";
            public static final String DEVICE = "device";
            public static final String ADDRESS = "address";
            /**
             * ADDRESS_NAME sends the plain "name" and ADDRESS_DESC sends "description", the same
             * texts as NAME and DESCRIPTION above.
             */
            public static final String ADDRESS_NAME = "name";
            public static final String ADDRESS_TYPE = "addressType";
            public static final String ADDRESS_DESC = "description";
            public static final String IS_MASTERPASS = "isMasterPass";
            public static final String STREET_ADDRESS = "streetAddress";
            public static final String SUITE = "suite";
            public static final String COUNTY = "county";
            public static final String CITY = "city";
            public static final String COUNTRY = "country";
            /**
             * DOOR_NO and FLOOR_NO repeat the texts of FLAT_NO and FLOOR above ("doorNo" and
             * "floor").
             */
            public static final String DOOR_NO = "doorNo";
            public static final String FLOOR_NO = "floor";
            public static final String ADDRESS_ID = "addressId";
            public static final String EVENT = "event";
            public static final String ITEM_ID = "itemId";
            /**
             * "count" and "quantity" are two different keys. A value put under one is not found
             * under the other.
             */
            public static final String ITEM_COUNT = "count";
            public static final String ITEM_QUANTITY = "quantity";
            public static final String IS_EMAIL_ALLOWED = "isEmailAllowed";
            /**
             * Named like the IS_*_ALLOWED flags around it, but the text is "sendNtf" rather than a
             * camel-case form of the name.
             */
            public static final String IS_NOTIFICATION_ALLOWED = "sendNtf";
            public static final String IS_PHONE_CALL_ALLOWED = "isPhoneCallAllowed";
            public static final String IS_SMS_ALLOWED = "isSMSAllowed";
            public static final String ACCEPTED_COMM_PREFS = "acceptedToReceiveNews";
            public static final String SDK = "sdk";
            public static final String FINGERPRINT = "fingerprint";
            /**
             * The key is the short "env", not "environment".
             */
            public static final String ENVIRONMENT = "env";
            public static final String CHALLENGE_RESULT = "challengeResult";
            public static final String METHOD = "method";
            public static final String CANCELED_ORDER_NOTE = "cancelNote";
            public static final String CANCELED_ORDER_COMMENT = "cancelComment";
            public static final String COMMENT = "comment";
            public static final String ANALYTICS_EVENT = "analyticsEvent";
            /**
             * This key and the next differ only in the case of one letter. JSON and form keys are
             * case-sensitive, so each must be used where its own spelling is expected.
             */
            public static final String MASTERPASS_TOKEN = "masterPassToken";
            public static final String MASTERPASS_TOKEN_LOWERCASE = "masterpassToken";
            /**
             * Card number, expiry month, expiry year and security code each go under a key whose
             * text begins with "encrypted". It must be sent exactly as written, not as a plain
             * cardNumber or cvv.
             */
            public static final String ENCRYPTED_CARD_NO = "encryptedCardNumber";
            public static final String ENCRYPTED_CARD_MONTH = "encryptedExpiryMonth";
            public static final String ENCRYPTED_CARD_YEAR = "encryptedExpiryYear";
            public static final String ENCRYPTED_CVV = "encryptedSecurityCode";
            public static final String MP_VALIDATION_TYPE = "masterPassValidationType";
            /**
             * "issuerId" is also the text of ADYEN_ISSUER_ID below, and "paymentMethodType" two
             * lines down equals ADYEN_PAYMENT_METHOD_TYPE.
             */
            public static final String PAYMENT_ISSUER_ID = "issuerId";
            public static final String PAYMENT_DOMAIN_TYPE = "domainType";
            public static final String PAYMENT_METHOD_TYPE = "paymentMethodType";
            public static final String PAYMENT_METHOD_ID = "paymentMethodId";
            public static final String LAT = "lat";
            public static final String LON = "lon";
            public static final String CARD_ID = "cardId";
            /**
             * Two long flag keys, one per domain, spelled out in full camel case as the server
             * reads them.
             */
            public static final String ADD_FROM_ANOTHER_RESTAURANT = "addProductFromAnotherRestaurant";
            public static final String ADD_FROM_ANOTHER_SHOP = "addProductFromAnotherShop";
            public static final String PAGE_ID = "pageId";
            public static final String CARD_STATUS = "cardStatus";
            public static final String IS_ECO_FRIENDLY = "isEcoFriendly";
            public static final String STATE = "state";
            public static final String PAYMENT_TYPE = "paymentType";
            /**
             * TIP_AMOUNT sends the bare "amount" and MARKET_TIP_AMOUNT sends "tipAmount". The same
             * tip value goes under different keys depending on which constant the caller picks.
             */
            public static final String TIP_AMOUNT = "amount";
            public static final String MARKET_TIP_AMOUNT = "tipAmount";
            public static final String TOPUP_ORDER_ID = "topUpOrderId";
            public static final String TIPPING_ORDER_ID = "tippingOrderId";
            public static final String IS_FOR_QUEUE = "isForOrderQueue";
            public static final String SERVICE_FLOW_TYPE = "serviceFlowType";
            /**
             * This and FB_ACCESS_TOKEN both send "fbAccessToken", so setting both in one body
             * leaves a single key.
             */
            public static final String FB_ID_TOKEN = "fbAccessToken";
            public static final String FB_ACCESS_TOKEN = "fbAccessToken";
            public static final String GOOGLE_ID_TOKEN = "googleIdToken";
            /**
             * These three are int values, not key names. They belong in the value position of a
             * request, never as a key.
             */
            public static final int FB_REGISTER = 2;
            public static final int GOOGLE_REGISTER = 4;
            public static final int APPLE_REGISTER = 5;
            public static final String ACCESSIBILITY_ENABLED = "isAccessibilityEnabled";
            public static final String SCHEDULE_DATE = "scheduledDate";
            public static final String IS_SHOW_ELIGIBLE_LIST = "isShowEligibleList";
            public static final String IS_SKIPPED = "isSkipped";
            public static final String RATING_REASON_ID = "ratingReasonId";
            /**
             * The key is the generic "type". RATING_TYPE_RATE and RATING_TYPE_SKIP hold the two
             * texts "rate" and "skip", which are values rather than keys.
             */
            public static final String RATING_TYPE = "type";
            public static final String RATING_TYPE_RATE = "rate";
            public static final String RATING_TYPE_SKIP = "skip";
            /**
             * Sends "reason", while RATING_REASON_ID above sends "ratingReasonId". The two are
             * separate keys.
             */
            public static final String RATING_XL_REASON_ID = "reason";
            public static final String RATING = "rating";
            public static final String RATING_TAGS = "tags";
            public static final String ACTION = "action";
            public static final String FOOD_RATING = "rating";
            public static final String FOOD_PRODUCT_COUNT = "count";
            public static final String FOOD_TASTE = "taste";
            public static final String FOOD_COMPLETENESS = "completeness";
            public static final String FOOD_PACKAGING = "packaging";
            /**
             * "foodOrderId" here, while the plain ORDER_ID above sends "orderId".
             */
            public static final String FOOD_ORDER_ID =  "foodOrderId";
            public static final String FOOD_NOTE = "note";
            public static final String FOOD_ORDER_PRODUCT_ID = "foodOrderProductId";
            /**
             * The texts "searchText", "skip" and "limit" are repeated one for one by the
             * ARTISAN_SEARCH_* keys further down.
             */
            public static final String FOOD_SEARCH_KEYWORD = "searchText";
            public static final String FOOD_SEARCH_SKIP = "skip";
            public static final String FOOD_SEARCH_LIMIT = "limit";
            public static final String FOOD_DISPLAY_TYPE = "displayType";
            /**
             * The product keys reuse "note" and "productId", the same texts as NOTE and PRODUCT_ID
             * higher up.
             */
            public static final String FOOD_PRODUCT_SELECTED_OPTIONS = "selectedOptions";
            public static final String FOOD_PRODUCT_NOTE = "note";
            public static final String FOOD_PRODUCT_ID = "productId";
            public static final String MENU_PRODUCT_LIST = "menuProductList";
            public static final String POPUP_ID = "popupId";
            public static final String IS_FROM_DEEPLINK = "isFromDeeplink";
            public static final String CARD_NO = "cardNo";
            public static final String ISTANBUL_CARD_DATA = "istanbulCardData";
            public static final String ISTANBUL_CARD_UID = "uid";
            public static final String ISTANBUL_CARD_TRANSACTION_ID = "transactionId";
            public static final String SHOWN_DATE = "shownDate";
            public static final String BANNER_ID = "bannerId";
            public static final String RECOMMENDED_PAGE = "recommendedPage";
            public static final String ACTIVE_SERVICE_TYPES = "activeServiceTypes";
            public static final String CHECKOUT_AMOUNT_FIELDS = "checkoutAmountFields";
            public static final String DROP_OFF_AT_DOOR_SELECTED = "isDropOffAtDoorSelected";
            public static final String SELECTED_ADDRESS_ID = "selectedAddressId";
            public static final String LOCATION = "location";
            public static final String SCHEDULE_OPTION_KEY = "scheduleOptionKey";
            public static final String DELIVERY_TYPE = "deliveryType";
            public static final String PROMO_CODE = "code";
            public static final String STORED_PAYMENT_METHOD_ID = "storedPaymentMethodId";
            public static final String CONFIRMATION_DATA = "confirmationData";
            public static final String PROMO_ID = "promoId";
            public static final String SELECTED_CARD = "selectedCard";
            public static final String SELECTED_BAG_REFERENCE_ID = "selectedBagPreferenceId";
            public static final String CARD_HASH = "cardHash";
            public static final String ADYEN_RESULT_TYPE = "resultType";
            public static final String ADYEN_RESULT_CODE = "resultCode";
            public static final String ADYEN_RESULT = "redirectResult";
            public static final String ADYEN_PAYMENT_METHOD_TYPE = "paymentMethodType";
            /**
             * "MD" and "PaRes" are the upper-case field names used in 3-D Secure redirects. Their
             * case must be kept exactly as written.
             */
            public static final String ADYEN_MD = "MD";
            public static final String ADYEN_PARES = "PaRes";
            public static final String ADYEN_IS_TDS = "is3ds";
            public static final String ADYEN_ISSUER_ID = "issuerId";
            public static final String ADYEN_PAYMENT_METHOD_ID = "adyenPaymentMethodId";
            /**
             * Same text as STORED_PAYMENT_METHOD_ID above, so both constants address one key.
             */
            public static final String ADYEN_PAYPAL_STORED_PAYMENT_ID  = "storedPaymentMethodId";
            public static final String ACTION_TOKEN = "actionToken";
            public static final String ADYEN_TDS2 = "threeds2";
            public static final String PROMO_IN_USE = "promoInUse";
            public static final String DROP_OFF_AT_DOOR = "dropOffAtDoor";
            public static final String DO_NOT_KNOCK = "doNotKnock";
            public static final String PAYMENT_PARAMETERS_3D = "paymentParameters3D";
            public static final String CHARGE_AMOUNT = "chargeAmount";
            public static final String APPSFLYER_ID = "appsflyerId";
            public static final String DP_TRACK_ID = "dpTrackId";
            public static final String ACTIVATION_CODE = "activationCode";
            public static final String STORE_ID = "storeId";

            public static final String PERMITTED_AGE = "permittedAge";

            public static final String DOMAIN_TYPE = "domainType";

            // For Artisan
            public static final String ARTISAN_ORDER_ID = "artisanOrderId";
            /**
             * These rating and count keys repeat the FOOD_* texts one for one ("rating", "count",
             * "taste", "completeness", "packaging", "note"). Only the order and order-product ids
             * differ.
             */
            public static final String ARTISAN_RATING = "rating";
            public static final String ARTISAN_PRODUCT_COUNT = "count";
            public static final String ARTISAN_TASTE = "taste";
            public static final String ARTISAN_COMPLETENESS = "completeness";
            public static final String ARTISAN_PACKAGING = "packaging";
            public static final String ARTISAN_NOTE = "note";
            public static final String ARTISAN_ORDER_PRODUCT_ID = "artisanOrderProductId";
            public static final String ARTISAN_SEARCH_KEYWORD = "searchText";
            public static final String ARTISAN_SEARCH_SKIP = "skip";
            public static final String ARTISAN_SEARCH_LIMIT = "limit";
            public static final String ARTISAN_DISPLAY_TYPE = "displayType";
            /**
             * The key here is "selectedAmounts", where the food product uses "selectedOptions".
             */
            public static final String ARTISAN_PRODUCT_SELECTED_AMOUNTS = "selectedAmounts";
            public static final String ARTISAN_PRODUCT_NOTE = "note";
            public static final String ARTISAN_PRODUCT_ID = "productId";
            public static final String ARTISAN_TYPE = "artisanType";
            /**
             * "recommendedPage" and "transactionId" equal RECOMMENDED_PAGE and
             * ISTANBUL_CARD_TRANSACTION_ID above.
             */
            public static final String ARTISAN_RECOMMENDED_PRODUCT_PAGE = "recommendedPage";
            public static final String ARTISAN_RECOMMENDATION_TRANSACTION_ID = "transactionId";
            public static final String EMOJI_ID = "emojiId";

            public static final String CARD_NAME = "cardName";
            public static final String ADYEN = "adyen";
            /**
             * The text is "ignorePromo", without the "is" prefix that the constant name carries.
             */
            public static final String IS_IGNORE_PROMO = "ignorePromo";

            /**
             * A separate key, "geoCountryCode", not interchangeable with COUNTRY_CODE
             * ("countryCode").
             */
            public static final String GEO_COUNTRY_CODE = "geoCountryCode";

            public static final String EMAIL = "email";
            /**
             * Same "deliveryType" text as DELIVERY_TYPE above.
             */
            public static final String SELECTED_DELIVERY_OPTION = "deliveryType";

            // For Tip Flow
            public static class Tip {
                /**
                 * Inside Tip, DOMAIN_TYPE and COUNTRY_CODE repeat the outer texts, so
                 * Parameter.Tip.DOMAIN_TYPE and Parameter.DOMAIN_TYPE are equal strings.
                 */
                public static final String DOMAIN_TYPE = "domainType";
                public static final String COUNTRY_CODE = "countryCode";
                public static final String SCREEN = "screen";
                /**
                 * Unlike its siblings this is a value, not a key, and it is upper-case exactly as
                 * written.
                 */
                public static final String CHECKOUT = "CHECKOUT";
            }

            /**
             * "resultCode" equals ADYEN_RESULT_CODE above.
             */
            public static final String RESULT_CODE = "resultCode";
            public static final String RESULT_MESSAGE = "resultMessage";
        }

        /**
         * Paths appended after a base path. Most are single camel-case words with no slash; the
         * promo and giveaway entries contain slashes and several segments.
         */
        public static final class EndPoint {
            public static final String FORGOT_PASSWORD = "forgotPassword";
            public static final String RESET_PASSWORD = "resetPassword";

            public static final String ADD_PROMO = "addPromo";
            public static final String GET_PROMO_GROUP = "promos/group";
            public static final String PROMO_USE_CODE = "promos/use-code";

            public static final String UPDATE_ADDRESS = "updateAddress";

            public static final String GET_BASE_URL = "getBaseUrl";

            //products
            public static final String GET_CAMPAIGN_DETAIL = "getPromo";
            public static final String GET_PRODUCT_DETAIL = "getProductDetail";
            public static final String SET_PRODUCT_FAVORITE_STATUS = "setProductFavoriteStatus";
            /**
             * Camel-case "changeOrderNote" here, while MergeEndPoint.CHANGE_ORDER_NOTE is the
             * hyphenated "change-order-note". The same Java name yields different paths depending
             * on the enclosing class.
             */
            public static final String CHANGE_ORDER_NOTE = "changeOrderNote";

            //order tip
            public static final String GET_COURIER_TIP = "getCourierTipDetail";
            public static final String POPUPS = "popups";
            /**
             * A four-segment path ending in a fixed word rather than a placeholder, so nothing is
             * substituted into it.
             */
            public static final String GIVEAWAY_EVENT = "giveaway-events/draw/get-by/gsm";
            public static final String GET_GLOBAL_BANNERS = "getGlobalBanners";

            /**
             * Unlike the outer EndPoint names, these already start with their own first segment
             * ("client/", "payment/", "promos/", "landing/", "notification/"). INIT is the only
             * bare word.
             */
            public static final class Client {
                public static final String INIT = "init";

                //Sign Up / Authentication / Activation
                public static final String SIGN_UP = "client/sign-up";
                public static final String SIGN_IN = "client/login";
                public static final String SOCIAL_LOGIN_SETTINGS = "client/socials";
                public static final String SOCIAL_LOGIN_LINK = "client/link-social";
                public static final String SOCIAL_LOGIN_UNLINK = "client/unlink-social";
                public static final String ACTIVATE_USER = "client/activate";
                public static final String RESEND_ACTIVATION_CODE = "client/resend-gsm-activation-code";
                public static final String SET_NTF_ID = "client/update-notification-id";
                public static final String OTP_LOGIN = "client/login-with-otp";
                public static final String OTP_RESEND = "client/resend-login-otp";
                public static final String LOG_OUT = "client/logout";

                //Account Activities
                public static final String RESEND_EMAIL = "client/resend-email-verification";
                /**
                 * Same text as EndPoint.PROMO_USE_CODE, so either reference gives
                 * "promos/use-code".
                 */
                public static final String PROMO_USE_CODE = "promos/use-code";
                public static final String CHECK_VKN_NUMBER = "client/check-vkn-number";
                public static final String ADD_INVOICE_INFO = "client/add-invoice-info";
                public static final String GET_ALL_INVOICE_INFO = "client/invoice-info";
                public static final String SET_SELECTED_INVOICE_INFO = "client/set-selected-invoice-info";
                public static final String DELETE_INVOICE_INFO = "client/delete-invoice-info";
                public static final String UPDATE_INVOICE_INFO = "client/update-invoice-info";
                public static final String FIRST_ORDER_EVENT = "client/appsflyer-events/first-order";

                //Credit Card Operations
                public static final String GET_CARD_ADDING_PROPERTIES = "payment/card-adding-properties";
                public static final String ADD_ADYEN_PAYMENT_OPTION = "payment/adyen-payment-method";
                public static final String REMOVE_ADYEN_PAYMENT_OPTION = "payment/remove-adyen-payment-method";
                public static final String GET_PAYMENT_TOKEN = "payment/token";
                public static final String GET_PAYMENT_OPTIONS = "payment/options";
                public static final String GET_PAYMENT_ACTIONS = "payment/actions";
                public static final String SYNC_CREDIT_CARD = "client/sync-masterpass-cards";
                public static final String GET_CURRENT_PAYMENT_METHOD = "payment/current-payment-method";
                public static final String LOG_PAYMENT_EVENT = "payment/log-event";
                public static final String LINK_BKM_ACCOUNT = "payment/bkm/link-account";
                public static final String UNLINK_BKM_ACCOUNT = "payment/bkm/deactivate-account";
                public static final String CHANGE_BKM_CARD_TOKEN = "payment/bkm/change-card-token";
                public static final String SODEXO_ADD_CARD = "payment/sodexo/add-card";
                public static final String SODEXO_DElETE_CARD = "payment/sodexo/remove-card";

                public static final String UPDATE_PROFILE = "client/update-profile";
                public static final String ADD_ADDRESS = "client/add-address";
                public static final String CONFIRM_ADDRESS = "client/change-selected-address";
                public static final String DELETE_ADDRESS = "client/remove-address";
                public static final String CHANGE_LANGUAGE = "client/change-language";
                public static final String CHANGE_ALLOW_EMAIL = "client/update-email-preference";
                public static final String CHANGE_ALLOW_SMS = "client/update-sms-preference";
                public static final String CHANGE_ALLOW_PHONE_CALL = "client/update-phone-call-preference";
                public static final String CHANGE_ALLOW_NOTIFICATION = "client/update-notification-preference";
                /**
                 * GET_COUNTRIES reads "client/invoice-options", not a path containing "countries".
                 */
                public static final String GET_COUNTRIES = "client/invoice-options";

                /**
                 * Three paths outside "client/", under "landing/" and "notification/".
                 */
                public static final String GET_LANDING_MAIN = "landing/main";
                public static final String GET_POPULAR_KEYWORDS = "landing/popular-keywords";
                public static final String NOTIFICATION_RESPONSE = "notification/response";
            }
        }

        /**
         * A second path set made of hyphenated words. Several contain brace placeholders
         * ({productId}, {promoId}, {tipId}, {orderId}, {clientId}, {warehouseId}) that a caller
         * replaces with a real value before sending; the word inside the braces names the value to
         * put there.
         */
        public static final class MergeEndPoint {

            // Market Page 1
            public static final String MAIN = "main";
            /**
             * One placeholder: a product id of 42 turns this into "products/42".
             */
            public static final String PRODUCT_DETAIL_ID = "products/{productId}";
            public static final String GET_PRODUCTS = "products";
            public static final String CATEGORY_PRODUCTS = "category-products";
            public static final String GET_PROMOS = "promos-and-announcements";
            public static final String GET_PROMOS_SELECTION = "promos";
            public static final String GET_PROMO_SOURCE = "promos/{promoId}";
            public static final String GET_RECOMMENDED_PRODUCTS = "products/recommendations";
            public static final String GET_INVOICE_URL = "invoice-url";
            public static final String GET_ORDER_LIST_FOR_INVOICES = "get-order-list-for-invoices";

            public static final String GET_AGREEMENTS = "agreement-html";

            //Product Detail
            public static final String PRODUCT_DETAIL_SLUG = "products/detail";

            //Search
            public static final String SEARCH = "search";
            public static final String POPULAR_KEYWORDS = "popular-keywords";

            //Cart
            public static final String UPDATE_BASKET = "update-basket";
            public static final String VERIFY_CANCELED_ORDER = "verify-order-cancellation";
            public static final String CALCULATE_CHECKOUT_AMOUNTS = "calculate-checkout-amounts";
            public static final String CHECKOUT_ORDER = "checkout";
            public static final String GET_COURIER_TIP_DISPLAY = "courier-tip-details/display";
            public static final String GET_COURIER_TIP_STATUS = "courier-tip-details/{tipId}/status";
            public static final String CHECKOUT_FOR_TIPPING = "courier-tip-checkout/{orderId}";
            /**
             * Two placeholders that must both be filled; clientId "c1" and warehouseId "w1" give
             * "order-client/c1/w1/delivery-fee-info".
             */
            public static final String DELIVERY_FEE_INFO = "order-client/{clientId}/{warehouseId}/delivery-fee-info";
            public static final String GET_COURIER_TIP = "courier-tip-details/{orderId}";
            /**
             * The only camel-case entry in this class and the same text as
             * EndPoint.GET_COURIER_TIP, while GET_COURIER_TIP here is the templated
             * "courier-tip-details/{orderId}".
             */
            public static final String GET_COURIER_TIP_10 = "getCourierTipDetail";

            //Account Page
            public static final String ORDER_HISTORY = "order-history";

            //Order Detail
            public static final String DELETE_BASKET = "current-basket/abort";
            /**
             * "call-courier" and the other flat paths in this class have no placeholder and are
             * used as written.
             */
            public static final String CALL_COURIER = "call-courier";
            public static final String GET_ORDER_DETAIL = "order-detail/{orderId}";

            //Rating
            public static final String RATE_ORDER = "rate-order";
            /**
             * RATE_ORDER is a flat path, while this and GET_RATING_OPTIONS carry the order id
             * inside the path.
             */
            public static final String RATE_ORDER_WITH_TAGS = "orders/{orderId}/rating-action";
            public static final String GET_RATING_OPTIONS = "orders/{orderId}/rating-options";
            public static final String GET_RATING_REASONS = "rating-reasons";

            public static final String FAVORITE_PRODUCTS = "products/favorites";
            public static final String REMOVE_ORDER = "remove-order";
            public static final String PRODUCT_HIGHLIGHT_BUY_AGAIN = "products/highlight";
            /**
             * Hyphenated, unlike EndPoint.CHANGE_ORDER_NOTE ("changeOrderNote").
             */
            public static final String CHANGE_ORDER_NOTE = "change-order-note";

            public static final String SUGGEST_PRODUCT = "products/suggest";
            public static final String GET_ORDER_CANCEL_REASON = "get-cancellation-reason";
        }

        /**
         * Sixteen of these codes are shared, number for number, with FoodReturnCode and
         * ArtisanReturnCode, and this table adds five more in the 80000s. A number means something
         * only against the table of the service that sent it: 61 here is a tip card-limit code,
         * yet ReturnCode.RC_FORCE_NEW_VERSION is also 61.
         */
        public static final class WaterReturnCode {
            public static final int RC_SUCCESS = 0;
            public static final int RC_NO_PRODUCT_FOR_REORDER_PARTIAL = 60;
            public static final int RC_NO_PRODUCT_FOR_REORDER_ALL = 59;
            public static final int RC_ALREADY_HAS_WATER_ORDER = 10;
            public static final int RC_NO_ADDRESS_SELECTED = 68;
            public static final int RC_NO_NEAR_VENDOR = 13;
            public static final int RC_PRODUCT_NOT_FOUND = 36;
            public static final int RC_ORDER_CANNOT_BE_ABORTED = 35;
            public static final int RC_VENDOR_SWITCH_CONFIRMATION = 16;
            public static final int RC_PROVIDE_ZONE_ERROR = 45;
            public static final int RC_TIP_CARD_LIMIT_MASTERPASS_ERROR = 58;
            public static final int RC_TIP_CARD_LIMIT_BKM_ERROR = 61;
            public static final int RC_TIP_CARD_LIMIT_DEF_ERROR = 62;
            public static final int RC_ORDER_QUEUE_QUESTION = 201;
            /**
             * Negative codes occur. Besides -250, the 3-D Secure code is -40014, the negation of
             * MarketReturnCode's 40014, so a comparison must use this class's constant to match
             * the sign.
             */
            public static final int RC_ORDER_DELIVERY_TYPE_QUESTION = -250;
            /**
             * The codes from 80002 to 81004 exist only in this table.
             */
            public static final int RC_LAST_ORDER_ADDRESS_MUST_BE_SELECTED = 80002;
            public static final int RC_ALL_LAST_ORDER_PRODUCTS_STOCK_OUT = 80003;
            public static final int RC_LAST_ORDER_PRODUCTS_PARTIALLY_STOCK_OUT = 80004;
            public static final int RC_PRODUCT_STOCK_OUT = 81003;
            public static final int RC_SWITCH_BRAND = 81004;
            public static final int RC_PAYMENT_NEEDS_3D_SECURE = -40014;
        }

        /**
         * Client and basket codes sit between 32000 and 32526. The payment follow-up codes 40014,
         * 60001 and 70001 are all positive.
         */
        public static final class MarketReturnCode {
            public static final int RC_SUCCESS = 0;
            /**
             * 32101 is also ReturnCode.RC_CLIENT_NOT_FOUND, so both names compare equal to the
             * same response code.
             */
            public static final int RC_CLIENT_TOKEN_INVALID = 32100;
            public static final int RC_CLIENT_NOT_FOUND = 32101;
            public static final int RC_CLIENT_ADDRESS_NOT_FOUND = 32102;
            public static final int RC_CLIENT_IS_NOT_ACTIVATED = 32103;
            public static final int RC_CLIENT_IS_BANNED = 32104;
            public static final int RC_CLIENT_ACCOUNT_IS_CLOSED = 32105;
            public static final int RC_CLIENT_HAS_NO_PAYMENT_METHOD = 32106;
            public static final int RC_CLIENT_STATUS_IS_NOT_FREE = 32107;
            public static final int RC_CLIENT_IN_BANNED_AREA = 32108;
            /**
             * 32109 here, while ReturnCode.RC_OUT_OF_SERVICE_AREA is 112. The two are separate
             * codes under one name.
             */
            public static final int RC_OUT_OF_SERVICE_AREA = 32109;

            public static final int RC_MARKET_OFFLINE_BASKET_UPDATED = 32002;
            public static final int RC_MARKET_OFFLINE = 32001;
            public static final int RC_WAREHOUSE_NOT_FOUND_AT_SEARCH = 32000;
            public static final int RC_SEARCH_NOT_FOUND = 32202;
            public static final int RC_INSUFFICIENT_STOCK = 32505;
            public static final int RC_UNAVAILABLE_PRDCT_BASKET_UPDATED = 32526;
            public static final int RC_UPPER_LIMIT_EXCEED = 32504;
            public static final int RC_MINUMUM_AMOUNT_NOT_MET = 32518;
            public static final int RC_INSUFFICIENT_STOCK_BASKET_UPDATED = 32521;
            public static final int RC_INCONSISTENT_CHARGE_AMOUNT = 32519;
            public static final int RC_SELECT_ADDRESS_BEFORE_ADD_ITEMS = 32506;
            public static final int RC_INVALID_PAYMENT_METHOD = 32514;
            public static final int RC_WAREHOUSE_IS_NOT_AVAILABLE = 32522;
            public static final int RC_COURIER_IS_NOT_AVAILABLE = 32524;

            /**
             * Positive 40014 here, against -40014 in the Water, Food and Artisan tables.
             */
            public static final int RC_PAYMENT_NEEDS_3D_SECURE = 40014;
            public static final int RC_PAYMENT_NEEDS_IDEAL = 60001;
            public static final int RC_PAYMENT_NEEDS_PAYPAL = 70001;
        }

        /**
         * Values match the WaterReturnCode entries at the same positions; the names differ only in
         * their domain word, so RC_NO_NEAR_RESTAURANT, RC_NO_NEAR_SHOP and RC_NO_NEAR_VENDOR are
         * all 13.
         */
        public static final class FoodReturnCode {
            public static final int RC_SUCCESS = 0;
            public static final int RC_NO_PRODUCT_FOR_REORDER_PARTIAL = 60;
            public static final int RC_NO_PRODUCT_FOR_REORDER_ALL = 59;
            public static final int RC_ALREADY_HAS_FOOD_ORDER = 10;
            public static final int RC_NO_ADDRESS_SELECTED = 68;
            public static final int RC_NO_NEAR_RESTAURANT = 13;
            public static final int RC_PRODUCT_NOT_FOUND = 36;
            public static final int RC_ORDER_CANNOT_BE_ABORTED = 35;
            public static final int RC_PROVIDE_ZONE_ERROR = 45;
            public static final int RC_RESTAURANT_SWITCH_CONFIRMATION = 16;
            public static final int RC_TIP_CARD_LIMIT_MASTERPASS_ERROR = 58;
            /**
             * 201 here, while ReturnCode.RC_ORDER_QUEUE_QUESTION is 275.
             */
            public static final int RC_ORDER_QUEUE_QUESTION = 201;
            public static final int RC_TIP_CARD_LIMIT_BKM_ERROR = 61;
            public static final int RC_TIP_CARD_LIMIT_DEF_ERROR = 62;
            public static final int RC_ORDER_DELIVERY_TYPE_QUESTION = -250;
            public static final int RC_PAYMENT_NEEDS_3D_SECURE = -40014;
        }

        /**
         * Mirrors FoodReturnCode value for value, with shop and artisan words in place of
         * restaurant and food.
         */
        public static final class ArtisanReturnCode {
            public static final int RC_SUCCESS = 0;
            public static final int RC_NO_PRODUCT_FOR_REORDER_PARTIAL = 60;
            public static final int RC_NO_PRODUCT_FOR_REORDER_ALL = 59;
            public static final int RC_ALREADY_HAS_ARTISAN_ORDER = 10;
            public static final int RC_NO_ADDRESS_SELECTED = 68;
            public static final int RC_NO_NEAR_SHOP = 13;
            public static final int RC_PRODUCT_NOT_FOUND = 36;
            public static final int RC_ORDER_CANNOT_BE_ABORTED = 35;
            public static final int RC_PROVIDE_ZONE_ERROR = 45;
            public static final int RC_SHOP_SWITCH_CONFIRMATION = 16;
            public static final int RC_TIP_CARD_LIMIT_MASTERPASS_ERROR = 58;
            public static final int RC_ORDER_QUEUE_QUESTION = 201;
            public static final int RC_TIP_CARD_LIMIT_BKM_ERROR = 61;
            public static final int RC_TIP_CARD_LIMIT_DEF_ERROR = 62;
            public static final int RC_ORDER_DELIVERY_TYPE_QUESTION = -250;
            public static final int RC_PAYMENT_NEEDS_3D_SECURE = -40014;
        }

        /**
         * General codes, mostly small numbers, with a few in the 32000s, 40000s, 55000s, 60000s
         * and 70000s. Where a name also appears in a per-service table, the value may differ
         * (RC_ORDER_QUEUE_QUESTION 275 against 201) or match (RC_CLIENT_NOT_FOUND 32101,
         * RC_PAYMENT_NEEDS_IDEAL 60001).
         */
        public static final class ReturnCode {
            public static final int RC_SUCCESS = 0;
            /**
             * 99 here, while MarketReturnCode.RC_CLIENT_TOKEN_INVALID is 32100; each applies to
             * its own table.
             */
            public static final int RC_TOKEN_INVALID = 99;
            public static final int RC_FORCE_NEW_VERSION = 61;
            public static final int RC_SOFT_NEW_VERSION = 114;

            //SIGN UP / SIGN IN (AUTHENTICATION)
            public static final int RC_NUMBER_NOT_REGISTERED = 46;
            public static final int RC_HAS_INCORRECT_FIELDS = 360;
            public static final int RC_ALREADY_BEEN_ACTIVATED = 52;
            public static final int RC_SHOULD_SIGN_IN = 17;
            public static final int RC_FB_AND_GSM_ALREADY_REGISTERED = 119;
            public static final int RC_ACTIVATION_SUCCESS_CALL_LOGIN = 120;
            public static final int RC_FB_USER_IS_NOT_REGISTERED = 121;
            public static final int RC_ACCOUNT_CLOSED = 65;
            public static final int RC_CLIENT_NOT_FOUND = 32101;

            //ORDER
            public static final int RC_EXISTING_ORDER = 31;
            public static final int RC_INVALID_CODE = 47;
            public static final int RC_PROMO_CODE_ADDED = 143;
            public static final int RC_OUT_OF_CITY = 170;
            public static final int RC_OUT_OF_SERVICE_AREA = 112;
            public static final int RC_SUGGESTION_HAS_BEEN_NOTED = 137;
            public static final int RC_ERROR_RESTART_APP = 252;
            public static final int RC_SEND_PRODUCT_CONFIRM = 308;

            //PRODUCT
            public static final int RC_NO_ACTION = 309;

            /**
             * Sits in the 32000s among otherwise small codes, next to MarketReturnCode's range.
             */
            public static final int RC_AGE_RESTRICTION = 32585;

            //LOGIN
            public static final int RC_OTP_REQUIRED = 406;
            public static final int RC_LOGIN_REQUIRED = 407;

            //TIME LIMITED PROMO
            public static final int RC_PROMO_ITEM_MUST_BE_ADDED = 235;
            public static final int RC_ORDER_QUEUE_QUESTION = 275;
            public static final int RC_INSUFFICIENT_ITEM_COUNT = 110;

            //Tip
            public static final int RC_TIP_CARD_LIMIT_ERROR = 32583;
            public static final int RC_GOOGLE_AUTH = 55004;
            public static final int RC_GOOGLE_AUTH_TOKEN_EXPIRED = 32166;
            public static final int RC_IDEAL_TIP_PAYMENT_FAILURE = 55003;

            // ADD CARD
            public static final int RC_ADD_CARD_NEEDS_3DS = 40023;

            /**
             * Same numbers as in MarketReturnCode, so a response code equals both names.
             */
            public static final int RC_PAYMENT_NEEDS_IDEAL = 60001;
            public static final int RC_PAYMENT_NEEDS_PAYPAL = 70001;
        }

        /**
         * Key names read from responses. STORE is "store", the same text as Parameter.STORE.
         */
        public static final class ResponseField {
            public static final String UPDATE_URL = "updateURL";
            public static final String MESSAGE = "message";
            public static final String STORE = "store";
        }

        /**
         * GSM, COUNTRY_CODE and DEVICE_ID equal the same-named Parameter texts; only EVENT_ID
         * ("eventId") is new.
         */
        public static final class GiveawayEventRequestFields {
            public static final String GSM = "gsm";
            public static final String COUNTRY_CODE = "countryCode";
            public static final String EVENT_ID = "eventId";
            public static final String DEVICE_ID = "deviceId";
        }
    }

    /**
     * A second API group with the same "client/" suffix as API.API_URL_SUFFIX, plus its own two
     * endpoints and three keys.
     */
    public static final class GetirEventAPI {
        public static final String API_URL_SUFFIX = "client/";

        public static final class EndPoint {
            /**
             * Camel-case endpoint names without slashes, like the outer API.EndPoint ones.
             */
            public static final String CREATE_EVENT = "createEvent";
            public static final String GET_EVENTS = "getEvents";
        }

        public static final class Parameter {
            public static final String CATEGORY = "category";
            /**
             * "event" is also API.Parameter.EVENT.
             */
            public static final String EVENT = "event";
            public static final String DATA = "data";
        }
    }

    /**
     * A single endpoint, "wallet/main", with no parameters declared beside it.
     */
    public static final class GetirAccountAPI {
        public static final class EndPoint {
            public static final String WALLET_MAIN = "wallet/main";
        }

    }

    /**
     * Base URLs that each end in a slash, so a relative path can be appended directly. STAGING and
     * DEV hold the same string, so choosing either reaches one host.
     */
    public static final class ProxyUrl {

        public static final String PRODUCTION = "https://base.api.example/";
        public static final String STAGING = "https://base.development.api.example/";
        public static final String DEV = "https://base.development.api.example/";
    }

    /**
     * Names for broadcasts inside the app. Action values go into a receiver's IntentFilter and
     * into the sent Intent's action, and DataKey values are extra names. Android matches actions
     * by exact string, so a receiver gets every broadcast whose action text equals its filter's,
     * whatever constant the sender used.
     */
    public static final class IntentFilter {
        public static final class Action {
            public static final String APP_GONE_INVISIBLE = "appGoneInvisible";

            public static final String CURRENT_ORDER_CHANGED = "currentOrderChanged"; //market
            public static final String PRODUCT_BUTTON_STATUS_CHANGED = "productButtonStatusChanged"; //market
            /**
             * These three constants share "productFavoriteStatusChanged". A receiver registered
             * for any one of them also receives broadcasts sent with the other two, and the action
             * alone cannot tell them apart.
             */
            public static final String RESTAURANT_FAVORITE_STATUS_CHANGED = "productFavoriteStatusChanged"; //food
            public static final String SHOP_FAVORITE_STATUS_CHANGED = "productFavoriteStatusChanged"; //artisan
            public static final String PRODUCT_FAVORITE_STATUS_CHANGED = "productFavoriteStatusChanged"; //market
            public static final String PROMO_SELECTED = "promoSelected"; //market
            public static final String ORDER_REMOVED = "orderRemoved";
            public static final String ORDER_RATED = "orderRated";
            public static final String SHOULD_REFRESH_ORDER = "shouldRefreshOrder";
            public static final String WALLET_DATA_RETRIEVED = "walletDataRetrieved";

            // FOR PAYMENT OPTIONS
            public static final String MASTERPASS_ACCOUNT_LINK_SUCCESS = "masterPassAccountLinkSuccess";
            public static final String MASTERPASS_CARD_SELECTED = "masterPassCardSelected";
            public static final String MASTERPASS_REGISTER_SUCCESS = "masterPassRegisterSuccess";
            public static final String MASTERPASS_MOVE_CARD_SUCCESS = "masterPassMoveCardSuccess";
            public static final String MASTERPASS_FORGOT_PASS_OR_UNBLOCK_SUCCESS = "masterPassForgotPassOrUnblockSuccess";
            public static final String CASH_SELECTED = "cashSelected";
            public static final String ADYEN_ADD_CARD_SUCCESS = "adyenAddCardSuccess";
            public static final String ADYEN_CARD_SELECTED = "adyenCardSelected";
            public static final String IDEAL_ISSUER_SELECTED = "idealIssuerSelected";
            public static final String ADYEN_IDEAL_ISSUER_SELECTED = "adyenIdealIssuerSelected";
            public static final String FOOD_PAYMENT_OPTION_SELECTED = "foodPaymentOptionSelected";
            public static final String ARTISAN_PAYMENT_OPTION_SELECTED = "artisanPaymentOptionSelected";
            /**
             * The text is "waterMpPaymentOptionSelected", which carries an extra "Mp" that the
             * constant name lacks.
             */
            public static final String WATER_PAYMENT_OPTION_SELECTED = "waterMpPaymentOptionSelected";

            // FOR TAXI
            public static final String TAXI_FINISH_CHECKOUT_PROCESS = "taxiFinishCheckoutProcess";
            /**
             * The text ends in "WithRate" while the name ends in WITH_TIP. Refer to it only
             * through the constant.
             */
            public static final String TAXI_FINISH_CHECKOUT_PROCESS_WITH_TIP = "taxiFinishCheckoutProcessWithRate";
            public static final String TAXI_RATE_FINISH_PROCESS = "taxiRateFinishProcess";
            public static final String DESTINATION_ADDRESS_CHANGED = "destinationAddressChanged";
            /**
             * The text is not the constant name in camel case letter for letter, so sender and
             * receiver must both use this constant rather than retyping the string.
             */
            public static final String SIGN_IN_OR_SIGN_UP_SUCCESSFUL = "signInOrSingUpSuccessful";

            public static final String GETIR_ACCOUNT_ACCOUNT_CREATED = "getirMoneyAccountCreated";
            public static final String GETIR_ACCOUNT_SELECTED_CARD_DELETED = "getirMoneySelectedCardDeleted";
            public static final String GETIR_ACCOUNT_MASTERPASS_CARD_SELECTED = "getirMoneyMasterPassCardSelected";
            public static final String IDEAL_TIP_PAYMENT_STATUS_CHANGED = "idealTipPaymentStatusChanged";
            public static final String SHOULD_REFRESH_DASHBOARD = "shouldRefreshDashboard";
            public static final String SHOULD_REFRESH_WATER_DASHBOARD = "shouldRefreshWaterDashboard";
            public static final String SHOULD_REFRESH_ARTISAN_DASHBOARD = "shouldRefreshArtisanDashboard";
            public static final String SHOULD_GET_ITEMS = "shouldGetItems";
            public static final String SHOULD_GET_ITEMS_AND_STAY_AT_BASKET = "shouldGetItemsAndStayAtBasket";
            public static final String SHOULD_RETURN_TO_HOME = "shouldReturnToHome";
            public static final String DEEPLINK_ACTION = "deeplinkAction";
        }
        /**
         * Extra names for the broadcasts above. A value is read back under the same text it was
         * stored with, so constants sharing a text (several "productId" and
         * "productNewFavoriteStatus") can read each other's extras.
         */
        public static final class DataKey {
            // Page ID
            public static final String PAGE_ID = "pageId";
            public static final String CATEGORY_ID = "categoryId";

            public static final String SHOULD_HANDLE = "shouldHandle";
            /**
             * Named for asking about notification permission, but the extra's text is
             * "isNotificationsEnabled".
             */
            public static final String SHOULD_ASK_NOTIF_PERMISSION = "isNotificationsEnabled";
            public static final String SHOULD_CLEAR_FILTERS = "shouldClearFilters";

            public static final String FROM_ADDRESS = "fromAddress";
            public static final String FROM_ADDRESS_LIST = "fromAddressList";
            public static final String FROM_SELECT_PROMO_LIST = "fromSelectPromoList";

            // Favorites
            public static final String SHOP_NEW_FAVORITE_STATUS = "productNewFavoriteStatus";
            /**
             * SHOP_ID, RESTAURANT_ID and PRODUCT_ID below all read and write "productId".
             */
            public static final String SHOP_ID = "productId";

            public static final String RESTAURANT_NEW_FAVORITE_STATUS = "productNewFavoriteStatus";
            public static final String RESTAURANT_ID = "productId";

            public static final String PRODUCT_NEW_FAVORITE_STATUS = "productNewFavoriteStatus";
            public static final String PRODUCT_ID = "productId";

            public static final String REMOVED_ORDER_ID = "removedOrderId";

            public static final String ORDER_RATE_OBJECT = "orderRateObject";
            public static final String SELECTED_IDEAL_ISSUER = "selectedIdealIssuer";

            // FOR PAYMENT OPTIONS
            public static final String SELECTED_CREDIT_CARD = "selectedCreditCard";
            public static final String SELECTED_PROMO = "selectedPromo";
            public static final String IS_ANY_OPTION_DELETED = "isAnyOptionDeleted";
            public static final String IS_ANY_OPTION_ADDED = "isAnyOptionAdded";
            public static final String SELECTED_PAYMENT_TYPE = "selectedPaymentType";
            public static final String SELECTED_GETIR_ACCOUNT_CARD = "selectedGetirMoneyCard";

            public static final String KEYWORD = "keyword";
            public static final String DEEPLINK = "deeplink";
        }
    }

    /**
     * Socket names: the transport name "websocket" and the client sender type, then event names
     * (Event), outgoing field names (Key) and payload field names (DataKey).
     */
    public static final class Socket {
        public static final String SOCKET_TRANSPORT_TYPE = "websocket";
        public static final String SOCKET_SENDER_TYPE_CLIENT = "client";

        public static final class Event {
            /**
             * Java prefixes and event texts need not match: the first seven constants here carry
             * "market" in their text.
             */
            public static final String GETIR_ORDER_STATUS = "market-order-status-changed";
            public static final String GETIR_ORDER_COURIER_CHANGED = "market-order-courier-changed";
            public static final String GETIR_ORDER_COURIER_ASSIGNED = "market-order-courier-assigned";
            /**
             * "courier-new-location" is the text of all three *_COURIER_NEW_LOCATION constants, so
             * the event name alone does not say which order type an update belongs to.
             */
            public static final String GETIR_COURIER_NEW_LOCATION = "courier-new-location";
            public static final String GETIR_COURIER_NEW_DURATION = "new-market-order-duration";
            /**
             * The market active-status event says "order", singular, while the food and artisan
             * ones below say "orders". Texts must match exactly.
             */
            public static final String ACTIVE_ORDER_STATUS = "active-market-order-status-changed";
            public static final String ACTIVE_MARKET_ORDER_DURATIONS = "active-market-orders-durations";

            /**
             * Each ack text is its event's text with "client-ack" in place of the final word, e.g.
             * "market-order-status-changed" and "market-order-status-client-ack".
             */
            public static final String ACK_GETIR_ORDER_STATUS = "market-order-status-client-ack";
            public static final String ACK_GETIR_ORDER_COURIER_ASSIGNED = "market-order-courier-assigned-client-ack";

            public static final String FOOD_ORDER_STATUS = "food-order-status-changed";
            public static final String FOOD_ORDER_COURIER_CHANGED = "food-order-courier-changed";
            public static final String FOOD_ORDER_COURIER_ASSIGNED = "food-order-courier-assigned";
            public static final String FOOD_COURIER_NEW_LOCATION = "courier-new-location";
            public static final String FOOD_COURIER_NEW_DURATION = "new-food-order-duration";
            public static final String ACTIVE_FOOD_ORDER_STATUS = "active-food-orders-status-changed";

            public static final String ARTISAN_ORDER_STATUS = "artisan-order-status-changed";
            public static final String ARTISAN_ORDER_COURIER_CHANGED = "artisan-order-courier-changed";
            public static final String ARTISAN_ORDER_COURIER_ASSIGNED = "artisan-order-courier-assigned";
            public static final String ARTISAN_COURIER_NEW_LOCATION = "courier-new-location";
            public static final String ARTISAN_COURIER_NEW_DURATION = "new-artisan-order-duration";

            public static final String ACK_ARTISAN_ORDER_STATUS = "artisan-order-status-client-ack";
            public static final String ACK_ARTISAN_ORDER_COURIER_ASSIGNED = "artisan-order-courier-assigned-client-ack";

            public static final String ACK_FOOD_ORDER_STATUS = "food-order-status-client-ack";
            public static final String ACK_FOOD_ORDER_COURIER_ASSIGNED = "food-order-courier-assigned-client-ack";
            public static final String ACTIVE_ARTISAN_ORDER_STATUS = "active-artisan-orders-status-changed";

            /**
             * RECONNECT holds "connected" and USER_CONNECT holds "userConnect"; neither text is
             * its name.
             */
            public static final String RECONNECT = "connected";
            public static final String USER_CONNECT = "userConnect";

            public static final String ACTIVE_WATER_MP_ORDER_STATUS = "client-active-order-status";
            public static final String AUTH_ERROR = "authError";

            //Taxi Trip
            public static final String TAXI_TRIP_EVENT = "trip-event";
            /**
             * These dotted names form a separate scheme from the hyphenated event names above and
             * are compared as exact strings. DataKey below declares "eventName" and "data" among
             * its taxi fields.
             */
            public static final String TAXI_TRIP_ACCEPTED = "trip.accepted";
            public static final String TAXI_TRIP_CANCELLED = "trip.cancelled";
            public static final String TAXI_TRIP_CALL_CANCELLED = "call.cancelled";
            public static final String TAXI_TRIP_VERIFIED = "trip.verified";
            public static final String TAXI_ONGOING_LOCATION_UPDATED = "ongoingLocation.updated";
            public static final String TAXI_ACTIVE_LOCATION_UPDATED = "activeLocation.updated";
            public static final String TAXI_DESTINATION_UPDATED = "destination.updated";
            /**
             * "trip.didntOccur" has no apostrophe and a capital O.
             */
            public static final String TAXI_TRIP_DID_NOT_OCCUR = "trip.didntOccur";
            public static final String TAXI_TRIP_ENDED = "trip.ended";
            public static final String TAXI_AMOUNT_ENTERED = "amount.entered";
        }

        /**
         * The same Java name can carry different text here and in DataKey: Key.FOOD_ORDER_ID is
         * "activeFoodOrderId" and DataKey.FOOD_ORDER_ID is "foodOrderId", so the import decides
         * which one is sent.
         */
        public static final class Key {
            public static final String SENDER_TYPE = "senderType";
            public static final String VERSION = "version";
            public static final String ORDER_ID = "orderId";
            public static final String TOKEN_CODE = "tokenCode";
            public static final String FOOD_ORDER_ID = "activeFoodOrderId";
            public static final String ARTISAN_ORDER_ID = "activeArtisanOrderId";
            public static final String DOMAIN_TYPE = "domainType";
            public static final String TAXI_TRIP_ID = "tripId";
            public static final String TAXI_GETIR_ID = "getirId";
        }

        public static final class DataKey {
            public static final String ID = "id";
            public static final String STATUS = "status";
            public static final String DELIVERY_TYPE = "deliveryType";
            public static final String DOMAIN_TYPE = "domainType";
            public static final String NAME = "name";
            public static final String TEXT = "text";
            public static final String TITLE = "title";

            public static final String ORDER_ID = "orderId";
            public static final String FOOD_ORDER_ID = "foodOrderId";
            public static final String ARTISAN_ORDER_ID = "artisanOrderId";
            public static final String ACTIVE_ORDERS = "activeOrders";
            public static final String ACTIVE_FOOD_ORDERS = "activeFoodOrders";
            public static final String ACTIVE_ARTISAN_ORDERS = "activeArtisanOrders";

            public static final String ORDER_STATUS = "orderStatus";
            /**
             * Same "orderStatus" as ORDER_STATUS above, just as GETIR_ORDER_ID below repeats
             * ORDER_ID's "orderId".
             */
            public static final String GETIR_ORDER_STATUS = "orderStatus";
            public static final String FOOD_ORDER_STATUS = "foodOrderStatus";
            public static final String ARTISAN_ORDER_STATUS = "artisanOrderStatus";
            public static final String GETIR_ORDER_ID = "orderId";
            public static final String COURIER = "courier";
            /**
             * "lat" and "lon", the same short texts as API.Parameter.LATITUDE and LONGITUDE.
             */
            public static final String LATITUDE = "lat";
            public static final String LONGITUDE = "lon";

            public static final String ANIMATION_ID = "animationId";
            public static final String SELECTED_TIMELINE_STAGE_ID = "selectedTimelineStageId";
            public static final String TIMELINE = "timeline";
            public static final String STAGES = "stages";
            public static final String RESTAURANT_NAME = "restaurantName";
            public static final String FOOD_ORDER = "foodOrder";
            public static final String ARTISAN_ORDER = "artisanOrder";
            public static final String GETIR_ORDER = "marketOrder";
            public static final String ORDER = "order";

            public static final String DELIVERY_DURATION = "deliveryDuration";

            public static final String LIVE_SUPPORT = "liveSupport";
            public static final String ICON_URL = "iconURL";
            public static final String PIC_URL = "picURL";
            public static final String CHECKOUT_DATE = "checkoutDate";

            public static final String TAXI_EVENT_NAME = "eventName";
            /**
             * "data" is also the text of the event group's Parameter.DATA.
             */
            public static final String TAXI_EVENT_DATA = "data";
            public static final String TAXI_ARRIVAL_LOCATION = "arrivalLocation";
        }
    }

    /**
     * Seven lower-case brand tags, compared as exact text, including the short "mc".
     * PaymentOptionBrandTypes has only four numbers, so not every tag here has a numeric
     * counterpart.
     */
    public static final class PaymentOptionBrandNames {
        public static final String CARD_BRAND_TYPE_VISA = "visa";
        public static final String CARD_BRAND_TYPE_MASTERCARD = "mc";
        public static final String CARD_BRAND_TYPE_CB = "cartebancaire";
        public static final String CARD_BRAND_TYPE_MAESTRO = "maestro";
        public static final String CARD_BRAND_TYPE_AMEX = "amex";
        public static final String CARD_BRAND_TYPE_ELECTRON = "electron";
        public static final String CARD_BRAND_TYPE_TROY = "troy";
    }

    /**
     * Plain ints from 1 to 4, not enum ordinals, so reordering these lines changes no value.
     */
    public static final class PaymentOptionBrandTypes {
        public static final int CARD_BRAND_TYPE_AMEX = 1;
        public static final int CARD_BRAND_TYPE_VISA = 2;
        public static final int CARD_BRAND_TYPE_MASTER = 3;
        public static final int CARD_BRAND_TYPE_TROY = 4;
    }

    /**
     * Two-digit codes kept as strings so the leading zero survives. "01" is not equal to "1", and
     * it is not the int 1.
     */
    public static final class MasterPassValidationType {
        public static final String NONE = "00";//no validation
        public static final String OTP = "01";//OTP Sms
        public static final String MPIN = "02";//MPIN
        public static final String MPIN_AND_OTP = "03";//MPIN & OTP
        public static final String SECURE_3D = "04";//3DSecure
    }

    /**
     * Query parameter names read from deep links by exact text. Some differ from their constant
     * names: TRANSACTION_ID is "searchTransactionId", CONFIRMATION is "confirmationPopup" and
     * GIVEAWAY_EVENT_ID is "giveawayEvent".
     */
    public static final class DeeplinkQueryKey {
        public static final String KEYWORD = "keyword";
        public static final String CATEGORY = "category";
        public static final String OPEN_APP = "openApp";
        public static final String ARTISAN_LOYALTY = "artisanLoyaltyId";
        public static final String LOYALTY = "loyaltyId";
        public static final String RESTAURANT = "restaurant";
        public static final String RESTAURANTS = "restaurants";
        public static final String PRODUCT = "product";
        public static final String PRODUCTS = "products";
        public static final String SUB_CATEGORY = "subCategory";
        public static final String SUB_PAGE = "subPage";
        public static final String PROMO = "promo";
        public static final String CHAIN_SHOP = "chainShop";
        public static final String CHAIN_ID = "chainId";
        public static final String PROMOS = "promos";
        public static final String COUNTRY_CODE = "countryCode";
        public static final String OWNER_SERVICE = "ownerService";
        public static final String WALLET = "wallet";
        public static final String PROFILE = "profile";
        public static final String TRANSACTION_ID = "searchTransactionId";
        public static final String SEARCH_ROW_INDEX = "searchRowIndex";
        /**
         * These two put "product_" or "shop_" with an underscore before the "searchRowIndex" text
         * that SEARCH_ROW_INDEX uses alone.
         */
        public static final String PRODUCT_SEARCH_ROW_INDEX = "product_searchRowIndex";
        public static final String SHOP_SEARCH_ROW_INDEX = "shop_searchRowIndex";
        public static final String PRODUCT_TO_ADD = "productToAdd";
        public static final String FILTER_SHOPS = "filterShops";
        public static final String PACKAGE_NAME = "packageName";
        public static final String CONFIRMATION = "confirmationPopup";
        public static final String PHONE = "phone";
        public static final String GSM = "gsm";
        public static final String SHOP = "shop";
        public static final String SHOPS = "shops";
        public static final String ADDRESS_LIST = "addressList";
        public static final String GIVEAWAY_EVENT_ID = "giveawayEvent";
        public static final String WATER_BRAND_ID = "waterBrandId";
        public static final String WATER_PRODUCT_ID = "waterProductId";
        public static final String WATER_VENDOR_ID = "waterVendorId";
        public static final String SHOP_LIST = "shopList";
        public static final String RESTAURANT_LIST = "restaurantList";
        public static final String PAGE = "page";
        public static final String PLAY_STORE_URL = "playStoreUrl";
        public static final String URL = "url";
        /**
         * The same "dpTrackId" text as API.Parameter.DP_TRACK_ID.
         */
        public static final String DP_TRACK_ID ="dpTrackId";
    }

    /**
     * Words found in web URLs. Some are hyphenated (CONTACT_TYPE "contact-type", ILETISIM
     * "iletisim-tercihleri", MY_ADDRESSES "my-addresses") and DELIVERY_TYPE is camel-case
     * "deliveryType", so a match must keep hyphens and case as written.
     */
    public static final class WebUrlQueryKey {
        public static final String FOOD = "food";
        public static final String YEMEK = "yemek";
        public static final String BUYUK = "buyuk";
        public static final String KAMPANYALAR = "kampanyalar";
        public static final String PROMOTIONS = "promotions";
        public static final String ACCOUNT = "account";
        public static final String CATEGORY = "category";
        public static final String KATEGORI = "kategori";
        public static final String MORE = "more";
        public static final String WATER = "water";
        public static final String SU = "su";
        public static final String RESTAURANT = "restaurant";
        public static final String RESTORAN = "restoran";
        public static final String RESTAURANTS = "restaurants";
        public static final String RESTORANLAR = "restoranlar";
        public static final String CUISINES = "cuisines";
        public static final String PRODUCT = "product";
        public static final String URUN = "urun";
        public static final String HESAP = "hesap";
        public static final String ADRESLERIM = "adreslerim";
        public static final String CONTACT_TYPE = "contact-type";
        public static final String ILETISIM = "iletisim-tercihleri";
        public static final String DELIVERY_TYPE = "deliveryType";
        public static final String MY_ADDRESSES = "my-addresses";
    }

    /**
     * Setting names as text; a lookup uses the text, not the Java name, and several differ.
     * IS_LOCAL_NEW_SEARCH_ENABLED is "isLocalNewSearchShown", the two IS_HIGHLIGHT_BUY_AGAIN_* are
     * "isSearchProductHighlightsEnabledG10" and "...GM", and IS_ADDRESS_BOTTOM_SHEET_ENABLED is
     * "isAddressSelectionFromBottomSheetEnabled".
     */
    public static final class LeanPlumVariables {
        public static final String IS_RATING_TAGS_ENABLED = "isRatingTagsEnabled";
        public static final String IS_LOCALS_RECOMMENDATION_IN_CART_ENABLED = "isLocalsRecommendationInCartEnabled";
        public static final String LOCALS_RECOMMENDATION_IN_CART_TITLE = "localsRecommendationInCartTitle";
        public static final String IS_RECENT_SEARCH_ENABLED = "isRecentSearchEnabled";
        public static final String IS_RECOMMENDATION_ENABLED = "isRecommendationEnabled";
        public static final String IS_LOCAL_NEW_SEARCH_ENABLED = "isLocalNewSearchShown";
        public static final String IS_PRODUCT_DETAIL_RECOMMENDATION_ENABLED = "isProductDetailRecommendationEnabled";
        public static final String IS_SHOW_ELIGIBILITY_LIST = "isShowEligibilityList";
        public static final String DELIVERY_FEE_INFO_BOX_DESIGN_IN_CHECKOUT = "deliveryFeeInfoBoxDesignInCheckout";
        public static final String IS_GETIR_ACCOUNT_ENABLED = "isGetirAccountEnabled";
        /**
         * The name ends in ENABLE but the text ends in "Enabled".
         */
        public static final String IS_REGISTER_BANNER_ENABLE = "isRegisterBannerEnabled";
        public static final String IS_HIGHLIGHT_BUY_AGAIN_ENABLED_G10 = "isSearchProductHighlightsEnabledG10";
        public static final String IS_HIGHLIGHT_BUY_AGAIN_ENABLED_GM = "isSearchProductHighlightsEnabledGM";
        public static final String IS_TOOLTIP_FOR_LANDING_ENABLED = "isTooltipForLandingEnabled";
        public static final String IS_PAYPAL_ENABLED = "isPaypalEnabled";
        public static final String ONBOARDING_ANIMATION_URL = "onboardingAnimationUrl";
        public static final String IS_REDIRECT_TO_TRACK_AFTER_CHECKOUT = "isRedirectToTrackAfterCheckoutEnabled";
        public static final String IS_CONTINUE_WITHOUT_LOGIN_ENABLE = "isContinueWithoutLoginEnabled";
        public static final String IS_ADDRESS_BOTTOM_SHEET_ENABLED = "isAddressSelectionFromBottomSheetEnabled";
        public static final String REGISTER_BANNER_URL = "registerBannerUrl";
    }

    /**
     * Three action kinds numbered 0, 1 and 2, with 0 meaning none.
     */
    public static final int NOTIFICATION_ACTION_TYPE_NONE = 0;
    public static final int NOTIFICATION_ACTION_TYPE_OPENED = 1;
    public static final int NOTIFICATION_ACTION_TYPE_DELETED = 2;
    /**
     * Status texts used by Google Maps web-service JSON responses. "OK" means results came back,
     * and "ZERO_RESULTS" means the request was valid but matched nothing.
     */
    public static final String GOOGLE_APIS_SUCCESS = "OK";
    public static final String GOOGLE_APIS_ZERO_RESULTS = "ZERO_RESULTS";
    /**
     * "driving" is a travel mode value for the Directions service.
     */
    public static final String GOOGLE_DIRECTIONS_MODE = "driving";

    /**
     * A full store link for the Play services package, built from the same prefix as STORE_URL
     * below.
     */
    public static final String STORE_URL_GMS = "https://play.google.com/store/apps/details?id=com.google.android.gms";
    public static final String GETIR = "getir";
    public static final String HTTP = "http";
    public static final int OS_TYPE = 2;
    public static final String ANDROID = "Android";
    public static final String PROGRESS = "progress";
    public static final String PACKAGE = "package";
    /**
     * Ends in "id=", so a package name appended directly completes it: STORE_URL +
     * "com.example.app" gives that app's store page.
     */
    public static final String STORE_URL = "https://play.google.com/store/apps/details?id=";
    /**
     * JSON-output endpoints of the Google Directions and Geocoding web services; query parameters
     * are added after them.
     */
    public static final String DIRECTIONS_URL_GOOGLE = "https://maps.googleapis.com/maps/api/directions/json";
    public static final String GEOCODING_URL_GOOGLE = "https://maps.googleapis.com/maps/api/geocode/json";
    public static final String SENDER_ID = "YOUR_FCM_SENDER_ID"; //Firebase Console > Project > Settings

    /**
     * Request codes for activity results and permission answers. All sixteen values in this block
     * and the next are distinct and fit in 16 bits, so one handler can switch on them; a new code
     * must avoid the existing numbers.
     */
    public static final int PERMISSION_FROM_SETTINGS_FOR_DRAW_OVER = 2500;
    public static final int PERMISSION_FROM_SETTINGS_FOR_NFC = 3009;

    public static final int REQUEST_CHECK_SETTINGS = 1000;
    public static final int REQUEST_CHECK_SETTINGS_OLD = 3003;
    public static final int REQUEST_LOCATION_PERMISSION = 2000;
    public static final int REQUEST_PHONE_CALL_PERMISSION = 2002;
    public static final int REQUEST_RECORD_AUDIO_PERMISSION = 2001;
    public static final int PERMISSION_FROM_SETTINGS_FOR_RECORD_AUDIO = 3001;
    public static final int PERMISSION_FROM_SETTINGS_FOR_LOCATION = 3000;
    public static final int PERMISSION_FROM_SETTINGS_FOR_PHONE_CALL = 3002;
    public static final int REQUEST_PLACE_AUTOCOMPLETE = 3004;
    public static final int REQUEST_CITY_SELECTION = 3005;
    public static final int REQUEST_COUNTY_SELECTION = 3006;
    public static final int REQUEST_INVOICE_ADD_UPDATE = 3007;
    public static final int REQUEST_PHONE_NOTIFICATION_SETTINGS = 3008;
    public static final int REQUEST_INVOICE_COUNTRY_SELECTION = 3010;

    /**
     * Encoding name and MIME type for HTML handed to a WebView as a string. Both name UTF-8, so
     * they agree.
     */
    public static final String WEBVIEW_CONTENT_ENCODING = "UTF-8";
    public static final String WEBVIEW_CONTENT_MIMETYPE = "text/html; charset=utf-8";

    /**
     * Channel id for notifications. On Android 8.0 and later every notification needs a channel
     * and user settings attach to this id, so changing the text creates a new channel rather than
     * renaming the old one.
     */
    public static final String DEFAULT_NOTIFICATION_CHANNEL_ID = "getir_client_order_ntf";

    //VERSION HEADER
    public static final String REQUEST_HEADER_KEY_VERSION = "accept-version";
    public static final String REQUEST_HEADER_KEY_VERSION_WEB = "x-api-version";
    /**
     * The values pair with the keys above by suffix: "accept-version" carries "2.0.0" and
     * "x-api-version" carries "2".
     */
    public static final String REQUEST_HEADER_VERSION_VALUE = "2.0.0";
    public static final String REQUEST_HEADER_VERSION_VALUE_WEB = "2";
    //TOKEN HEADER
    public static final String REQUEST_HEADER_KEY_DEFAULT_TOKEN = "x_default_token";
    /**
     * HTTP header names are case-insensitive, but the underscores in "x_default_token" and
     * "access_token" are part of the names and must be sent as written.
     */
    public static final String REQUEST_HEADER_KEY_TOKEN = "token";
    public static final String REQUEST_HEADER_KEY_TOKEN_FOR_WATER = "access_token";
    //KEY
    public static final String REQUEST_HEADER_DEVICE_TYPE = "Device-Type";
    /**
     * Standard header names; "Accept-Language" carries the language preference.
     */
    public static final String REQUEST_HEADER_LANGUAGE = "Accept-Language";

    /**
     * Query parameter name used in app links.
     */
    public static final String ONELINK_CUSTOM_PARAMETER_KEY_1 = "af_sub1";

    /**
     * Fixed notification ids. Android replaces a shown notification when another is posted with
     * the same id, so these four distinct numbers keep their notifications apart, and other
     * notifications should not reuse 23145 or 24216 to 24218.
     */
    public enum NotificationId {
        INCOMING_NOTIFICATION_ID(23145),
        LOCATION_SERVICE_NOTIFICATION_ID(24216),
        ACTIVE_ORDER_SERVICE_NOTIFICATION_ID(24217),
        ORDER_SERVICE_NOTIFICATION_ID(24218);

        /**
         * Read through the constant, e.g. NotificationId.ORDER_SERVICE_NOTIFICATION_ID.id is
         * 24218.
         */
        public int id;

        /**
         * Enum constructors are implicitly private. Each constant above passes its number here
         * once, when the enum class is initialised.
         */
        NotificationId(int id) {
            this.id = id;
        }
    }
}
