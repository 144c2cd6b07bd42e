/*
 * Builds analytics Track events for the loan and ACC simulation screens. Each function returns a
 * new AnalyticsEvent.Track with a fixed event-name literal and either null or a map of string
 * properties. The property keys come from LoanAnalyticsParameters.value, so the key text lives in
 * that enum while the event names live here. The functions keep no state and send nothing
 * themselves: a caller builds an event from the screen's values and passes it on, so calls may
 * happen in any order. Every map value is a String, and non-string inputs are converted before
 * they are inserted.
 */
package com.dorvano.finance.gfloans.domain.analytics

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent

/**
 * Stateless holder: each call creates a fresh event, so results can be built on any thread and
 * never share maps. Editing a name literal changes the event name that every caller of that
 * function emits.
 */
internal object LoanAnalyticTrackEvents {

    /**
     * Events with no context pass null as the second argument instead of an empty map.
     */
    fun interimPaymentDocumentConfirmClicked() =
        AnalyticsEvent.Track("GF Loans Interim Payment Document Confirm Button Clicked", null)

    fun interimPaymentPlanClicked() =
        AnalyticsEvent.Track("GF Loans Interim Payment Plan Button Clicked", null)

    /**
     * The deeplink-code/button-name key pair is repeated by threeDotItemClicked,
     * successPageButtonClicked and detailInstallmentButtonClicked; only the event name tells these
     * four events apart.
     */
    fun detailMessageButtonClicked(deeplinkCode: String, buttonName: String) =
        AnalyticsEvent.Track(
            "GF Loans Detail Message Button Clicked",
            mapOf(
                LoanAnalyticsParameters.BUTTON_DEEPLINK_CODE.value to deeplinkCode,
                LoanAnalyticsParameters.BUTTON_NAME.value to buttonName
            )
        )

    fun listApplicationButtonClicked() =
        AnalyticsEvent.Track("GF Loans List Application Button Clicked", null)

    /**
     * creditOid is stored under the key "credit_oid" taken from CREDIT_O_ID, not under a key
     * spelled like the enum entry.
     */
    fun listInstallmentPayClicked(creditOid: String) =
        AnalyticsEvent.Track(
            "GF Loans List Installment Pay Button Clicked",
            mapOf(
                LoanAnalyticsParameters.CREDIT_O_ID.value to creditOid
            )
        )
    /**
     * This name starts with "GF ACC" rather than "GF Loans", like the other accSimulation events.
     */
    fun accSimulationAccountTabClicked() =
        AnalyticsEvent.Track("GF ACC Simulation Account Tab Clicked", null)

    fun simulationApplyClicked(loanType: String) =
        AnalyticsEvent.Track(
            "GF Loans Simulation Apply Button Clicked",
            mapOf(
                LoanAnalyticsParameters.LOAN_TYPE.value to loanType
            )
        )

    /**
     * Amount and term arrive already formatted, so callers decide their text; loanAmount "50000"
     * and term "12" give {loan_amount=50000, term=12}. applicationApplyClicked uses the same two
     * keys.
     */
    fun simulationCalculated(loanAmount: String, term: String) =
        AnalyticsEvent.Track(
            "GF Loans Simulation Calculated",
            mapOf(
                LoanAnalyticsParameters.LOAN_AMOUNT.value to loanAmount,
                LoanAnalyticsParameters.TERM.value to term
            )
        )

    fun simulationLoanTabClicked() =
        AnalyticsEvent.Track("GF Loans Simulation Loan Tab Clicked", null)

    fun simulationPreapprovedLimitClicked() =
        AnalyticsEvent.Track("GF Loans Simulation Preapproved Limit Clicked", null)

    fun simulationRatesClicked() =
        AnalyticsEvent.Track("GF Loans Simulation Rates Button Clicked", null)

