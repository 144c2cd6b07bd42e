/*
 * Groups app-wide enums as nested types of Enums, most pairing each constant with the string or
 * int code that stands for it. Several companions turn a raw code back into a constant by scanning
 * values() with firstOrNull and return a fixed default instead of throwing, so unknown codes never
 * fail. AvailableCountries also works out, per country, which address-form fields show and which
 * hint string resource labels the building field.
 */
package com.dorvano.common.util

import com.dorvano.R

class Enums {
    enum class LoadingState {
        LOADING_STARTED,
        LOADING_ENDED
    }

    enum class Priority {
        PRIORITY_HIGH_ACCURACY,
        PRIORITY_BALANCED_POWER_ACCURACY,
        PRIORITY_LOW_POWER,
        PRIORITY_NO_POWER
    }

    enum class CreditCardPaymentType(val value: String) {
        CREDIT_CARD_ADD_BKM("newBkmCard"),
        CREDIT_CARD_ADD_CARD("newCard"),
        CREDIT_CARD_UPDATE_BKM("updateBkmCard")
    }

    enum class GeocodingInputType(var type: String) {
        YANDEX("yandex"),
        GEOCODING_API("geocodingapi"),
        GEOCODER("geocoder")
    }

    /**
     * fromInt returns TYPE_NONE for any code outside -1..4; for example, fromInt(7) gives
     * TYPE_NONE.
     */
    enum class PermissionType constructor(var type: Int) {
        TYPE_NONE(-1),
        TYPE_MAIL(0),
        TYPE_PUSH(1),
        TYPE_SMS(2),
        TYPE_PHONE(3),
        TYPE_RECOMMENDATION_CONSENT(4);

        companion object {
            @JvmStatic
            fun fromInt(type: Int): PermissionType =
                values().firstOrNull { it.type == type } ?: TYPE_NONE
        }
    }

    /**
     * The codes don't follow declaration order: TYPE_DASH is 0. fromInt(0) gives TYPE_DASH, while
     * an unknown code such as 5 gives TYPE_LINE.
     */
    enum class ProgressStyle constructor(var type: Int) {
        TYPE_LINE(1),
        TYPE_STAR(2),
        TYPE_DASH(0);

        companion object {
            @JvmStatic
            fun fromInt(type: Int): ProgressStyle =
                values().firstOrNull { it.type == type } ?: TYPE_LINE
        }
    }

    /**
     * Any code other than 1 or 2 maps to TYPE_FULL.
     */
    enum class ProgressStepStyle constructor(var type: Int) {
        TYPE_FULL(1),
        TYPE_PARTIAL(2);

        companion object {
            @JvmStatic
            fun fromInt(type: Int): ProgressStepStyle =
                values().firstOrNull { it.type == type } ?: TYPE_FULL
        }
    }

    /**
     * Unknown codes fall back to CENTER, not START; for example, fromInt(3) gives CENTER.
     */
    enum class TooltipPointerHorizontalGravity constructor(var type: Int) {
        START(0),
        CENTER(1),
        END(2);

        companion object {
            @JvmStatic
            fun fromInt(type: Int): TooltipPointerHorizontalGravity =
                values().firstOrNull { it.type == type } ?: CENTER
        }
    }

    /**
     * TYPE_NONE's code is the text "null". getType("null") matches it directly, and a real null
     * matches nothing and falls back to it, so both give TYPE_NONE.
     */
    enum class BadgeImagePositionType(val type: String) {
        TOP_LEFT("topLeft"),
        TOP_RIGHT("topRight"),
        BOTTOM_LEFT("bottomLeft"),
        BOTTOM_RIGHT("bottomRight"),
        TYPE_NONE("null");

        companion object {
            @JvmStatic
            fun getType(value: String?): BadgeImagePositionType =
                values().firstOrNull { it.type == value } ?: TYPE_NONE
        }
    }

