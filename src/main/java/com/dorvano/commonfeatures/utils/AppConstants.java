/*
 * Groups app-wide names into nested static classes that act as namespaces for the root, intent
 * filter, socket, API and payment areas, reached by paths such as
 * AppConstants.API.EndPoint.Client. BottomSheetTypeEnum is the only part with behaviour: its
 * allTypes method returns every bottom sheet kind, ending with NONE. There is no shared state, and
 * no call order is involved.
 */
package com.dorvano.commonfeatures.utils;

@SuppressWarnings("unused")
public class AppConstants {

    // ----------------------------------------
    // <editor-fold desc="ROOT">
    public static final class GetirABToolVariables {
    }

    /**
     * IntentFilter.DataKey and Socket.DataKey below are distinct classes with the same simple
     * name, so importing one by name hides the other; reference them through their outer class.
     */
    public static final class IntentFilter {

        // ----------------------------------------
        // <editor-fold desc="INTENT FILTER">
        public static final class DataKey {
        }

        public static final class Action {
        }
        // </editor-fold>
    }

    public static final class Socket {

        // ----------------------------------------
        // <editor-fold desc="Socket">
        public static final class Key {
        }

        public static final class Event {
        }

        public static final class DataKey {
        }
        // </editor-fold>

    }

    /**
     * ReturnCode and the Food, Market, Artisan and Water return code classes are siblings, not
     * subclasses, so nothing is inherited between them.
     */
    public static final class API {

        // ----------------------------------------
        // <editor-fold desc="API">
        public static final class EndPoint {

            public static final class Client {
            }
        }

        public static final class MergeEndPoint {
        }

        public static final class Parameter {

            public static class Tip {
            }
        }

        public static final class ResponseField {
        }

        public static final class GiveawayEventRequestFields {
        }

        public static final class ReturnCode {
        }

        public static final class DomainType {
        }

        public static final class FoodReturnCode {
        }

        public static final class MarketReturnCode {
        }

        public static final class ArtisanReturnCode {
        }

        public static final class WaterReturnCode {
        }
        // </editor-fold>
    }

    public static final class WebUrlQueryKey {
    }

    public static final class DeeplinkQueryKey {
    }

    // </editor-fold>

    public enum BottomSheetTypeEnum {
        /**
         * Declaration order sets each constant's ordinal and the order of values(); allTypes
         * repeats the same fourteen constants in the same order, so a new constant has to be added
         * in both places or allTypes will leave it out.
         */
        RESTAURANT_DELIVERY_OPTIONS,
        RESTAURANT_ADDITIONAL_OPTIONS,
        RESTAURANT_RATING_INFO,
        SHOP_DELIVERY_OPTIONS,
        SHOP_ADDITIONAL_OPTIONS,
        SHOP_INFO,
        LIVE_SUPPORT,
        LIVE_SUPPORT_FOOD,
        TIME_PICKER,
        MARKET_PRODUCT_DETAILS,
        GLOCALS_INFO,
        AUTO_APPLY_PROMO,
        ARTISAN_FILTER_AND_SORTING,
        NONE;

        /**
         * Builds a new array on each call, so callers may change it freely; its content and order
         * equal values(), with NONE last at index 13.
         */
        public static BottomSheetTypeEnum[] allTypes() {
            return new BottomSheetTypeEnum[]{
                    RESTAURANT_DELIVERY_OPTIONS,
                    RESTAURANT_ADDITIONAL_OPTIONS,
                    RESTAURANT_RATING_INFO,
                    SHOP_DELIVERY_OPTIONS,
                    SHOP_ADDITIONAL_OPTIONS,
                    SHOP_INFO,
                    LIVE_SUPPORT,
                    LIVE_SUPPORT_FOOD,
                    TIME_PICKER,
                    MARKET_PRODUCT_DETAILS,
                    GLOCALS_INFO,
                    AUTO_APPLY_PROMO,
                    ARTISAN_FILTER_AND_SORTING,
                    NONE
            };
        }
    }

    // ----------------------------------------
    // <editor-fold  desc="Payment">
    public static final class PaymentOptionBrandTypes {
    }

    public static final class PaymentOptionBrandNames {
    }

    public static final class MasterPassValidationType {
    }
    // </editor-fold>

}
