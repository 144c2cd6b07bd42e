/*
 * Declares the locals service's analytics events as singletons under one sealed interface, each
 * implementing resolveEventName from BaseEvents with a fixed string. Every string here is the
 * object name split into Title Case words, e.g. ReturnRequestStarted gives "Return Request
 * Started", but it is a literal: renaming an object leaves its reported name unchanged, and
 * editing the string changes the reported name. Because the interface is sealed, adding an object
 * makes exhaustive when expressions over LocalsEvents stop compiling until they handle it.
 */
package com.dorvano.analytics.providers.proxyanalytics.events

/**
 * Locals (artisan) service events. Each object returns its reported name.
 */
sealed interface LocalsEvents : BaseEvents {
    /**
     * As data objects, these print their Kotlin name from toString() and are equal only to
     * themselves; the reported string comes only from resolveEventName.
     */
    data object CampaignTermsClicked : LocalsEvents {
        override fun resolveEventName(): String = "Campaign Terms Clicked"
    }

    data object ChangeReturnCourierSlotClicked : LocalsEvents {
        override fun resolveEventName(): String = "Change Return Courier Slot Clicked"
    }

    data object CleanFilterClicked : LocalsEvents {
        override fun resolveEventName(): String = "Clean Filter Clicked"
    }

    data object CourierSlotSelected : LocalsEvents {
        override fun resolveEventName(): String = "Courier Slot Selected"
    }

    data object DeepLinkRedirected : LocalsEvents {
        override fun resolveEventName(): String = "Deep Link Redirected"
    }

    data object FastReturnClicked : LocalsEvents {
        override fun resolveEventName(): String = "Fast Return Clicked"
    }

    data object FilterChipsClicked : LocalsEvents {
        override fun resolveEventName(): String = "Filter Chips Clicked"
    }

    data object FilterClicked : LocalsEvents {
        override fun resolveEventName(): String = "Filter Clicked"
    }

    data object GiftIconTapped : LocalsEvents {
        override fun resolveEventName(): String = "Gift Icon Tapped"
    }

    data object GiftingAddressDecision : LocalsEvents {
        override fun resolveEventName(): String = "Gifting Address Decision"
    }

    data object ProductTabClicked : LocalsEvents {
        override fun resolveEventName(): String = "Product Tab Clicked"
    }

    data object PromoCategoryClicked : LocalsEvents {
        override fun resolveEventName(): String = "Promo Category Clicked"
    }

    /**
     * The object has no fields, so it is the same singleton whatever the promo code's outcome was.
     */
    data object PromoCodeAppliedResult : LocalsEvents {
        override fun resolveEventName(): String = "Promo Code Applied Result"
    }

    data object ReturnCancellationPopupResponse : LocalsEvents {
        override fun resolveEventName(): String = "Return Cancellation Popup Response"
    }

    data object ReturnPolicyClicked : LocalsEvents {
        override fun resolveEventName(): String = "Return Policy Clicked"
    }

    data object ReturnRequestCancellationClicked : LocalsEvents {
        override fun resolveEventName(): String = "Return Request Cancellation Clicked"
    }

    data object ReturnRequestStarted : LocalsEvents {
        override fun resolveEventName(): String = "Return Request Started"
    }

    data object ReturnRequestSubmissionClicked : LocalsEvents {
        override fun resolveEventName(): String = "Return Request Submission Clicked"
    }

    data object RewardingComponentClicked : LocalsEvents {
        override fun resolveEventName(): String = "Rewarding Component Clicked"
    }

    data object ScheduledDeliveryInfoClicked : LocalsEvents {
        override fun resolveEventName(): String = "Scheduled Delivery Info Clicked"
    }

    /**
     * This and UnavailableServicePopupShown are separate objects with separate strings, so showing
     * the popup and answering it are two distinct events.
     */
    data object UnavailableServicePopupResponse : LocalsEvents {
        override fun resolveEventName(): String = "Unavailable Service Popup Response"
    }

    data object UnavailableServicePopupShown : LocalsEvents {
        override fun resolveEventName(): String = "Unavailable Service Popup Shown"
    }

    data object UnrefundableProductInfoClicked : LocalsEvents {
        override fun resolveEventName(): String = "Unrefundable Product Info Clicked"
    }

    data object VerticalTapped : LocalsEvents {
        override fun resolveEventName(): String = "Vertical Tapped"
    }
}
