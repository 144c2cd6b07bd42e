/*
 * Builds the screen-view analytics events for the account feature, with one factory function per
 * screen, each returning a new AnalyticsEvent.Screen with a fixed screen name. Screens with no
 * extra context pass null as the parameter map. The others pass a map keyed by
 * AccountAnalyticsParameters.value, so the keys sent are that enum's strings. Nothing is kept
 * between calls, so the functions can be called in any order.
 */
package com.dorvano.finance.gfacc.account.domain.analytics

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent

object AccountAnalyticScreenEvents {
    fun detailScreen(): AnalyticsEvent.Screen {
        // A null map marks a screen that reports no parameters, rather than an empty map; every
        // other parameterless screen below does the same.
        return AnalyticsEvent.Screen("GF ACC Detail", null)
    }

    fun detailTutorialMessageScreen(): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen("GF ACC Detail Tutorial Message", null)
    }

    fun incomeCalculationScreen(): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen("GF ACC Income Calculation", null)
    }

    fun interestDetailDrawerScreen(): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen("GF ACC Interest Detail Drawer", null)
    }

    fun interestRatesScreen(): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen("GF ACC Interest Rates", null)

    }

    /**
     * The flag is sent as text, so true becomes "true" under the key "is_all_account_list".
     */
    fun accountListScreen(isAllAccountList: Boolean): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            "GF ACC List",
            mapOf(
                AccountAnalyticsParameters.IS_ALL_ACCOUNT_LIST.value to isAllAccountList.toString(),
            )
        )
    }

    fun qrSharingScreen(accountType: String): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            "GF ACC QR Sharing",
            mapOf(
                AccountAnalyticsParameters.ACCOUNT_TYPE.value to accountType,
            )
        )
    }

    /**
     * The same Boolean-to-string conversion applies here: false is sent as "false", not left out.
     */
    fun qrTransactionsScreen(debitCardInfoMessage: Boolean): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            "GF ACC QR Transactions",
            mapOf(
                AccountAnalyticsParameters.DEBIT_CARD_INFO_MESSAGE.value to debitCardInfoMessage.toString(),
            )
        )
    }

    fun settingsScreen(): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen("GF ACC Settings", null)
    }

    /**
     * The date string is sent exactly as the caller formatted it; nothing here parses or checks
     * it.
     */
    fun transactionDetailScreen(trxDate: String): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            "GF ACC Transaction Detail",
            mapOf(AccountAnalyticsParameters.TRX_DATE.value to trxDate)
        )
    }

    fun currencyListScreen(): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen("GF ACC Currency List", null)
    }

    fun termDeterminationScreen(): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen("GF ACC TD Determine The Term", null)
    }

    fun openAccountMasakScreen(): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen("GF ACC Open Account MASAK", null)
    }

    /**
     * This is the only screen here with two parameters; both survive in the map because
     * ACCOUNT_TYPE and SOURCE hold different key strings.
     */
    fun simulationScreen(accountType: String, source: String): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            "GF ACC Simulation",
            mapOf(
                AccountAnalyticsParameters.ACCOUNT_TYPE.value to accountType,
                AccountAnalyticsParameters.SOURCE.value to source
            )
        )
    }

    /**
     * The message text becomes the parameter value unchanged, so the event carries whatever text
     * the caller passes.
     */
    fun successPageScreen(successMessage: String): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            "GF ACC Success Page",
            mapOf(
                AccountAnalyticsParameters.SUCCESS_MESSAGE.value to successMessage,
            )
        )
    }

    fun tdConfirmDrawerScreen(): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen("GF ACC TD Confirm Drawer", null)
    }

    fun tdCurrencyListScreen(): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen("GF ACC TD Currency List", null)
    }

    fun tdOpeningScreen(): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen("GF ACC TD Opening", null)
    }
}