    /**
     * All six arguments are required and non-null; mapOf keeps insertion order, so the properties
     * appear in parameter order. This name uses the "GF Product" prefix, not "GF Loans".
     */
    fun productCommAreaClicked(
        screenName: String,
        product: String,
        messageText: String,
        buttonName: String,
        triggerSource: String,
        applicationType: String
    ) = AnalyticsEvent.Track(
        "GF Product Comm Area Clicked",
        mapOf(
            LoanAnalyticsParameters.SCREEN_NAME.value to screenName,
            LoanAnalyticsParameters.PRODUCT.value to product,
            LoanAnalyticsParameters.MESSAGE_TEXT.value to messageText,
            LoanAnalyticsParameters.BUTTON_NAME.value to buttonName,
            LoanAnalyticsParameters.TRIGGER_SOURCE.value to triggerSource,
            LoanAnalyticsParameters.APPLICATION_TYPE.value to applicationType
        )
    )

    /**
     * The caller's source text goes under the key "source", which is the value of SOURCE_KEY.
     */
    fun threeDotClicked(source: String) =
        AnalyticsEvent.Track(
            "GF Loans 3dot Clicked",
            mapOf(LoanAnalyticsParameters.SOURCE_KEY.value to source)
        )

    fun threeDotItemClicked(deeplinkCode: String, buttonName: String) =
        AnalyticsEvent.Track(
            "GF Loans 3dot Item Clicked",
            mapOf(
                LoanAnalyticsParameters.BUTTON_DEEPLINK_CODE.value to deeplinkCode,
                LoanAnalyticsParameters.BUTTON_NAME.value to buttonName
            )
        )

    fun interimPaymentNewPlanCreated() =
        AnalyticsEvent.Track("GF Loans Interim Payment New Plan Created", null)

    /**
     * isDobFlow goes through toString so that every map value stays a String: true becomes "true"
     * under is_dob_flow, next to the four string arguments.
     */
    fun accSimulationCalculated(
        amount: String,
        currency: String,
        maturityDuration: String,
        maturityPeriod: String,
        isDobFlow: Boolean
    ) = AnalyticsEvent.Track(
        "GF ACC Simulation Calculated",
        mapOf(
            LoanAnalyticsParameters.AMOUNT.value to amount,
            LoanAnalyticsParameters.CURRENCY.value to currency,
            LoanAnalyticsParameters.MATURITY_DURATION.value to maturityDuration,
            LoanAnalyticsParameters.MATURITY_PERIOD.value to maturityPeriod,
            LoanAnalyticsParameters.IS_DOB_FLOW.value to isDobFlow.toString()
        )
    )

    /**
     * Only the button name is recorded; the event name already marks the simulation screen.
     */
    fun accSimulationOpenAccountClicked(buttonName: String) =
        AnalyticsEvent.Track(
            "GF ACC Simulation Open Account Button Clicked",
            mapOf(
                LoanAnalyticsParameters.BUTTON_NAME.value to buttonName
            )
        )

    fun applicationAccountSelectionClicked() =
        AnalyticsEvent.Track("GF Loans Application Account Selection Clicked", null)

    /**
     * Same keys as simulationCalculated, so the two are told apart only by their event names.
     */
    fun applicationApplyClicked(loanAmount: String, term: String) =
        AnalyticsEvent.Track(
            "GF Loans Application Apply Button Clicked",
            mapOf(
                LoanAnalyticsParameters.LOAN_AMOUNT.value to loanAmount,
                LoanAnalyticsParameters.TERM.value to term,
            )
        )

    fun applicationConfirmDrawerConfirmClicked() =
        AnalyticsEvent.Track("GF Loans Application Confirm Drawer Confirm Button Clicked", null)

    /**
     * The document number is sent as given under document_number.
     */
    fun applicationDocumentsConfirmClicked(documentNumber: String) =
        AnalyticsEvent.Track(
            "GF Loans Application Documents Confirm Button Clicked",
            mapOf(LoanAnalyticsParameters.DOCUMENT_NUMBER.value to documentNumber)
        )

    fun healthStatusCancelClicked() =
        AnalyticsEvent.Track(
            "GF Loans Application Health Status Question Cancel Button Clicked",
            null
        )

    /**
     * The answer text is recorded verbatim; the cancel path above sends no answer.
     */
    fun healthStatusContinueClicked(healthStatusAnswer: String) =
        AnalyticsEvent.Track(
            "GF Loans Application Health Status Question Continue Button Clicked",
            mapOf(LoanAnalyticsParameters.HEALTH_STATUS_ANSWER.value to healthStatusAnswer)
        )

    fun firstInstallmentDateSelectionClicked() =
        AnalyticsEvent.Track("GF Loans Application First Installment Date Selection Clicked", null)

