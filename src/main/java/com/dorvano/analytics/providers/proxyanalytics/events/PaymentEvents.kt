/*
 * Declares the payment flow's analytics events as singletons under one sealed interface, each
 * returning a fixed string from resolveEventName. Adding an object makes exhaustive when
 * expressions over PaymentEvents stop compiling until they handle it. Most strings are the object
 * name split into Title Case words, e.g. CheckoutViewed gives "Checkout Viewed"; the two that
 * differ are noted where they are declared.
 */
package com.dorvano.analytics.providers.proxyanalytics.events

/**
 * Payment events. Each object returns its reported name.
 */
sealed interface PaymentEvents : BaseEvents {
    /**
     * The reported string ends in "Clicked", not "Tapped", so the object name does not give this
     * event's reported name.
     */
    data object AddNewCardTapped : PaymentEvents {
        override fun resolveEventName(): String = "Add New Card Clicked"
    }

    data object CardChanged : PaymentEvents {
        override fun resolveEventName(): String = "Card Changed"
    }

    data object CheckoutViewed : PaymentEvents {
        override fun resolveEventName(): String = "Checkout Viewed"
    }

    data object ErrorSheetClosed : PaymentEvents {
        override fun resolveEventName(): String = "Error Sheet Closed"
    }

    data object ErrorSheetContinueWithMethodClicked : PaymentEvents {
        override fun resolveEventName(): String = "Error Sheet Continue With Method Clicked"
    }

    data object ErrorSheetSeen : PaymentEvents {
        override fun resolveEventName(): String = "Error Sheet Seen"
    }

    data object ErrorSheetSelectAnotherMethodClicked : PaymentEvents {
        override fun resolveEventName(): String = "Error Sheet Select Another Method Clicked"
    }

    data object GetirMoneyCheckboxClicked : PaymentEvents {
        override fun resolveEventName(): String = "Getir Money Checkbox Clicked"
    }

    /**
     * Reports "Payment Method Added Successfully", with a word the object name lacks, while
     * PaymentMethodDeleted's string matches its name.
     */
    data object PaymentMethodAdded : PaymentEvents {
        override fun resolveEventName(): String = "Payment Method Added Successfully"
    }

    data object PaymentMethodDeleted : PaymentEvents {
        override fun resolveEventName(): String = "Payment Method Deleted"
    }

    data object PaymentOptionSelected : PaymentEvents {
        override fun resolveEventName(): String = "Payment Option Selected"
    }

    data object PaymentOptionsPageClosed : PaymentEvents {
        override fun resolveEventName(): String = "Payment Options Page Closed"
    }

    data object PaymentOptionsPageViewed : PaymentEvents {
        override fun resolveEventName(): String = "Payment Options Page Viewed"
    }

    data object PaymentSummaryClicked : PaymentEvents {
        override fun resolveEventName(): String = "Payment Summary Clicked"
    }

    data object PaymentSummaryDropdownClicked : PaymentEvents {
        override fun resolveEventName(): String = "Payment Summary Dropdown Clicked"
    }

    data object PurchaseSuccessConfirmationViewed : PaymentEvents {
        override fun resolveEventName(): String = "Purchase Success Confirmation Viewed"
    }

    data object PurchaseSuccessLoyaltySeen : PaymentEvents {
        override fun resolveEventName(): String = "Purchase Success Loyalty Seen"
    }
}