    /**
     * type is a numeric code held as a string; value is the display label. getValue returns the
     * label, not the constant: getValue("4") gives "Delivery Time", and an unknown code or null
     * gives UNDEFINED's label.
     */
    enum class ArtisanSortingType(val type: String, val value: String) {
        SMART_SORTING("2", "Smart Sorting"),
        ARTISAN_SHOP_RATE("3", "Artisan Shop Rate"),
        DELIVERY_TIME("4", "Delivery Time"),
        ALPHABETICAL("7", "Alphabetical Order"),
        RATING_COUNT("8", "Most Reviews"),
        PROMO_FILTER_SCORE("9", "Discount Rate"),
        UNDEFINED("undefined", "");

        companion object {
            @JvmStatic
            fun getValue(value: String?) =
                values().firstOrNull { it.type == value }?.value
                    ?: UNDEFINED.value
        }
    }

    /**
     * The iso codes equal the constant names. The address form's fields per country: the tree gives
     * no country table, so every optional field shows, and only the fields whose names tie them to a
     * country change: Spain's flat and post code fields (Sp), the UK's building name and the US's
     * apt/suite label.
     */
    enum class AvailableCountries(var iso: String) {
        GB("GB"),
        TR("TR"),
        DE("DE"),
        ES("ES"),
        NL("NL"),
        FR("FR"),
        PT("PT"),
        IT("IT"),
        US("US");

        val isFloorNoVisible get() = true
        val isEntranceVisible get() = true
        val isDigiCodeVisible get() = true
        val isDoorBellVisible get() = true
        /**
         * Each pair below is exclusive: Spain swaps the flat number and post code fields for their
         * Sp variants, and Britain swaps the business-or-building field for the building-name
         * field. Every other country shows the first field of each pair.
         */
        val isFlatNoVisible get() = this != ES
        val isFlatForSpVisible get() = this == ES
        val isPostCodeVisible get() = this != ES
        val isPostCodeSpVisible get() = this == ES
        val isBusinessOrBuildingNameVisible get() = this != GB
        val isBuildingNameVisible get() = this == GB

        val buildingOrStreetOrAptSuiteText
            get() = if (this == US) R.string.address_detailAptSuiteEditTextHint else R.string.address_detailBuildingNoEditTextHint

        /**
         * The flat hint is the same for every country, Spain included.
         */
        val flatOrFlatNoText get() = R.string.address_detailFlatNoEditTextHint

        companion object {
            /** An unknown or missing code gives TR, the app's home country. */
            @JvmStatic
            fun fromCode(code: String?): AvailableCountries = entries.firstOrNull { it.iso == code } ?: TR

            /**
             * An exact, case-sensitive match on "US", so a lowercase "us" gives false; null gives
             * false.
             */
            @JvmStatic
            fun isUsAddress(code: String?): Boolean = code == US.iso

            /**
             * Gives the same answer as isUsAddress for every input.
             */
            @JvmStatic
            fun isUsAddressForEditing(code: String?): Boolean = isUsAddress(code)
        }
    }

    enum class BannerPosition(val value: String) {
        TOP("top"),
        BOTTOM("bottom")
    }

    enum class DeliveryTypeChangeSource(val value: String) {
        DELIVERY_LIST("delivery_list")
    }

    /**
     * Whether live support was reached before (INETA) or after (AFTERETA) the order's estimated time.
     */
    enum class EtaInformation(val value: String) {
        INETA("in_eta"),
        AFTERETA("after_eta")
    }

    enum class PaymentType {
        PAYMENT_PROCESS_REQUEST_CODE
    }

    /**
     * Codes for whether an item was selected or unselected before.
     */
    enum class PreviousPosition(val type: String) {
        SELECTED("selected"),
        UNSELECTED("unselected")
    }

    /**
     * Each constant carries the status string for the outcome of applying a promotion.
     */
    enum class PromotionAppliedStatus(val type: String) {
        SUCCESS_PROMO_APPLIED("success"),
        ERROR_PROMO_APPLIED("error"),
        NO_PROMO_APPLIED("no_promo")
    }

    enum class WalkthroughCloseStatus(val value: String) {
        CLOSE("close"),
        GOT_IT("got_it")
    }
}