    fun insuranceOfferLimitClicked() =
        AnalyticsEvent.Track("GF Loans Application Insurance Offer Limit Clicked", null)

    fun masakContinueClicked() =
        AnalyticsEvent.Track("GF Loans Application MASAK Continue Button Clicked", null)

    fun paymentPlanViewClicked() =
        AnalyticsEvent.Track("GF Loans Application Payment Plan View Button Clicked", null)

    fun applicationPreapprovedLimitClicked() =
        AnalyticsEvent.Track("GF Loans Application Preapproved Limit Clicked", null)

    /**
     * Product type and interest rate are strings, so callers choose the rate formatting.
     */
    fun productListChooseClicked(productType: String, interestRate: String) =
        AnalyticsEvent.Track(
            "GF Loans Application Product List Choose Button Clicked",
            mapOf(
                LoanAnalyticsParameters.PRODUCT_TYPE.value to productType,
                LoanAnalyticsParameters.INTEREST_RATE.value to interestRate
            )
        )

    fun applicationRatesClicked() =
        AnalyticsEvent.Track("GF Loans Application Rates Clicked", null)

    /**
     * Same deeplink-code and button-name pair as detailMessageButtonClicked.
     */
    fun successPageButtonClicked(deeplinkCode: String, buttonName: String) =
        AnalyticsEvent.Track(
            "GF Loans Success Page Button Clicked",
            mapOf(
                LoanAnalyticsParameters.BUTTON_DEEPLINK_CODE.value to deeplinkCode,
                LoanAnalyticsParameters.BUTTON_NAME.value to buttonName
            )
        )

    fun installmentDateScreenContinueClicked() =
        AnalyticsEvent.Track("GF Loans Application Installment Date Selection Screen Continue Button Clicked", null)

    /**
     * Both the status and the info message shown with it are recorded, so a message text change
     * alters the emitted value.
     */
    fun closureContinueClicked(closureStatus: String, infoMessage: String) =
        AnalyticsEvent.Track(
            "GF Loans Closure Continue Button Clicked",
            mapOf(
                LoanAnalyticsParameters.CLOSURE_STATUS.value to closureStatus,
                LoanAnalyticsParameters.INFO_MESSAGE.value to infoMessage,
            )
        )

    fun detailInstallmentButtonClicked(deeplinkCode: String, buttonName: String) =
        AnalyticsEvent.Track(
            "GF Loans Detail Installment Button Clicked",
            mapOf(
                LoanAnalyticsParameters.BUTTON_DEEPLINK_CODE.value to deeplinkCode,
                LoanAnalyticsParameters.BUTTON_NAME.value to buttonName,
            )
        )

    fun detailInstallmentTabClicked() =
        AnalyticsEvent.Track("GF Loans Detail Installment Tab Clicked", null)

    /**
     * paymentStatus is the only property; the interim-payment button event below carries none.
     */
    fun installmentPaymentContinueClicked(paymentStatus: String) =
        AnalyticsEvent.Track(
            "GF Loans Installment Payment Continue Button Clicked",
            mapOf(
                LoanAnalyticsParameters.PAYMENT_STATUS.value to paymentStatus
            )
        )

    fun installmentPaymentInterimButtonClicked() =
        AnalyticsEvent.Track("GF Loans Installment Payment Interim Payment Button Clicked", null)

    /**
     * Only the pressed button's name goes under button_name.
     */
    fun insuranceDetailButtonClicked(buttonName: String) =
        AnalyticsEvent.Track(
            "GF Loans Insurance Detail Button Clicked",
            mapOf(LoanAnalyticsParameters.BUTTON_NAME.value to buttonName)
        )

    /**
     * The closing interim and insurance events carry no properties and pass null.
     */
    fun insuranceCancelPaymentPlanConfirmClicked() =
        AnalyticsEvent.Track("GF Loans Insurance Cancel Payment Plan Document Confirm Clicked", null)

    fun interimPaymentConfirmClicked() =
        AnalyticsEvent.Track("GF Loans Interim Payment Confirm Clicked", null)

    fun interimPaymentContinueClicked() =
        AnalyticsEvent.Track("GF Loans Interim Payment Continue Clicked", null)
}
