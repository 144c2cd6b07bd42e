/*
 * Source labels attached to Segment events and screens, each held as the Title Case string that is
 * sent. The SOURCE_ prefix appears only on some constants and is never part of the value:
 * SOURCE_DEEP_LINK sends Deep Link.
 */
package com.dorvano.analytics.providers.proxyanalytics.enums

/**
 * Sources sent with Segment events and screens.
 */
enum class SegmentSource(val value: String) {
    /**
     * The ACTION_ and PROMO_ACTION_ constants keep their Action word in the value, unlike the
     * SOURCE_ prefix.
     */
    ACTION_COPY("Action Copy"),
    ACTION_SHARE("Action Share"),
    ADDRESS_LIST("Address List"),
    ADDRESS_PAGE("Address Page"),
    BOTTOM_SHEET("Bottom Sheet"),
    CHECKOUT("Checkout"),
    CHECKOUT_PROMOTION_PAGE("Checkout Promotion Page"),
    DEBT_CHECKOUT("Debt Checkout"),
    DESTINATION_ADDRESS_ICON("Destination Address Icon"),
    EMAIL_UPDATE("Email Update"),
    GLOBAL_SEARCH("Global Search"),
    HOME_PAGE("Home Page"),
    ICON("Icon"),
    /**
     * Bottomsheet is one word here, while BOTTOM_SHEET sends Bottom Sheet, so the two values
     * differ.
     */
    LOGIN_BOTTOMSHEET("Login Bottomsheet"),
    MARKETING_CONSENT("Marketing Consent"),
    NAME_UPDATE("Name Update"),
    ONBOARDING("Onboarding"),
    PHONE_NUMBER_UPDATE("Phone Number Update"),
    PICKUP_ADDRESS_ICON("Pickup Address Icon"),
    PROFILE("Profile"),
    PROMOTION_TAB("Promotion Tab"),
    PROMO_ACTION_APPLY("Promo Action Apply"),
    PROMO_ACTION_REMOVE("Promo Action Remove"),
    PROMO_SOURCE_DETAIL("Promo Source Detail"),
    PROMO_SOURCE_LIST("Promo Source List"),
    SIGNUP_LOGIN_DIRECTION("Signup Login Direction"),
    SOURCE_CLICKED("Clicked"),
    SOURCE_DASHBOARD("Dashboard"),
    SOURCE_DEEP_LINK("Deep Link"),
    SOURCE_FACEBOOK("Facebook"),
    SOURCE_FORM("Form"),
    SOURCE_GOOGLE("Google"),
    SOURCE_SLIDE("Slide"),
    SOURCE_TAB("Tab"),
    TIP_CHECKOUT("Tip Checkout"),
    TVS_ICON("Tvs Icon")
}
