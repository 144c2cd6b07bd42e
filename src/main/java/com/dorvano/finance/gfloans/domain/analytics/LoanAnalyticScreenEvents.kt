/*
 * Builds analytics screen-view events for the loan flows. Each function pairs a fixed screen name
 * with a parameter map keyed by LoanAnalyticsParameters values, or with null when the screen
 * reports no parameters. The object keeps no state, so the functions can be called in any order
 * and each call returns a new event. Every parameter value is a String: text arguments pass
 * through unchanged, and Boolean arguments are converted with toString.
 */
package com.dorvano.finance.gfloans.domain.analytics

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent

object LoanAnalyticScreenEvents {

    /**
     * Shares the "GF Loans Success Page" name with successMessageScreen, so the two events differ
     * only in whether the interest-rate entry is present.
     */
    fun successScreen(successMessage: String, interestRate: String): AnalyticsEvent.Screen {
        val parameters = mapOf(
            LoanAnalyticsParameters.SUCCESS_MESSAGE.value to successMessage,
            LoanAnalyticsParameters.INTEREST_RATE.value to interestRate
        )
        return AnalyticsEvent.Screen("GF Loans Success Page", parameters)
    }

    /**
     * Produces a one-entry map under the same success-page name, with no interest-rate key.
     */
    fun successMessageScreen(successMessage: String): AnalyticsEvent.Screen {
        val parameters = mapOf(
            LoanAnalyticsParameters.SUCCESS_MESSAGE.value to successMessage,
        )
        return AnalyticsEvent.Screen("GF Loans Success Page", parameters)
    }

    /**
     * Screens without parameters pass null rather than an empty map, so anything reading Screen
     * parameters has to accept null.
     */
    fun closureScreen(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen("GF Loans Closure", null)

    /**
     * All five arguments are stored verbatim, including the two "Shown" flags, so their textual
     * form is whatever the caller supplies.
     */
    fun communicationDetailScreen(
        communicationAreaMessageShown: String,
        communicationAreaMessage: String,
        communicationAreaButton: String,
        communicationAreaButtonName: String,
        installmentMessageShown: String
    ): AnalyticsEvent.Screen {
        val params = mapOf(
            LoanAnalyticsParameters.COMMUNICATION_AREA_MESSAGE_SHOWN.value to communicationAreaMessageShown,
            LoanAnalyticsParameters.COMMUNICATION_AREA_MESSAGE.value to communicationAreaMessage,
            LoanAnalyticsParameters.COMMUNICATION_AREA_BUTTON.value to communicationAreaButton,
            LoanAnalyticsParameters.COMMUNICATION_AREA_BUTTON_NAME.value to communicationAreaButtonName,
            LoanAnalyticsParameters.INSTALLMENT_MESSAGE_SHOWN.value to installmentMessageShown
        )
        return AnalyticsEvent.Screen("GF Loans Detail", params)
    }

    fun healthStatusQuestionScreen(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen("GF Loans Application Health Status Question", null)

    fun installmentPaymentScreen(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen("GF Loans Installment Payment", null)

    /**
     * Each Boolean becomes "true" or "false". For example, (true, false) yields the
     * SHOW_CANCEL_CONFIRM_BUTTON key mapped to "true" and the CHANGE_PAYMENT_PLAN key mapped to
     * "false".
     */
    fun insuranceDetailScreen(
        showCancelConfirmButton: Boolean,
        changePaymentPlan: Boolean
    ): AnalyticsEvent.Screen {
        val params = mapOf(
            LoanAnalyticsParameters.SHOW_CANCEL_CONFIRM_BUTTON.value to showCancelConfirmButton.toString(),
            LoanAnalyticsParameters.CHANGE_PAYMENT_PLAN.value to changePaymentPlan.toString()
        )
        return AnalyticsEvent.Screen("GF Loans Insurance Detail", params)
    }

    fun insuranceCancelPlanDocumentScreen(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen("GF Loans Insurance Cancel Payment Plan Document", null)

    fun interimPaymentScreen(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen("GF Loans Interim Payment", null)

    /**
     * PRE_APPROVED_LIMIT is also sent by simulationScreen, so the same key appears under two
     * screen names.
     */
    fun applicationScreen(preApprovedLimit: String, insuranceOffer: String): AnalyticsEvent.Screen {
        val params = mapOf(
            LoanAnalyticsParameters.PRE_APPROVED_LIMIT.value to preApprovedLimit,
            LoanAnalyticsParameters.INSURANCE_OFFER.value to insuranceOffer
        )
        return AnalyticsEvent.Screen("GF Loans Application", params)
    }

    fun listScreen(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen("GF Loans List", null)

    fun openAccountWarningScreen(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen("GF Loans Application Open Account Warning", null)

    fun masakScreen(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen("GF Loans Application MASAK", null)

    /**
     * INTEREST_RATE is reused here, as in successScreen and rateListScreen, so one parameter name
     * spans several screens.
     */
    fun productListScreen(accessPoint: String, interestRate: String): AnalyticsEvent.Screen {
        val params = mapOf(
            LoanAnalyticsParameters.ACCESS_POINT.value to accessPoint,
            LoanAnalyticsParameters.INTEREST_RATE.value to interestRate
        )
        return AnalyticsEvent.Screen("GF Loans Application Product List", params)
    }

    fun installmentDateSelectionScreen(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen("GF Loans Application Installment Date Selection", null)

    fun paymentPlanScreen(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen("GF Loans Payment Plan", null)

    fun rateListScreen(interestRate: String): AnalyticsEvent.Screen {
        val params = mapOf(
            LoanAnalyticsParameters.INTEREST_RATE.value to interestRate
        )
        return AnalyticsEvent.Screen("GF Loans Rate List", params)
    }

    fun simulationScreen(preApprovedLimit: String): AnalyticsEvent.Screen {
        val params = mapOf(
            LoanAnalyticsParameters.PRE_APPROVED_LIMIT.value to preApprovedLimit
        )
        return AnalyticsEvent.Screen("GF Loans Simulation", params)
    }

    /**
     * Reports under "GF ACC Simulation", not the "GF Loans Simulation" name used by
     * simulationScreen. The flag is sent as "true" or "false".
     */
    fun dobFlowSimulationScreen(isDobFlow: Boolean): AnalyticsEvent.Screen {
        val params = mapOf(
            LoanAnalyticsParameters.IS_DOB_FLOW.value to isDobFlow.toString()
        )
        return AnalyticsEvent.Screen("GF ACC Simulation", params)
    }

    fun productCommAreaScreen(
        screenName: String,
        product: String,
        messageText: String,
        triggerSource: String,
        applicationType: String
    ): AnalyticsEvent.Screen {
        // The map is built inline with five entries. If two LoanAnalyticsParameters constants
        // shared a value, mapOf would keep only the later pair, leaving fewer entries.
        return AnalyticsEvent.Screen(
            "GF Product Comm Area", mapOf(
                LoanAnalyticsParameters.SCREEN_NAME.value to screenName,
                LoanAnalyticsParameters.PRODUCT.value to product,
                LoanAnalyticsParameters.MESSAGE_TEXT.value to messageText,
                LoanAnalyticsParameters.TRIGGER_SOURCE.value to triggerSource,
                LoanAnalyticsParameters.APPLICATION_TYPE.value to applicationType
            )
        )
    }
}
