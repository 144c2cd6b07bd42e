/*
 * Builds the analytics screen events for the card flows, each one an AnalyticsEvent.Screen made
 * from a fixed literal event name and a parameter map keyed by CardAnalyticsParameters values.
 * Most factories take no arguments and attach a single SOURCE entry set to the GF_CARDS_DASHBOARD
 * constant. A few put caller values into the map instead, two pass no map at all, and
 * viewedQRSuccessScreen forwards the caller's map unchanged. cardDetailScreen picks one of four
 * card factories from a type string. No state is kept between calls, so the factories can be
 * called in any order.
 */
package com.dorvano.finance.gfcards.domain.analytics

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent.Screen
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsParameters.CARD_TYPE
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsParameters.CURRENCY_TYPE
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsParameters.DRAWER_TYPE
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsParameters.EMPTY_FIELDS
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsParameters.HAS_ADDRESS
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsParameters.IN_MINUTES_ADDRESS
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsParameters.LOCATION_PERMISSION
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsParameters.MEMBER_GET_MEMBER_COMM
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsParameters.NAVIGATION_CODE
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsParameters.PRODUCT_CODE
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsParameters.PRODUCT_TYPE
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsParameters.SOURCE
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsParameters.SUCCESS_MESSAGE
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsParameters.SUCCESS_MESSAGE_EVENT_NAME
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreens.GF_CARDS_DASHBOARD

/**
 * Stateless holder of factory functions: each call constructs a new Screen, so callers can build
 * and send the same event as often as needed.
 */
