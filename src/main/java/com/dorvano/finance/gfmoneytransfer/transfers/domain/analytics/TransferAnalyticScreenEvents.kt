/*
 * Produces AnalyticsEvent.Screen values for the screens of the money transfer flow, with one
 * factory method per screen. Each method returns a new event whose parameter keys come from
 * TransferAnalyticParameters and whose source value comes from TransferAnalyticScreens, not from
 * string literals. The remittance start and success events also carry a TransferAnalyticPageType.
 * Every success event except limit settings accepts an optional first-appearance flag. Nothing
 * here sends or stores an event; callers hand the returned value to their analytics sender.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent

/**
 * Builds screen-view events for the money transfer flow. The name strings are the names
 * reported to analytics, so editing one starts a separate series. Every event, including detail
 * and edit screens, reports MT_DASHBOARD as its source.
 */
object TransferAnalyticScreenEvents {
    /**
     * Single-entry map: only the source parameter is reported for the account nickname edit
     * screen.
     */
    fun viewedAccountNicknameEdit(): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = "GF MT Account Nickname Edit",
            parameters = mapOf(
                TransferAnalyticParameters.SOURCE.value to TransferAnalyticScreens.MT_DASHBOARD.value
            )
        )
    }

    /**
     * isFirstAppear defaults to null, and mapOf keeps the IS_FIRST_APPEAR key even then. The map
     * therefore always has two entries, for example {source=Mt Dashboard, isFirstAppear=null}; how
     * a null value is treated is up to the analytics sender.
     */
    fun viewedAccountNicknameEditSuccess(isFirstAppear: String? = null): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = "GF MT Account Nickname Success",
            parameters = mapOf(
                TransferAnalyticParameters.SOURCE.value to TransferAnalyticScreens.MT_DASHBOARD.value,
                TransferAnalyticParameters.IS_FIRST_APPEAR.value to isFirstAppear
            )
        )
    }

    /**
     * Entry screen of the between-accounts transfer; it carries no first-appearance flag, unlike
     * its success counterpart below.
     */
    fun viewedBetweenAccountsStart(): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = "GF MT Between Accounts Start",
            parameters = mapOf(
                TransferAnalyticParameters.SOURCE.value to TransferAnalyticScreens.MT_DASHBOARD.value
            )
        )
    }

    /**
     * Same two-key shape as the nickname success event; the flag is passed as a string because the
     * parameter is String? rather than Boolean.
     */
    fun viewedBetweenAccountsSuccess(isFirstAppear: String? = null): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = "GF MT Between Accounts Success",
            parameters = mapOf(
                TransferAnalyticParameters.SOURCE.value to TransferAnalyticScreens.MT_DASHBOARD.value,
                TransferAnalyticParameters.IS_FIRST_APPEAR.value to isFirstAppear
            )
        )
    }

    /**
     * Reported under the generic edit name, which says nothing about what is being edited; the
     * nickname-specific edit events use their own names.
     */
    fun viewedEdit(): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = "GF MT Edit",
            parameters = mapOf(
                TransferAnalyticParameters.SOURCE.value to TransferAnalyticScreens.MT_DASHBOARD.value
            )
        )
    }

    /**
     * The dashboard view reports the dashboard itself as its source, giving {source=Mt Dashboard}.
     */
    fun viewedDashboard(): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = "GF MT Dashboard",
            parameters = mapOf(
                TransferAnalyticParameters.SOURCE.value to TransferAnalyticScreens.MT_DASHBOARD.value
            )
        )
    }

    fun viewedTransferOrderList(): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = "GF MT Transfer Order List",
            parameters = mapOf(
                TransferAnalyticParameters.SOURCE.value to TransferAnalyticScreens.MT_DASHBOARD.value
            )
        )
    }

    /**
     * Reported under the order success name, so analytics records it as an order event; the
     * first-appearance key follows the same null rule as the other success events.
     */
    fun viewedInstructionSuccess(isFirstAppear: String? = null): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = "GF MT Order Success",
            parameters = mapOf(
                TransferAnalyticParameters.SOURCE.value to TransferAnalyticScreens.MT_DASHBOARD.value,
                TransferAnalyticParameters.IS_FIRST_APPEAR.value to isFirstAppear
            )
        )
    }

    /**
     * SWIFT variant of the IBAN name-verification screen; the remittance variant further down has
     * a separate event name, so the two are counted apart.
     */
    fun viewedIbanVerifyEnterNameSwift(): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = "GF MT IBAN Verify Enter Name SWIFT",
            parameters = mapOf(
                TransferAnalyticParameters.SOURCE.value to TransferAnalyticScreens.MT_DASHBOARD.value
            )
        )
    }

    /**
     * Start of the international flow; the matching success event below also uses the plural
     * "Transfers" in its reported name.
     */
    fun viewedInternationalTransfersStart(): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = "GF MT International Transfers Start",
            parameters = mapOf(
                TransferAnalyticParameters.SOURCE.value to TransferAnalyticScreens.MT_DASHBOARD.value
            )
        )
    }

    fun viewedInternationalTransferSuccess(isFirstAppear: String? = null): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = "GF MT International Transfers Success",
            parameters = mapOf(
                TransferAnalyticParameters.SOURCE.value to TransferAnalyticScreens.MT_DASHBOARD.value,
                TransferAnalyticParameters.IS_FIRST_APPEAR.value to isFirstAppear
            )
        )
    }

    /**
     * The only success event here without an isFirstAppear parameter, so its map holds just the
     * source entry.
     */
    fun viewedLimitSettingsSuccessPage(): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = "GF MT Limit Settings Success Page",
            parameters = mapOf(
                TransferAnalyticParameters.SOURCE.value to TransferAnalyticScreens.MT_DASHBOARD.value
            )
        )
    }

    /**
     * Cancel success takes the same optional flag; omitting it still sends the key with a null
     * value.
     */
    fun viewedOrderCancelSuccess(isFirstAppear: String? = null): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = "GF MT Order Cancel Success",
            parameters = mapOf(
                TransferAnalyticParameters.SOURCE.value to TransferAnalyticScreens.MT_DASHBOARD.value,
                TransferAnalyticParameters.IS_FIRST_APPEAR.value to isFirstAppear
            )
        )
    }

    fun viewedReceiverNicknameEdit(): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = "GF MT Receiver Nickname Edit",
            parameters = mapOf(
                TransferAnalyticParameters.SOURCE.value to TransferAnalyticScreens.MT_DASHBOARD.value
            )
        )
    }

    /**
     * The reported name ends in "Nickname Success" without "Edit", so it does not share the edit
     * screen's full name as a prefix.
     */
    fun viewedReceiverNicknameEditSuccess(isFirstAppear: String? = null): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = "GF MT Receiver Nickname Success",
            parameters = mapOf(
                TransferAnalyticParameters.SOURCE.value to TransferAnalyticScreens.MT_DASHBOARD.value,
                TransferAnalyticParameters.IS_FIRST_APPEAR.value to isFirstAppear
            )
        )
    }

    /**
     * Reported as "Receiver Delete Success", without the word "Registered" that the method name
     * contains.
     */
    fun viewedRegisteredReceiverDeleteSuccess(isFirstAppear: String? = null): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = "GF MT Receiver Delete Success",
            parameters = mapOf(
                TransferAnalyticParameters.SOURCE.value to TransferAnalyticScreens.MT_DASHBOARD.value,
                TransferAnalyticParameters.IS_FIRST_APPEAR.value to isFirstAppear
            )
        )
    }

    fun viewedRegisteredReceiverDetail(): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = "GF MT Registered Receiver Detail",
            parameters = mapOf(
                TransferAnalyticParameters.SOURCE.value to TransferAnalyticScreens.MT_DASHBOARD.value
            )
        )
    }

    /**
     * Remittance/EFT/FAST counterpart of the SWIFT verification screen; the slashes are part of
     * the reported name.
     */
    fun viewedIbanVerifyEnterNameRemittance(): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = "GF MT IBAN Verify Enter Name Remittance/EFT/FAST",
            parameters = mapOf(
                TransferAnalyticParameters.SOURCE.value to TransferAnalyticScreens.MT_DASHBOARD.value
            )
        )
    }

    /**
     * pageType is required, so every remittance start event has two keys; for example, KOLAS gives
     * {source=Mt Dashboard, page_type=kolas}.
     */
    fun viewedRemittanceStart(pageType: TransferAnalyticPageType): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = "GF MT Remittance/EFT/FAST Start",
            parameters = mapOf(
                TransferAnalyticParameters.SOURCE.value to TransferAnalyticScreens.MT_DASHBOARD.value,
                TransferAnalyticParameters.PAGE_TYPE.value to pageType.value
            )
        )
    }

    /**
     * Three keys: source, page_type from pageType.value, and isFirstAppear, which is null when
     * omitted. pageType comes first, so a caller passing only the page type needs no named
     * argument.
     */
    fun viewedRemittanceSuccess(
        pageType: TransferAnalyticPageType,
        isFirstAppear: String? = null
    ): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = "GF MT Remittance/EFT/FAST Success",
            parameters = mapOf(
                TransferAnalyticParameters.SOURCE.value to TransferAnalyticScreens.MT_DASHBOARD.value,
                TransferAnalyticParameters.PAGE_TYPE.value to pageType.value,
                TransferAnalyticParameters.IS_FIRST_APPEAR.value to isFirstAppear
            )
        )
    }

    /**
     * Orders-and-settings view; it has a single source entry like the other non-success screens.
     */
    fun viewedTransferOrdersAndSettings(): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = "GF MT Transfer Orders and Settings",
            parameters = mapOf(
                TransferAnalyticParameters.SOURCE.value to TransferAnalyticScreens.MT_DASHBOARD.value
            )
        )
    }
}
