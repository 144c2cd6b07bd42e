package com.dorvano.finance.gfcards.domain.analytics

import android.net.Uri
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsParameters.*

object CardAnalyticsTrackEvents {
    /**
     * Tracks a virtual credit card limit change click event.
     *
     * This event is tracked when the user clicks on the virtual credit card limit change button.
     *
     * @return The [AnalyticsEvent.Track] object for this event.
     */
    fun virtualCreditCardLimitChangeClicked(): AnalyticsEvent.Track {
        // Each event is identified only by its exact name string. parameters = null means the
        // event carries no parameters, which is different from an empty map.
        return AnalyticsEvent.Track(
            name = "GF Cards Card - Virtual Credit Card Limit Change Clicked",
            parameters = null
        )
    }

    /**
     * Tracks a virtual debit card limit change click event.
     *
     * This event is tracked when the user clicks on the virtual debit card limit change button.
     *
     * @return The [AnalyticsEvent.Track] object for this event.
     */
    fun virtualDebitCardLimitChangeClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Card - Virtual Debit Card Limit Change Clicked",
            parameters = null
        )
    }

    /**
     * Tracks limit change approve button click event.
     *
     * This event is tracked when the user clicks the approve button on limit change screen.
     *
     * @return The [AnalyticsEvent.Track] object for this event.
     */
    fun limitChangeApproveClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Limit Change Approve Clicked",
            parameters = null
        )
    }

    /**
     * Tracks limit change reject button click event.
     *
     * This event is tracked when the user clicks the reject button on limit change screen.
     *
     * @return The [AnalyticsEvent.Track] object for this event.
     */
    fun limitChangeRejectClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Limit Change Reject Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the member get member click event in the Getirpara drawer.
     *
     * @return The [AnalyticsEvent.Track] object for this event.
     */
    fun getirParaGetMemberClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Getirpara Drawer Member Get Member Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the Getirpara drawer button clicked event.
     *
     * @param cardType The type of the card.
     * @return The [AnalyticsEvent.Track] object for this event.
     */
    fun getirParaDrawerButtonClicked(cardType: String): AnalyticsEvent.Track {
        // cardType is non-null here, while seeAllCardsItemClicked accepts a null for the same
        // CARD_TYPE key.
        return AnalyticsEvent.Track(
            name = "GF Cards Getirpara Drawer Button Clicked",
            parameters = mapOf(
                CARD_TYPE.value to cardType
            )
        )
    }

    /**
     * Tracks the deferment cancel click event.
     *
     * This event is tracked when the user clicks the deferment cancel button on the transaction detail screen.
     *
     * @return The [AnalyticsEvent.Track] object for this event.
     */
    fun defermentCancelClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Transaction Detail - Deferment Cancel Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the digital statement preferences confirm button clicked event.
     *
     * This event is triggered when a user clicks the confirm button on the digital statement
     * preferences screen.
     *
     * @return An [AnalyticsEvent.Track] representing the digital statement preferences confirm button clicked event.
     */
    fun digitalStatementConfirmClicked(): AnalyticsEvent.Track {
        // The name ends with a space, and that space is part of the string that is sent. Trimming
        // it produces a different event name.
        return AnalyticsEvent.Track(
            name = "GF Cards Digital Statement Preferences - Confirm Button Clicked ",
            parameters = null
        )
    }

    /**
     * Tracks the card password save button clicked event.
     *
     * This event is triggered when a user clicks the save button on the card password screen.
     *
     * @return An [AnalyticsEvent.Track] representing the card password save button clicked event.
     */
    fun cardPasswordSaveClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Transactions - Card Password Save Button Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the card renewal continue button clicked event.
     *
     * This event is triggered when a user clicks the continue button on the card renewal screen.
     *
     * @return An [AnalyticsEvent.Track] representing the card renewal continue button clicked event.
     */
    fun cardRenewalContinueClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Transactions - Card Renewal Continue Button Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the transaction detail deferment clicked event.
     *
     * This event is triggered when a user clicks the deferment button on the transaction detail screen.
     *
     * @return An [AnalyticsEvent.Track] representing the transaction detail deferment clicked event.
     */
    fun transactionDefermentClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Transaction Detail - Deferment Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the installment cancel button clicked event.
     *
     * This event is triggered when a user clicks the installment cancel button on the transaction detail screen.
     *
     * @return An [AnalyticsEvent.Track] representing the installment cancel button clicked event.
     */
    fun installmentCancelClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Transaction Detail - Installment Cancel Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the card settings item clicked event.
     *
     * This event is triggered when a user clicks on an item on the card settings screen.
     *
     * @param itemName The name of the item that was clicked on the card settings screen.
     * @return An [AnalyticsEvent.Track] representing the card settings item clicked event.
     */
    fun cardSettingsItemClicked(itemName: String?): AnalyticsEvent.Track {
        // The item name is part of the event name itself, so each settings item is tracked under
        // its own name. A null itemName gives "GF Cards Card Settings - null Clicked".
        return AnalyticsEvent.Track(
            name = "GF Cards Card Settings - $itemName Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the transaction detail installment clicked event.
     *
     * This event is triggered when a user clicks on the installment button on the transaction detail screen.
     *
     * @return An [AnalyticsEvent.Track] representing the transaction detail installment clicked event.
     */
    fun transactionInstallmentClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Transaction Detail - Installment Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the card settings item toggle closed event.
     *
     * This event is triggered when a user closes the toggle for an item on the card settings screen.
     *
     * @param itemName The name of the item for which the toggle was closed.
     * @return An [AnalyticsEvent.Track] representing the card settings item toggle closed event.
     */
    fun cardSettingsItemToggleClosed(itemName: String?): AnalyticsEvent.Track {
        // Same naming pattern as cardSettingsItemClicked. A null itemName gives "GF Cards Card
        // Settings - null Toggle Close". The suffix "Toggle Close" has to stay paired with "Toggle
        // Open" below.
        return AnalyticsEvent.Track(
            name = "GF Cards Card Settings - $itemName Toggle Close",
            parameters = null
        )
    }

    /**
     * Tracks the defer confirm button clicked event.
     *
     * This event is triggered when a user clicks the defer confirm button on the defer screen.
     *
     * @return An [AnalyticsEvent.Track] representing the defer confirm button clicked event.
     */
    fun deferConfirmClicked(): AnalyticsEvent.Track {
        // The double space before "Clicked" is part of the event name. The other transaction
        // button names in this object share this spacing.
        return AnalyticsEvent.Track(
            name = "GF Cards Transactions - Defer Confirm Button  Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the card settings item toggle opened event.
     *
     * This event is triggered when a user opens the toggle for an item on the card settings screen.
     *
     * @param itemName The name of the item for which the toggle was opened.
     * @return An [AnalyticsEvent.Track] representing the card settings item toggle opened event.
     */
    fun cardSettingsItemToggleOpened(itemName: String?): AnalyticsEvent.Track {
        // A null itemName gives "GF Cards Card Settings - null Toggle Open".
        return AnalyticsEvent.Track(
            name = "GF Cards Card Settings - $itemName Toggle Open",
            parameters = null
        )
    }

    /**
     * Tracks the installment confirm button clicked event.
     *
     * This event is triggered when a user clicks the installment confirm button on the installment screen.
     *
     * @return An [AnalyticsEvent.Track] representing the installment confirm button clicked event.
     */
    fun installmentConfirmClicked(): AnalyticsEvent.Track {
        // The double space before "Clicked" is part of the sent name.
        return AnalyticsEvent.Track(
            name = "GF Cards Transactions - Installment Confirm Button  Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the card settings three dot clicked event.
     *
     * This event is triggered when a user clicks the three dot button on the card settings screen.
     *
     * @return An [AnalyticsEvent.Track] representing the card settings three dot clicked event.
     */
    fun cardSettings3DotClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Card Settings - 3DOT Clicked",
            parameters = null
        )
    }

    /**
     * Tracks a virtual credit or debit card limit change click event based on the card type.
     *
     * @param isCredit A boolean indicating whether the card is a credit card or not.
     * @return The [AnalyticsEvent.Track] object for this event.
     */
    fun virtualCardLimitChangeClicked(isCredit: Boolean): AnalyticsEvent.Track {
        // Delegates so that the credit and debit names stay identical to those produced by calling
        // the two methods directly.
        return if (isCredit) {
            virtualCreditCardLimitChangeClicked()
        } else {
            virtualDebitCardLimitChangeClicked()
        }
    }

    /**
     * Tracks the debt payment button clicked event.
     *
     * This event is triggered when a user clicks the debt payment button on the statement screen.
     *
     * @return An [AnalyticsEvent.Track] representing the debt payment button clicked event.
     */
    fun statementDebtPaymentClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Statement - Debt payment Button Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the defer button clicked event.
     *
     * This event is triggered when a user clicks the defer button on the transactions screen.
     *
     * @return An [AnalyticsEvent.Track] representing the defer button clicked event.
     */
    fun deferButtonClicked(): AnalyticsEvent.Track {
        // The double space before "Clicked" is part of the sent name. This event is also returned
        // by transactionProcessTypeButtonClicked for any process type other than "INSTALLMENT".
        return AnalyticsEvent.Track(
            name = "GF Cards Transactions - Defer Button  Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the installment button clicked event.
     *
     * This event is triggered when a user clicks the installment button on the transaction screen.
     *
     * @return An [AnalyticsEvent.Track] representing the installment button clicked event.
     */
    fun installmentButtonClicked(): AnalyticsEvent.Track {
        // The double space before "Clicked" is part of the sent name. This event is also returned
        // by transactionProcessTypeButtonClicked when the process type is "INSTALLMENT".
        return AnalyticsEvent.Track(
            name = "GF Cards Transactions - Installment Button  Clicked",
            parameters = null
        )
    }

    /**
     * Picks the installment or defer button event from the transaction process type of the first deep link.
     *
     * @param deepLinks The deep links to inspect.
     * @return The installment event when the process type is "INSTALLMENT", the defer event for any other
     * process type, or null when the first deep link carries no process type.
     */
    fun transactionProcessTypeButtonClicked(deepLinks: List<Uri>?): AnalyticsEvent.Track? {
        // Only the first deep link is inspected. A null or empty list returns null. The check is a
        // plain substring match on the whole URI text, so the key may sit anywhere in it, not only
        // in the query.
        if (deepLinks?.getOrNull(0)?.toString()?.contains("transactionProcessType") == true) {
            // getQueryParameters returns every value given for the key, decoded. Only the first
            // value is used, so in
            // "?transactionProcessType=INSTALLMENT&transactionProcessType=DEFER" the installment
            // event is chosen.
            val processType = deepLinks.getOrNull(0)?.getQueryParameters("transactionProcessType")?.get(0)
            // The match is exact and case-sensitive: "INSTALLMENT" picks the installment event,
            // while "installment" or any other value falls through to the defer event.
            return if (processType == "INSTALLMENT") {
                installmentButtonClicked()
            } else {
                deferButtonClicked()
            }
        }
        // Reached when there are no links or the first link's text does not contain the key.
        return null
    }

    /**
     * Tracks the add cash advance button clicked event.
     *
     * This event is triggered when a user clicks the add cash advance button.
     *
     * @return An [AnalyticsEvent.Track] representing the add cash advance button clicked event.
     */
    fun addCashAdvanceClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Cash Advance - Add Cash Advance Button Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the debt payment confirm button clicked event.
     *
     * This event is triggered when a user clicks the confirm button on the debt payment screen.
     *
     * @return An [AnalyticsEvent.Track] representing the debt payment confirm button clicked event.
     */
    fun debtPaymentConfirmClicked(): AnalyticsEvent.Track {
        // The double space before "Clicked" is part of the sent name.
        return AnalyticsEvent.Track(
            name = "GF Cards Debt Payment Confirm Button  Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the debt payment continue button clicked event.
     *
     * This event is triggered when a user clicks the continue button on the debt payment screen.
     *
     * @return An [AnalyticsEvent.Track] representing the debt payment continue button clicked event.
     */
    fun debtPaymentContinueClicked(): AnalyticsEvent.Track {
        // The double space before "Clicked" is part of the sent name.
        return AnalyticsEvent.Track(
            name = "GF Cards Debt Payment Continue Button  Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the minimum amount radio button clicked event.
     *
     * This event is triggered when a user clicks the minimum amount radio button on the debt payment screen.
     *
     * @return An [AnalyticsEvent.Track] representing the minimum amount radio button clicked event.
     */
    fun debtPaymentMinimumAmountRadioClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Debt Payment Minimum Payment Amount Radio Button Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the statement debt radio button clicked event.
     *
     * This event is triggered when a user clicks the statement debt radio button on the debt payment screen.
     *
     * @return An [AnalyticsEvent.Track] representing the statement debt radio button clicked event.
     */
    fun debtPaymentStatementDebtRadioClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Debt Payment Statement Debt Radio Button Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the add address save button clicked event.
     *
     * This event is triggered when a user clicks the save button on the add address screen.
     *
     * @param fullAddress The full address entered by the user.
     * @return An [AnalyticsEvent.Track] representing the add address save button clicked event.
     */
    fun addAddressSaveClicked(fullAddress: String?): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Add Address Save Button Clicked",
            parameters = mapOf(
                FULL_ADDRESS.value to fullAddress
            )
        )
    }

    /**
     * Tracks the add address screen settings location permission action event.
     *
     * This event is triggered when a user acts on the location permission settings from the add address screen.
     *
     * @param locationPermission The current state of the location permission.
     * @return An [AnalyticsEvent.Track] representing the add address screen settings location permission action event.
     */
    fun addressLocationPermissionAction(locationPermission: String?): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Add Address Screen Settings Location Permission Action",
            parameters = mapOf(
                LOCATION_PERMISSION.value to locationPermission
            )
        )
    }

    /**
     * Tracks the address current location button clicked event.
     *
     * This event is triggered when a user clicks the current location button.
     *
     * @return An [AnalyticsEvent.Track] representing the address current location button clicked event.
     */
    fun addressCurrentLocationClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Address Current Location Button Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the address info screen continue button clicked event.
     *
     * This event is triggered when a user clicks the continue button on the address info screen.
     *
     * @return An [AnalyticsEvent.Track] representing the address info screen continue button clicked event.
     */
    fun addressInfoScreenContinueClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Address Info Screen Continue Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the address list button clicked event.
     *
     * This event is triggered when a user clicks the address list button.
     *
     * @return An [AnalyticsEvent.Track] representing the address list button clicked event.
     */
    fun addressListButtonClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Address List Button Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the card lost and stolen toggle opened event.
     *
     * This event is triggered when a user attempts to open the toggle for card lost and stolen.
     *
     * @return An [AnalyticsEvent.Track] representing the card lost and stolen toggle opened event.
     */
    fun cardLostAndStolenToggleOpened(): AnalyticsEvent.Track {
        // The double space after the dash and the trailing space are both part of the event name.
        // The name must stay character-for-character identical to be counted as the same event.
        return AnalyticsEvent.Track(
            name = "GF Cards Card Lost and Stolen -  Confirm Toggle Open Clicked ",
            parameters = null
        )
    }

    /**
     * Tracks the card lost and stolen toggle closed event.
     *
     * This event is triggered when a user attempts to close the toggle for card lost and stolen.
     *
     * @return An [AnalyticsEvent.Track] representing the card lost and stolen toggle closed event.
     */
    fun cardLostAndStolenToggleClosed(): AnalyticsEvent.Track {
        // The spacing here mirrors cardLostAndStolenToggleOpened. Only "Open" and "Close" differ
        // between the two names.
        return AnalyticsEvent.Track(
            name = "GF Cards Card Lost and Stolen -  Confirm Toggle Close Clicked ",
            parameters = null
        )
    }

    /**
     * Tracks the address confirm busy drawer third party courier clicked event.
     *
     * This event is triggered when a user chooses the third party courier on the courier busy drawer
     * of the address confirmation.
     *
     * @param source The source of the event.
     * @param productCode The product code of the event.
     * @return An [AnalyticsEvent.Track] representing the address confirm busy drawer third party courier clicked event.
     */
    fun addressConfirmBusyDrawerThirdPartyClicked(
        source: String? = null,
        productCode: String? = null
    ): AnalyticsEvent.Track {
        // Both keys are always present in the map, even when the defaults leave their values null.
        return AnalyticsEvent.Track(
            name = "GF Cards Address Confirm Getir Courier Busy Drawer With Third Party Courier Clicked",
            parameters = mapOf(
                SOURCE.value to source,
                PRODUCT_CODE.value to productCode
            )
        )
    }

    /**
     * Tracks the address confirm busy drawer try again later clicked event.
     *
     * This event is triggered when a user clicks the try again later button on the courier busy drawer
     * of the address confirmation.
     *
     * @param source The source of the event.
     * @param productCode The product code of the event.
     * @return An [AnalyticsEvent.Track] representing the address confirm busy drawer try again later clicked event.
     */
    fun addressConfirmBusyDrawerTryAgainLaterClicked(
        source: String? = null,
        productCode: String? = null
    ): AnalyticsEvent.Track {
        // Uses the same keys as the third-party courier choice, so the two options differ only by
        // event name.
        return AnalyticsEvent.Track(
            name = "GF Cards Address Confirm Getir Courier Busy Drawer With Try Again Later Clicked",
            parameters = mapOf(
                SOURCE.value to source,
                PRODUCT_CODE.value to productCode
            )
        )
    }

    /**
     * Tracks the address list drawer add address clicked event.
     *
     * This event is triggered when a user clicks the add address button on the address list drawer.
     *
     * @return An [AnalyticsEvent.Track] representing the address list drawer add address clicked event.
     */
    fun addressListDrawerAddAddressClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Address List Drawer Add Address Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the address list drawer address selected clicked event.
     *
     * This event is triggered when a user clicks on an address on the address list drawer.
     *
     * @param isInMinutesAddress Whether the selected address is an in-minutes address.
     * @return An [AnalyticsEvent.Track] representing the address list drawer address selected clicked event.
     */
    fun addressListDrawerAddressSelectedClicked(isInMinutesAddress: Boolean?): AnalyticsEvent.Track {
        // The Boolean? is stored as it is, not turned into text. This event sends true, false or
        // null, whereas cardActivationContinueButtonClicked sends "true", "false" or "null" as
        // strings.
        return AnalyticsEvent.Track(
            name = "GF Cards Address List Drawer Address Selected Clicked",
            parameters = mapOf(
                IN_MINUTES_ADDRESS.value to isInMinutesAddress
            )
        )
    }

    /**
     * Tracks the address courier drawer confirm continue clicked event.
     *
     * This event is triggered when a user clicks on the continue button on the address courier drawer.
     *
     * @return An [AnalyticsEvent.Track] representing the address courier drawer confirm continue clicked event.
     */
    fun addressCourierDrawerConfirmContinueClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Address Courier Drawer Confirm Continue Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the cash advance limit button clicked event.
     *
     * This event is triggered when a user clicks the cash advance limit button.
     *
     * @return An [AnalyticsEvent.Track] representing the cash advance limit button clicked event.
     */
    fun cashAdvanceLimitClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Cash Advance - Cash Advance Limit Button Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the cash advances list back button clicked event.
     *
     * This event is triggered when a user clicks the back button on the cash advances list.
     *
     * @return An [AnalyticsEvent.Track] representing the cash advances list back button clicked event.
     */
    fun cashAdvancesListBackClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Cash Advance - Cash Advances List Back Button Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the cash advance view payment plan button clicked event.
     *
     * This event is triggered when a user clicks the view payment plan button on the cash advance screen.
     *
     * @return An [AnalyticsEvent.Track] representing the cash advance view payment plan button clicked event.
     */
    fun cashAdvanceViewPaymentPlanClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Cash Advance - View Payment Plan Button Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the cash advance continue button clicked event.
     *
     * This event is triggered when a user clicks the continue button on the cash advance screen.
     *
     * @return An [AnalyticsEvent.Track] representing the cash advance continue button clicked event.
     */
    fun cashAdvanceContinueClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Cash Advance - Continue Button Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the cash advance create account confirmed event.
     *
     * This event is triggered when a user confirms the account creation on the cash advance screen.
     *
     * @return An [AnalyticsEvent.Track] representing the cash advance create account confirmed event.
     */
    fun cashAdvanceCreateAccountConfirmed(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Cash Advance - Create Account Confirm Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the cash advance early close button clicked event.
     *
     * This event is triggered when a user clicks the early close button on the cash advance screen.
     *
     * @return An [AnalyticsEvent.Track] representing the cash advance early close button clicked event.
     */
    fun cashAdvanceEarlyCloseClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Cash Advance - Early Close Button Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the cash advance early close continue button clicked event.
     *
     * This event is triggered when a user clicks the continue button on the cash advance early close screen.
     *
     * @return An [AnalyticsEvent.Track] representing the cash advance early close continue button clicked event.
     */
    fun cashAdvanceEarlyCloseContinueClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Cash Advance - Early Close Continue Button Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the cash advance early close go to account button clicked event.
     *
     * This event is triggered when a user clicks the go to account button on the cash advance early close screen.
     *
     * @return An [AnalyticsEvent.Track] representing the cash advance early close go to account button clicked event.
     */
    fun cashAdvanceEarlyCloseGoToAccountClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Cash Advance - Early Close Go to my account Button Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the cash advance early close show receipt button clicked event.
     *
     * This event is triggered when a user clicks the show receipt button on the cash advance early close screen.
     *
     * @return An [AnalyticsEvent.Track] representing the cash advance early close show receipt button clicked event.
     */
    fun cashAdvanceEarlyCloseShowReceiptClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Cash Advance - Early Close Show Receipt Button Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the cash advance go to main dash button clicked event.
     *
     * This event is triggered when a user clicks the go to main dash button on the cash advance screen.
     *
     * @return An [AnalyticsEvent.Track] representing the cash advance go to main dash button clicked event.
     */
    fun cashAdvanceGoToMainDashClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Cash Advance - Go to Maindash Button Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the cash advance go to account clicked event.
     *
     * This event is triggered when a user clicks the go to account button on the cash advance screen.
     *
     * @return An [AnalyticsEvent.Track] representing the cash advance go to account clicked event.
     */
    fun cashAdvanceGoToAccountClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Cash Advance - Go to my account Button Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the cash advance badge button clicked event.
     *
     * This event is triggered when a user clicks the badge button on the cash advance screen.
     *
     * @param installmentAmount The amount of the installment.
     * @param installmentToPay The number of installments to pay.
     * @param totalAmount The total amount to be paid.
     * @return An [AnalyticsEvent.Track] representing the cash advance badge button clicked event.
     */
    fun cashAdvanceBadgeClicked(
        installmentAmount: String?,
        installmentToPay: String?,
        totalAmount: String?
    ): AnalyticsEvent.Track {
        // The values are sent as the strings the caller passes in. No formatting or parsing
        // happens here, and a null stays null under its key.
        return AnalyticsEvent.Track(
            name = "GF Cards Cash Advance - Badge Button Clicked",
            parameters = mapOf(
                INSTALLMENT_AMOUNT.value to installmentAmount,
                INSTALLMENT_TO_PAY.value to installmentToPay,
                TOTAL_AMOUNT.value to totalAmount
            )
        )
    }

    /**
     * Tracks the cash advance confirm button clicked event.
     *
     * This event is triggered when a user clicks the confirm button on the cash advance screen.
     *
     * @param installmentCountStr The number of installments as a string.
     * @param interestRateStr The interest rate as a string.
     * @return An [AnalyticsEvent.Track] representing the cash advance confirm button clicked event.
     */
    fun cashAdvanceConfirmClicked(
        installmentCountStr: String?,
        interestRateStr: String?
    ): AnalyticsEvent.Track {
        // The installment count and interest rate arrive already turned into strings. Whatever
        // text the caller builds is sent unchanged.
        return AnalyticsEvent.Track(
            name = "GF Cards Cash Advance - Confirm Button Clicked",
            parameters = mapOf(
                INSTALLMENT_COUNT.value to installmentCountStr,
                INTEREST_RATE.value to interestRateStr
            )
        )
    }

    /**
     * Tracks the account currency selection button clicked event.
     *
     * This event is triggered when a user clicks the account currency selection button.
     *
     * @param currencyType The type of currency selected.
     * @return An [AnalyticsEvent.Track] representing the account currency selection button clicked event.
     */
    fun accountCurrencySelectionClicked(currencyType: String?): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Account Currency Selection Button",
            parameters = mapOf(
                CURRENCY_TYPE.value to currencyType
            )
        )
    }

    /**
     * Tracks the cards see all items clicked event.
     *
     * This event is triggered when a user clicks on a card item on the see all cards screen.
     *
     * @param cardType The type of the card that was clicked.
     * @return An [AnalyticsEvent.Track] representing the cards see all items clicked event.
     */
    fun seeAllCardsItemClicked(cardType: String?): AnalyticsEvent.Track {
        // A null cardType is kept in the map as a null value under CARD_TYPE.
        return AnalyticsEvent.Track(
            name = "GF Cards See All Cards - Item Clicked",
            parameters = mapOf(
                CARD_TYPE.value to cardType
            )
        )
    }

    /**
     * Tracks the dash current credit transactions clicked event.
     *
     * This event is triggered when a user clicks on the current credit transactions on the dash.
     *
     * @return An [AnalyticsEvent.Track] representing the dash current credit transactions clicked event.
     */
    fun dashCurrentTransactionsCreditClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Dash - Current Transactions Credit Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the dash current debit transactions clicked event.
     *
     * This event is triggered when a user clicks on the current debit transactions on the dash.
     *
     * @return An [AnalyticsEvent.Track] representing the dash current debit transactions clicked event.
     */
    fun dashCurrentTransactionsDebitClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Dash - Current Transactions Debit Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the card action button clicked event.
     *
     * This event is triggered when a user clicks on a card action button on the see all cards screen.
     *
     * @param buttonName The name of the button that was clicked.
     * @param deeplinkCode The deeplink code associated with the button.
     * @return An [AnalyticsEvent.Track] representing the card action button clicked event.
     */
    fun seeAllCardsActionButtonClicked(buttonName: String?, deeplinkCode: String?): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards See All Cards - Action Button Clicked",
            parameters = mapOf(
                BUTTON_NAME.value to buttonName,
                DEEPLINK_CODE.value to deeplinkCode
            )
        )
    }

    /**
     * Tracks the dash past debit transactions clicked event.
     *
     * This event is triggered when a user clicks on the past debit transactions on the dash.
     *
     * @return An [AnalyticsEvent.Track] representing the dash past debit transactions clicked event.
     */
    fun dashPastTransactionsDebitClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Dash - Past Transactions Debit Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the dash next period clicked event.
     *
     * This event is triggered when a user clicks on the next period on the dash.
     *
     * @return An [AnalyticsEvent.Track] representing the dash next period clicked event.
     */
    fun dashNextPeriodClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Dash - Next Period Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the dash show statement button clicked event.
     *
     * This event is triggered when a user clicks on the show statement button on the dash.
     *
     * @return An [AnalyticsEvent.Track] representing the dash show statement button clicked event.
     */
    fun dashShowStatementClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Dash - Show Statement Button Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the dash statement clicked event.
     *
     * This event is triggered when a user clicks on the statement on the dash.
     *
     * @return An [AnalyticsEvent.Track] representing the dash statement clicked event.
     */
    fun dashStatementClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Dash - Statement Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the qr barcode screen back button clicked event.
     *
     * This event is triggered when a user clicks the back button on the qr barcode screen.
     *
     * @return An [AnalyticsEvent.Track] representing the qr barcode screen back button clicked event.
     */
    fun qrBarcodeScreenBackClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards QR Barcode Screen Back Button Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the qr payment info card list clicked event.
     *
     * This event is triggered when a user clicks on the card list button on the qr payment info screen.
     *
     * @return An [AnalyticsEvent.Track] representing the qr payment info card list clicked event.
     */
    fun qrPaymentInfoCardListClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards QR Payment Info Screen Card List Button Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the qr payment info virtual credit card clicked event.
     *
     * This event is triggered when a user clicks on the virtual credit card button on the qr payment info screen.
     *
     * @return An [AnalyticsEvent.Track] representing the qr payment info virtual credit card clicked event.
     */
    fun qrPaymentInfoVirtualCreditCardClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards QR Payment Info Screen Virtual Credit Card Button Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the qr payment info pay clicked event.
     *
     * This event is triggered when a user clicks on the pay button on the qr payment info screen.
     *
     * @return An [AnalyticsEvent.Track] representing the qr payment info pay clicked event.
     */
    fun qrPaymentInfoPayClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards QR Payment Info Screen Pay Button Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the qr payment summary confirm clicked event.
     *
     * This event is triggered when a user clicks on the confirm button on the qr payment summary screen.
     *
     * @return An [AnalyticsEvent.Track] representing the qr payment summary confirm clicked event.
     */
    fun qrPaymentSummaryConfirmClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards QR Payment Summary Screen Confirm Button Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the qr permission clicked event.
     *
     * This event is triggered when a user clicks on the QR permission button.
     *
     * @return An [AnalyticsEvent.Track] representing the QR permission clicked event.
     */
    fun qrPermissionClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards QR Permission Button Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the application personal info continue clicked event.
     *
     * This event is triggered when a user clicks on the continue button on the personal info screen.
     *
     * @return An [AnalyticsEvent.Track] representing the application personal info continue clicked event.
     */
    fun applicationPersonalInfoContinueClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Application - Personal Info Continue Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the card activation masterpass approve clicked event.
     *
     * This event is triggered when a user clicks on the approve button on the masterpass agreement screen.
     *
     * @return An [AnalyticsEvent.Track] representing the card activation masterpass approve clicked event.
     */
    fun cardActivationMasterpassApproveClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Card Activation Masterpass Agreement Approve Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the card not available virtual credit clicked event.
     *
     * This event is triggered when a user clicks on the virtual credit card button on the qr payment card not available screen.
     *
     * @return An [AnalyticsEvent.Track] representing the card not available virtual credit clicked event.
     */
    fun qrPaymentCardNotAvailableVirtualCreditClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards QR Payment Card Not Available Virtual Credit Card button clicked",
            parameters = null
        )
    }

    /**
     * Tracks the card not available virtual debit clicked event.
     *
     * This event is triggered when a user clicks on the virtual debit card button on the qr payment card not available screen.
     *
     * @return An [AnalyticsEvent.Track] representing the card not available virtual debit clicked event.
     */
    fun qrPaymentCardNotAvailableVirtualDebitClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards QR Payment Card Not Available Virtual Debit Card button clicked",
            parameters = null
        )
    }

    /**
     * Tracks the qr selection qr payment clicked event.
     *
     * This event is triggered when a user clicks on the qr payment button in the qr selection screen.
     *
     * @return An [AnalyticsEvent.Track] representing the qr selection qr payment clicked event.
     */
    fun qrSelectionQrPaymentClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards QR Selection qr payment Button Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the qr selection withdraw money clicked event.
     *
     * This event is triggered when a user clicks on the withdraw money button in the qr selection screen.
     *
     * @return An [AnalyticsEvent.Track] representing the qr selection withdraw money clicked event.
     */
    fun qrSelectionWithdrawMoneyClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards QR Selection withdraw money Button Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the card activation continue button clicked event.
     *
     * This event is triggered when a user clicks on the continue button in the card activation screens.
     *
     * @param cardType The type of the card.
     * @param masterPassEnabled Whether the masterpass is enabled.
     * @param onlineShoppingEnabled Whether the online shopping is enabled.
     *
     * @return An [AnalyticsEvent.Track] representing the card activation continue button clicked event.
     */
    fun cardActivationContinueButtonClicked(
        cardType: String?,
        masterPassEnabled: Boolean? = null,
        onlineShoppingEnabled: Boolean? = null
    ): AnalyticsEvent.Track {
        // Both flags are turned into text before going into the map. When left at their null
        // default, Kotlin's Any?.toString() yields the string "null", so the value is the text
        // "null" and not a missing value. cardType is passed through as it is.
        return AnalyticsEvent.Track(
            name = "GF Cards Card Activation - Continue Button Clicked",
            parameters = mapOf(
                CARD_TYPE.value to cardType,
                MASTERPASS.value to masterPassEnabled.toString(),
                ECOM.value to onlineShoppingEnabled.toString()
            )
        )
    }

    /**
     * Tracks the qr payment post virtual debit card continue clicked event.
     *
     * This event is triggered when a user clicks on the continue button after using a virtual debit card in the qr payment post screen.
     *
     * @return An [AnalyticsEvent.Track] representing the qr payment post virtual debit card continue clicked event.
     */
    fun qrPaymentPostVirtualDebitCardContinueClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards QR Payment Post Virtual Debit Card continue button clicked",
            parameters = null
        )
    }

    /**
     * Tracks the qr payment post virtual credit card continue clicked event.
     *
     * This event is triggered when a user clicks on the continue button after using a virtual credit card in the qr payment post screen.
     *
     * @return An [AnalyticsEvent.Track] representing the qr payment post virtual credit card continue clicked event.
     */
    fun qrPaymentPostVirtualCreditCardContinueClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards QR Payment Post Virtual Credit Card continue button clicked",
            parameters = null
        )
    }

    /**
     * Tracks the card dash comm area clicked event.
     *
     * This event is triggered when a user clicks on the comm area in the card dash.
     *
     * @param buttonName The name of the button.
     * @param productCode The code of the product.
     * @param subtext The subtext shown with the button.
     * @param deeplinkCode The deeplink code associated with the button.
     *
     * @return An [AnalyticsEvent.Track] representing the card dash comm area clicked event.
     */
    fun cardDashCommAreaClicked(
        buttonName: String,
        productCode: String,
        subtext: String,
        deeplinkCode: String
    ): AnalyticsEvent.Track {
        // All four parameters are non-null here, unlike most events in this object, so every key
        // always carries a string value.
        return AnalyticsEvent.Track(
            name = "GF Cards Card Dash - Card Comm Area Clicked",
            parameters = mapOf(
                BUTTON_NAME.value to buttonName,
                PRODUCT_CODE.value to productCode,
                SUBTEXT.value to subtext,
                DEEPLINK_CODE.value to deeplinkCode
            )
        )
    }

    /**
     * Tracks the card closing confirm clicked event.
     *
     * This event is triggered when a user clicks on the confirm button in the card closing screen.
     *
     * @return An [AnalyticsEvent.Track] representing the card closing confirm clicked event.
     */
    fun cardClosingConfirmClicked(): AnalyticsEvent.Track {
        // The double space and trailing space belong to the sent event name.
        return AnalyticsEvent.Track(
            name = "GF Cards Card Closing -  Confirm Clicked ",
            parameters = null
        )
    }

    /**
     * Tracks the statement pdf clicked event.
     *
     * This event is triggered when a user clicks on the statement pdf button on the dash.
     *
     * @return An [AnalyticsEvent.Track] representing the statement pdf clicked event.
     */
    fun statementPdfClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Dash - Statement PDF Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the back button clicked event.
     *
     * This event is triggered when a user clicks on the back button.
     *
     * @param screenName The name of the screen where the back button is pressed.
     *
     * @return An [AnalyticsEvent.Track] representing the back button clicked event.
     */
    fun backButtonClicked(screenName: String): AnalyticsEvent.Track {
        // screenName is non-null, so SOURCE_SCREEN always carries a value.
        return AnalyticsEvent.Track(
            name = "GF Cards - Back Button Clicked",
            parameters = mapOf(
                SOURCE_SCREEN.value to screenName
            )
        )
    }

    /**
     * Tracks the account currency drawer selected event.
     *
     * This event is triggered when a user makes a selection in the account currency drawer.
     *
     * @param actionType The type of action performed on the currency selection.
     *
     * @return An [AnalyticsEvent.Track] representing the account currency drawer selected event.
     */
    fun accountCurrencyDrawerSelected(actionType: String?): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Account Currency Drawer Selection",
            parameters = mapOf(
                ACTION_TYPE.value to actionType
            )
        )
    }

    /**
     * Tracks the see all cards three dot clicked event.
     *
     * This event is triggered when a user clicks on the three dot button on the see all cards screen.
     *
     * @return An [AnalyticsEvent.Track] representing the see all cards three dot clicked event.
     */
    fun seeAllCardsThreeDotClicked(): AnalyticsEvent.Track {
        // The double space, the lowercase "3dot" and the trailing space are all part of the name.
        // This name differs from the card settings "3DOT" event.
        return AnalyticsEvent.Track(
            name = "GF Cards See All Cards Screen -  3dot Clicked ",
            parameters = null
        )
    }

    /**
     * Tracks the location permission settings clicked event.
     *
     * This event is triggered when a user goes to location permission settings screen.
     *
     * @return An [AnalyticsEvent.Track] representing the location permission settings clicked event.
     */
    fun locationPermissionSettingsClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Location Permission Settings Clicked",
            parameters = null
        )
    }

    /**
     * Tracks the location without permission continue clicked event.
     *
     * This event is triggered when a user continues without granting location permission.
     *
     * @return An [AnalyticsEvent.Track] representing the location without permission continue clicked event.
     */
    fun locationWithoutPermissionContinueClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Cards Location Without Permission Continue Clicked",
            parameters = null
        )
    }

    /**
     * Picks the dash event for the selected page index and card type.
     *
     * @param index The index of the selected page.
     * @param cardType The type of the card to be tracked.
     * @return The [AnalyticsEvent.Track] object for this event, or null for any other index.
     */
    fun cardTypeTrackByIndex(index: Int?, cardType: String?): AnalyticsEvent.Track? {
        // A null index, or any index other than 0, 1 or 2, returns null, and the caller then has
        // no event to send.
        return when (index) {
            0 -> {
                // Card types are matched as exact, case-sensitive strings. A null or unknown
                // cardType takes the debit branch, so on page 0 it tracks past debit transactions
                // rather than the statement.
                when (cardType) {
                    "VIRTUAL_CREDIT", "PHYSICAL_CREDIT", "SINGLE_VIRTUAL_CREDIT" -> {
                        dashStatementClicked()
                    }
                    else -> {
                        dashPastTransactionsDebitClicked()
                    }
                }
            }
            1 -> {
                // Uses the same credit set as page 0. A type added to one list has to be added to
                // the other, or the two pages will disagree on whether a card counts as credit.
                when (cardType) {
                    "VIRTUAL_CREDIT", "PHYSICAL_CREDIT", "SINGLE_VIRTUAL_CREDIT" -> {
                        dashCurrentTransactionsCreditClicked()
                    }
                    else -> {
                        dashCurrentTransactionsDebitClicked()
                    }
                }
            }
            2 -> {
                // Page 2 ignores cardType. There is one next-period event for both credit and
                // debit cards.
                dashNextPeriodClicked()
            }
            else -> null
        }
    }
    /**
     * Tracks the card add account change confirm button clicked event.
     *
     * @param productType Type of the product.
     * @param currencyType Type of the currency.
     * @param accountDetermination Account determination info.
     * @return The [AnalyticsEvent.Track] object for this event.
     */
    fun cardAddAccountChangeConfirmClicked(
        productType: String?,
        currencyType: String?,
        accountDetermination: String?
    ): AnalyticsEvent.Track {
        // The accountDetermination argument is sent under the ACCOUNT_DETERMINED key.
        return AnalyticsEvent.Track(
            name = "GF Cards Card Add Account Change - Confirm Button Clicked",
            parameters = mapOf(
                PRODUCT_TYPE.value to productType,
                CURRENCY_TYPE.value to currencyType,
                ACCOUNT_DETERMINED.value to accountDetermination
            )
        )
    }
}