object CardAnalyticsScreenEvents {
    /**
     * The source is fixed to the dashboard constant and is not taken from the caller, so every
     * event built here reports the same SOURCE value however the user reached the screen.
     */
    fun cashAdvanceList() = Screen("GF Cards Cash Advance List", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    fun cashAdvancePaymentPlan() = Screen("GF Cards Cash Advance Payment Plan", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    fun cashAdvanceScreenStart() = Screen("GF Cards Cash Advance Screen Start", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    fun cashAdvanceScreenSuccess() = Screen("GF Cards Cash Advance Screen Success", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    /**
     * Start and Success events come in pairs that share a name prefix and differ only in the
     * trailing word, so renaming one side alone makes the two names no longer match.
     */
    fun cardChangeStatementDateStart() = Screen("GF Cards Card Change Statement Date Screen Start", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))
    fun cardChangeStatementDateSuccess() = Screen("GF Cards Card Change Statement Date Screen Success", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    /**
     * The fully qualified CardAnalyticsScreens.GF_CARDS_DASHBOARD is the same constant as the
     * imported GF_CARDS_DASHBOARD used elsewhere, so both forms produce the same SOURCE value.
     */
    fun creditCardApplicationAgreements(): Screen = Screen("GF Cards Credit Card Application Agreements", mapOf(SOURCE.value to CardAnalyticsScreens.GF_CARDS_DASHBOARD.value))

    fun creditCardApplicationSettings(): Screen = Screen("GF Cards Credit Card Application Settings", mapOf(SOURCE.value to CardAnalyticsScreens.GF_CARDS_DASHBOARD.value))

    fun creditCardLimitChangeStart() = Screen("GF Cards Credit Card Limit Change Screen Start", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))
    fun creditCardLimitChangeSuccess() = Screen("GF Cards Credit Card Limit Change Screen Success", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    fun creditCard() = Screen("GF Cards Credit Card", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    fun debitCardApplicationAgreements(): Screen = Screen("GF Cards Debit Card Application Agreements", mapOf(SOURCE.value to CardAnalyticsScreens.GF_CARDS_DASHBOARD.value))

    fun debitCard() = Screen("GF Cards Debit Card", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    fun debtPaymentStart() = Screen("GF Cards Debt Payment Screen Start", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))
    fun debtPaymentSuccess() = Screen("GF Cards Debt Payment Screen Success", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    fun transactionDefermentStart() = Screen("GF Cards Transaction Deferment Start", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))
    fun transactionDefermentSuccess() = Screen("GF Cards Transaction Deferment Success", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    fun digitalStatementPreferencesStart() = Screen("GF Cards Digital Statement Preferences Screen Start", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))
    fun digitalStatementPreferencesSuccess() = Screen("GF Cards Digital Statement Preferences Screen Success", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    /**
     * Has no SOURCE entry: only the two caller strings are sent, under DRAWER_TYPE and
     * MEMBER_GET_MEMBER_COMM, and both are non-null by type.
     */
    fun getirparaDrawer(drawerType: String, memberGetMemberCommAvailable: String) = Screen("GF Cards Getirpara Drawer", mapOf(DRAWER_TYPE.value to drawerType, MEMBER_GET_MEMBER_COMM.value to memberGetMemberCommAvailable))

    fun transactionInstallmentStart() = Screen("GF Cards Transaction Installment Start", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))
    fun transactionInstallmentSuccess() = Screen("GF Cards Transaction Installment Success", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    fun cardLostAndStolenStart() = Screen("GF Cards Card Lost and Stolen Screen Start", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))
    fun cardLostAndStolenSuccess() = Screen("GF Cards Card Lost and Stolen Screen Success", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    fun masterpassEnrollmentStart() = Screen("GF Cards Masterpass Enrollment Screen Start", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))
    fun masterpassEnrollmentSuccess() = Screen("GF Cards Masterpass Enrollment Screen Success", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    /**
     * productType is nullable and is put into the map as given, so a null argument yields a
     * PRODUCT_TYPE entry whose value is null rather than a missing key.
     */
    fun accountCurrencySelection(productType: String?) = Screen("GF Cards Account Currency Selection", mapOf(CardAnalyticsParameters.PRODUCT_TYPE.value to productType))

    fun newCreditCardDenied() = Screen("GF Cards New Credit Card Denied", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    /**
     * Both values are nullable and are stored as given under PRODUCT_TYPE and CURRENCY_TYPE, with
     * no SOURCE entry.
     */
    fun addAccountChangeStart(productType: String?, currencyType: String?) = Screen("GF Cards Card Add Account Change Screen Start", mapOf(CardAnalyticsParameters.PRODUCT_TYPE.value to productType, CardAnalyticsParameters.CURRENCY_TYPE.value to currencyType))

    fun newCreditCardLksDenied() = Screen("GF Cards New Credit Card LKS Denied", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    /**
     * Only one value is taken from parameters: the entry keyed by SUCCESS_MESSAGE_EVENT_NAME.value
     * is re-keyed as SUCCESS_MESSAGE, and all other entries are dropped. For example, a map
     * holding that key with the value "Done" produces SUCCESS_MESSAGE to "Done". If parameters is
     * null or lacks the key, SUCCESS_MESSAGE maps to null.
     */
    fun viewedAddAccountChangeScreenSuccess(productType: String?, currencyType: String?, parameters: Map<String, String>? = null) =
        Screen(
            "GF Cards Card Add Account Change Screen Success", mapOf(
                PRODUCT_TYPE.value to productType,
                CURRENCY_TYPE.value to currencyType,
                SUCCESS_MESSAGE.value to parameters?.get(SUCCESS_MESSAGE_EVENT_NAME.value)
            )
        )

    fun newCreditCardApplyStart() = Screen("GF Cards New Credit Card Apply Start", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    /**
     * Both arguments are nullable strings passed straight through under HAS_ADDRESS and
     * EMPTY_FIELDS, so any formatting of the empty-field list is up to the caller.
     */
    fun addressScreen(hasAddress: String?, emptyFields: String?) = Screen("GF Cards Add Address Screen", mapOf(HAS_ADDRESS.value to hasAddress, EMPTY_FIELDS.value to emptyFields))

    fun newCreditCardApplySuccess() = Screen("GF Cards New Credit Card Apply Success", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    /**
     * Passes null as the parameter map, so this event carries no SOURCE or other parameters.
     */
    fun addressCourierDrawerConfirm() = Screen("GF Cards Address Courier Drawer Confirm", null)

    fun newDebitCardApplyStart() = Screen("GF Cards New Debit Card Apply Start", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    /**
     * Every argument defaults to null, so a call with no arguments still builds all four keys with
     * null values. The map mixes a Boolean with strings, so its value type is inferred as Any?.
     * Unlike most factories, SOURCE here comes from the caller.
     */
    fun viewedAddressInfoScreen(
        source: String? = null,
        productCode: String? = null,
        locationPermission: Boolean? = null,
        navigationCode: String? = null
    ) =
        Screen(
            "GF Cards Address Info", mapOf(
                SOURCE.value to source,
                PRODUCT_CODE.value to productCode,
                LOCATION_PERMISSION.value to locationPermission,
                NAVIGATION_CODE.value to navigationCode
            )
        )
    fun newDebitCardApplySuccess() = Screen("GF Cards New Debit Card Apply Success", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    /**
     * The map holds a Boolean rather than a String, and a null argument is stored as a null value
     * under IN_MINUTES_ADDRESS.
     */
    fun addressListDrawer(hasInMinutesAddress: Boolean?) = Screen(
        "GF Cards Address List Drawer", mapOf(
            IN_MINUTES_ADDRESS.value to hasInMinutesAddress
        )
    )

    fun newVirtualCreditCardApplyStart() = Screen("GF Cards New Virtual Credit Card Apply Start", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    /**
     * Takes the same caller-supplied SOURCE and PRODUCT_CODE as viewedAddressInfoScreen but leaves
     * out the permission and navigation entries.
     */
    fun viewedAddressLocationPermission(source: String? = null, productCode: String? = null) = Screen("GF Cards Location Permission", mapOf(SOURCE.value to source, PRODUCT_CODE.value to productCode))

    fun newVirtualCreditCardApplySuccess() = Screen("GF Cards New Virtual Credit Card Apply Success", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    fun cardActivationStart() = Screen("GF Cards Card Activation Start", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    fun newVirtualDebitCardApplyStart() = Screen("GF Cards New Virtual Debit Card Apply Start", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    fun cardActivationSuccess() = Screen("GF Cards Card Activation Success", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    fun newVirtualDebitCardApplySuccess() = Screen("GF Cards New Virtual Debit Card Apply Success", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    fun cardClosingStart() = Screen("GF Cards Card Closing Screen Start", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    /**
     * Like addressCourierDrawerConfirm, this passes null as the map and sends no parameters.
     */
    fun orderScreenSuccess() = Screen("GF Cards Order Screen Success", null)

    fun cardClosingSuccess() = Screen("GF Cards Card Closing Screen Success", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    /**
     * Event names are exact literals with mixed casing ("Screen view" here, "Screen View" in
     * qrSelectionView), and any edit changes the name that is reported.
     */
    fun qrPaymentSummaryView() = Screen("GF Cards QR Payment Summary Screen view", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    fun cardListingScreen() = Screen("GF Cards Card Listing Screen", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    fun qrPaymentInfoView() = Screen("GF Cards QR Payment Info Screen view", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    /**
     * cardType is stored as given, so a null card type reaches the event as a null value.
     */
    fun pinSetStart(cardType: String?) = Screen(
        "GF Cards Pin Set Start", mapOf(
            SOURCE.value to GF_CARDS_DASHBOARD.value,
            CARD_TYPE.value to cardType
        )
    )

    fun qrSelectionView() = Screen("GF Cards QR Selection Screen View", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    /**
     * Unlike pinSetStart, orEmpty turns a null cardType into an empty string, so this map always
     * holds a non-null CARD_TYPE value.
     */
    fun pinSetSuccess(cardType: String?) = Screen(
        "GF Cards Pin Set Success", mapOf(
            SOURCE.value to GF_CARDS_DASHBOARD.value,
            CARD_TYPE.value to cardType.orEmpty()
        )
    )

    fun qrPermissionView() = Screen("GF Cards QR Permission Screen view", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    fun cardRenewalStart() = Screen("GF Cards Card Renewal Screen Start", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    fun qrBarcodeScreen() = Screen("GF Cards QR Barcode Screen", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    fun cardRenewalSuccess() = Screen("GF Cards Card Renewal Screen Success", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    /**
     * The caller's map becomes the entire parameter set, with no SOURCE added. With the default
     * null, the event has no parameters.
     */
    fun viewedQRSuccessScreen(
        parameters: Map<String, String>? = null
    ) = Screen("GF Cards QR Payment Success Screen view", parameters)

    fun transactionDetail() = Screen("GF Cards Transaction Detail", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    fun virtualCreditCardApplicationAgreements(): Screen =
        Screen(
            "GF Cards Virtual Credit Card Application Agreements",
            mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value)
        )

    /**
     * Chooses a card screen by exact, case-sensitive match on the type string. For example,
     * "VIRTUAL_DEBIT" returns virtualDebitCard(), named "GF Cards Virtual Debit Card". A null,
     * lower-case or unknown value such as "physical_credit" returns null, so callers must handle a
     * missing event.
     */
    fun cardDetailScreen(cardDetailType: String?): Screen? =
        when (cardDetailType) {
            "PHYSICAL_CREDIT" -> creditCard()
            "VIRTUAL_CREDIT" -> virtualCreditCard()
            "VIRTUAL_DEBIT" -> virtualDebitCard()
            "PHYSICAL_DEBIT" -> debitCard()
            else -> null
        }

    /**
     * This credit variant says "Screen Start" and "Screen Success", while the virtual debit
     * limit-change pair below omits "Screen", so the two families cannot be built from one shared
     * name pattern.
     */
    fun virtualCreditCardLimitChangeStart() = Screen("GF Cards Virtual Credit Card Limit Change Screen Start", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    /**
     * The dashboard event reports the dashboard constant as its own source, the same value every
     * other fixed-source factory uses.
     */
    fun dashboard() = Screen("GF Cards Dashboard", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    fun virtualCreditCardLimitChangeSuccess() = Screen("GF Cards Virtual Credit Card Limit Change Screen Success", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    /**
     * Built across several lines, but the result is the same single dashboard SOURCE entry as the
     * one-line factories.
     */
    fun limitChangeLksDenied() = Screen(
        "GF Cards Limit Change Screen LKS Denied", mapOf(
            SOURCE.value to GF_CARDS_DASHBOARD.value
        )
    )

    fun virtualCreditCard() = Screen("GF Cards Virtual Credit Card", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    /**
     * Differs from limitChangeLksDenied only by the "No Offer" suffix in the event name, and its
     * parameters are identical.
     */
    fun limitChangeLksDeniedNoOffer() = Screen(
        "GF Cards Limit Change Screen LKS Denied No Offer", mapOf(
            SOURCE.value to GF_CARDS_DASHBOARD.value
        )
    )

    fun virtualDebitCardApplicationAgreements(): Screen =
        Screen(
            "GF Cards Virtual Debit Card Application Agreements",
            mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value)
        )
    /**
     * The cash advance factories that follow all use the fixed dashboard source, as the earlier
     * cash advance events do.
     */
    fun cashAdvanceCreateAccountScreen() = Screen("GF Cards Cash Advance Create Account Screen", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))

    fun virtualDebitCardLimitChangeStart() = Screen("GF Cards Virtual Debit Card Limit Change Start", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))
    fun cashAdvanceDetail() = Screen("GF Cards Cash Advance Detail", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))
    fun virtualDebitCardLimitChangeSuccess() = Screen("GF Cards Virtual Debit Card Limit Change Success", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))
    /**
     * The early close events form a Start and Success pair, and both use the "Screen Start" and
     * "Screen Success" wording.
     */
    fun cashAdvanceEarlyCloseStart() = Screen("GF Cards Cash Advance Early Close Screen Start", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))
    fun virtualDebitCard() = Screen("GF Cards Virtual Debit Card", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))
    fun cashAdvanceEarlyCloseSuccess() = Screen("GF Cards Cash Advance Early Close Screen Success", mapOf(SOURCE.value to GF_CARDS_DASHBOARD.value))
}
