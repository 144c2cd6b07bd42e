/*
 * Builds analytics track events for account screens. Each function returns a new
 * AnalyticsEvent.Track that pairs a fixed event name with either a parameter map or null
 * parameters, and null is used only by the functions that take no arguments. Map keys come from
 * AccountAnalyticsParameters through its value property, so many events share keys such as
 * BUTTON_NAME, SOURCE and AMOUNT. Non-string arguments are turned into text with toString before
 * they enter the map. The object holds no state and sends nothing itself, so the caller must pass
 * each returned event on, and the functions can be called in any order.
 */
package com.dorvano.finance.gfacc.account.domain.analytics

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent

/**
 * Stateless holder of event factories. Calling a function twice with the same arguments builds two
 * separate Track instances carrying the same name and parameters.
 */
object AccountAnalyticsTrackEvents {
    /**
     * Events with no data pass parameters = null instead of an empty map, so code that reads
     * parameters must handle null as well as a populated map.
     */
    fun trackNearestAtmButtonClicked() =
        AnalyticsEvent.Track(
            name = "GF ACC Qr Nearest ATM Button Clicked",
            parameters = null
        )

    /**
     * The amount is forwarded exactly as the caller formatted it and is not parsed or normalised
     * here, so "100" and "100.00" are recorded as different values.
     */
    fun trackQrPredefinedAmountClicked(amount: String) =
        AnalyticsEvent.Track(
            name = "GF ACC QR Pre-defined Amount Clicked",
            parameters = mapOf(
                AccountAnalyticsParameters.AMOUNT.value to amount
            )
        )

    /**
     * ACCOUNT_TYPE is a plain caller string, and trackSimulationCalculated fills the same key.
     */
    fun trackQrShareClicked(accountType: String) =
        AnalyticsEvent.Track(
            name = "GF ACC Qr Share Button Clicked",
            parameters = mapOf(
                AccountAnalyticsParameters.ACCOUNT_TYPE.value to accountType
            )
        )

    fun trackReceiptGoMainDashboardClicked() =
        AnalyticsEvent.Track(
            name = "GF ACC Receipt Go Main Dashboard Button Clicked",
            parameters = null
        )

    fun trackReceiptShareClicked() =
        AnalyticsEvent.Track(
            name = "GF ACC Receipt Share Button Clicked",
            parameters = null
        )

    /**
     * The two independent strings become two entries. mapOf keeps insertion order, so RESULT is
     * listed before PREFERENCE_TYPE.
     */
    fun trackPreferenceUpdated(
        result: String,
        preferenceType: String
    ) =
        AnalyticsEvent.Track(
            name = "GF ACC Settings Preference Updated",
            parameters = mapOf(
                AccountAnalyticsParameters.RESULT.value to result,
                AccountAnalyticsParameters.PREFERENCE_TYPE.value to preferenceType
            )
        )

    /**
     * Dates pass through as strings in whatever format the caller supplies, and nothing checks
     * that startDate comes before endDate.
     */
    fun trackDigitalPassbookCreateClicked(
        startDate: String,
        endDate: String
    ) =
        AnalyticsEvent.Track(
            name = "GF ACC Settings Create Digital Passbook Clicked",
            parameters = mapOf(
                AccountAnalyticsParameters.START_DATE.value to startDate,
                AccountAnalyticsParameters.END_DATE.value to endDate
            )
        )

    /**
     * The BUTTON_NAME and DEEPLINK_CODE pair used here recurs in the success page, 3dot item,
     * transaction detail and both widget button events. Only the event name tells those events
     * apart.
     */
    fun trackSettingsNavigationClicked(
        buttonName: String,
        deeplinkCode: String
    ) =
        AnalyticsEvent.Track(
            name = "GF ACC Settings Navigation Button Clicked",
            parameters = mapOf(
                AccountAnalyticsParameters.BUTTON_NAME.value to buttonName,
                AccountAnalyticsParameters.DEEPLINK_CODE.value to deeplinkCode
            )
        )

    fun trackPhysicalPassbookClicked() =
        AnalyticsEvent.Track(
            name = "GF ACC Settings Physical Passbook Clicked",
            parameters = null
        )

    /**
     * The Boolean is stored as text through toString, so the value is exactly "true" or "false".
     */
    fun trackInterestTransactionsListed(isInterestTransactionShown: Boolean) =
        AnalyticsEvent.Track(
            name = "GF ACC List Interest Transactions",
            parameters = mapOf(
                AccountAnalyticsParameters.IS_INTEREST_TRANSACTIONS_SHOWN.value to isInterestTransactionShown.toString()
            )
        )

    fun trackSimulationAllBalanceClicked() =
        AnalyticsEvent.Track(
            name = "GF ACC Simulation All Balance Clicked",
            parameters = null
        )

    fun trackSuccessPageButtonClicked(
        buttonName: String,
        deeplinkCode: String
    ) =
        AnalyticsEvent.Track(
            name = "GF ACC Success Page Button Clicked",
            parameters = mapOf(
                AccountAnalyticsParameters.BUTTON_NAME.value to buttonName,
                AccountAnalyticsParameters.DEEPLINK_CODE.value to deeplinkCode
            )
        )

    /**
     * SOURCE holds an origin string supplied by the caller. The same key is reused by the QR view,
     * TD all interest rates, TD continue, edit name, IBAN share and simulation calculated events.
     */
    fun track3DotClicked(source: String) =
        AnalyticsEvent.Track(
            name = "GF ACC 3dot Clicked",
            parameters = mapOf(
                AccountAnalyticsParameters.SOURCE.value to source
            )
        )

    fun track3DotItemClicked(
        buttonName: String,
        deeplinkCode: String
    ) =
        AnalyticsEvent.Track(
            name = "GF ACC 3dot Item Clicked",
            parameters = mapOf(
                AccountAnalyticsParameters.BUTTON_NAME.value to buttonName,
                AccountAnalyticsParameters.DEEPLINK_CODE.value to deeplinkCode
            )
        )

    fun trackQrViewClicked(source: String) =
        AnalyticsEvent.Track(
            name = "GF ACC Qr View Button Clicked",
            parameters = mapOf(
                AccountAnalyticsParameters.SOURCE.value to source
            )
        )

    /**
     * TD events are split between parameterless ones like this and ones that carry SOURCE or
     * CURRENCY_TYPE.
     */
    fun trackTdAllBalanceClicked() =
        AnalyticsEvent.Track(
            name = "GF ACC TD All Balance Button",
            parameters = null
        )

    fun trackTdAllInterestRatesClicked(source: String) =
        AnalyticsEvent.Track(
            name = "GF ACC TD All Interest Rates",
            parameters = mapOf(
                AccountAnalyticsParameters.SOURCE.value to source
            )
        )

    fun trackTdContinueClicked(source: String) =
        AnalyticsEvent.Track(
            name = "GF ACC TD Continue Button",
            parameters = mapOf(
                AccountAnalyticsParameters.SOURCE.value to source
            )
        )

    /**
     * Sent under CURRENCY_TYPE, whereas the all-assets currency, simulation, income and
     * open-account confirm events use the separate CURRENCY key.
     */
    fun trackTdCurrencySelected(currencyType: String) =
        AnalyticsEvent.Track(
            name = "GF ACC TD Currency Selected",
            parameters = mapOf(
                AccountAnalyticsParameters.CURRENCY_TYPE.value to currencyType
            )
        )

    fun trackTdOpenAccountClicked(currencyType: String) =
        AnalyticsEvent.Track(
            name = "GF ACC TD Open Account Button",
            parameters = mapOf(
                AccountAnalyticsParameters.CURRENCY_TYPE.value to currencyType
            )
        )

    /**
     * buttonName is the only nullable argument in this object. A null is not dropped; it is stored
     * as the value of the BUTTON_NAME entry, which makes the map's value type String? rather than
     * String.
     */
    fun trackTransactionsTabClicked(
        buttonName: String?
    ) =
        AnalyticsEvent.Track(
            name = "GF ACC Transactions Tab Clicked",
            parameters = mapOf(
                AccountAnalyticsParameters.BUTTON_NAME.value to buttonName
            )
        )

    fun trackTransactionDetailClicked(
        buttonName: String,
        deeplinkCode: String
    ) =
        AnalyticsEvent.Track(
            name = "GF ACC Transaction Detail Button Clicked",
            parameters = mapOf(
                AccountAnalyticsParameters.BUTTON_NAME.value to buttonName,
                AccountAnalyticsParameters.DEEPLINK_CODE.value to deeplinkCode
            )
        )

    /**
     * minAmount and maxAmount go through Double.toString, so 50.0 becomes "50.0" and 15000000.0
     * becomes "1.5E7", because values of ten million or more switch to scientific notation.
     * startDate, endDate and trxType pass through unchanged, and nothing checks that minAmount is
     * at most maxAmount.
     */
    fun trackTransactionFilterApplied(
        startDate: String,
        endDate: String,
        minAmount: Double,
        maxAmount: Double,
        trxType: String
    ) =
        AnalyticsEvent.Track(
            name = "GF ACC Trx Filter Applied",
            parameters = mapOf(
                AccountAnalyticsParameters.START_DATE.value to startDate,
                AccountAnalyticsParameters.END_DATE.value to endDate,
                AccountAnalyticsParameters.MIN_AMOUNT.value to minAmount.toString(),
                AccountAnalyticsParameters.MAX_AMOUNT.value to maxAmount.toString(),
                AccountAnalyticsParameters.TRX_TYPE.value to trxType
            )
        )

    /**
     * searchText is recorded verbatim, including empty or whitespace-only input, so any trimming
     * has to happen before this call.
     */
    fun trackTransactionsSearched(
        searchText: String
    ) =
        AnalyticsEvent.Track(
            name = "GF ACC Transactions Searched",
            parameters = mapOf(
                AccountAnalyticsParameters.SEARCH_TEXT.value to searchText
            )
        )

    fun trackTransactionsWidgetButtonClicked(
        buttonName: String,
        deeplinkCode: String
    ) =
        AnalyticsEvent.Track(
            name = "GF ACC Transactions Widget Button Clicked",
            parameters = mapOf(
                AccountAnalyticsParameters.BUTTON_NAME.value to buttonName,
                AccountAnalyticsParameters.DEEPLINK_CODE.value to deeplinkCode
            )
        )

    fun trackWidgetButtonClicked(
        buttonName: String,
        deeplinkCode: String
    ) =
        AnalyticsEvent.Track(
            name = "GF ACC Widget Button Clicked",
            parameters = mapOf(
                AccountAnalyticsParameters.BUTTON_NAME.value to buttonName,
                AccountAnalyticsParameters.DEEPLINK_CODE.value to deeplinkCode
            )
        )

    /**
     * Carries no parameters, so the event records only that a refresh gesture happened, not which
     * list was refreshed.
     */
    fun trackListPullToRefresh() =
        AnalyticsEvent.Track(
            name = "GF ACC List Pull to Refresh",
            parameters = null
        )

    fun trackAllAssetClicked() =
        AnalyticsEvent.Track(
            name = "GF ACC All Asset Clicked",
            parameters = null
        )

    fun trackAllAssetsCurrencyClicked(currency: String) =
        AnalyticsEvent.Track(
            name = "GF ACC All Assets Currency Clicked",
            parameters = mapOf(
                AccountAnalyticsParameters.CURRENCY.value to currency
            )
        )

    fun trackSimulationDailyTabClicked() =
        AnalyticsEvent.Track(
            name = "GF ACC Simulation Daily Tab Clicked",
            parameters = null
        )

    fun trackSimulationTimeDepositTabClicked() =
        AnalyticsEvent.Track(
            name = "GF ACC Simulation Time Deposit Tab Clicked",
            parameters = null
        )

    fun trackSimulationOpenAccountClicked(buttonName: String) =
        AnalyticsEvent.Track(
            name = "GF ACC Simulation Open Account Button Clicked",
            parameters = mapOf(
                AccountAnalyticsParameters.BUTTON_NAME.value to buttonName
            )
        )

    /**
     * The widest event here, with six caller-formatted strings. AMOUNT, CURRENCY,
     * MATURITY_DURATION and MATURITY_PERIOD match trackIncomeCalculated's keys in the same order,
     * and SOURCE and ACCOUNT_TYPE are added after them.
     */
    fun trackSimulationCalculated(
        amount: String,
        currency: String,
        maturityDuration: String,
        maturityPeriod: String,
        source: String,
        accountType: String
    ) =
        AnalyticsEvent.Track(
            name = "GF ACC Simulation Calculated",
            parameters = mapOf(
                AccountAnalyticsParameters.AMOUNT.value to amount,
                AccountAnalyticsParameters.CURRENCY.value to currency,
                AccountAnalyticsParameters.MATURITY_DURATION.value to maturityDuration,
                AccountAnalyticsParameters.MATURITY_PERIOD.value to maturityPeriod,
                AccountAnalyticsParameters.SOURCE.value to source,
                AccountAnalyticsParameters.ACCOUNT_TYPE.value to accountType
            )
        )

    fun trackCloseAccountConfirmClicked() =
        AnalyticsEvent.Track(
            name = "GF ACC Close Account Confirm Button Clicked",
            parameters = null
        )

    fun trackDetailRefreshDashboard() =
        AnalyticsEvent.Track(
            name = "GF ACC Detail Refresh Dashboard",
            parameters = null
        )

    /**
     * pageIndex arrives already as a String, unlike trackInterestInformationSlided, which converts
     * an Int position itself.
     */
    fun trackDetailSlided(pageIndex: String) =
        AnalyticsEvent.Track(
            name = "GF ACC Detail Slide",
            parameters = mapOf(
                AccountAnalyticsParameters.PAGE_INDEX.value to pageIndex
            )
        )

    fun trackEditNameClicked(source: String) =
        AnalyticsEvent.Track(
            name = "GF ACC Edit Name Clicked",
            parameters = mapOf(
                AccountAnalyticsParameters.SOURCE.value to source
            )
        )

    fun trackWalletIconClicked() =
        AnalyticsEvent.Track(
            name = "GF ACC Examplepay Icon Clicked",
            parameters = null
        )

    fun trackIbanShareClicked(source: String) =
        AnalyticsEvent.Track(
            name = "GF ACC IBAN Share Clicked",
            parameters = mapOf(
                AccountAnalyticsParameters.SOURCE.value to source
            )
        )

    /**
     * Uses the same four keys, in the same order, as the first four entries of
     * trackSimulationCalculated, without SOURCE or ACCOUNT_TYPE.
     */
    fun trackIncomeCalculated(
        amount: String,
        currency: String,
        maturityDuration: String,
        maturityPeriod: String
    ) =
        AnalyticsEvent.Track(
            name = "GF ACC Income Calculated",
            parameters = mapOf(
                AccountAnalyticsParameters.AMOUNT.value to amount,
                AccountAnalyticsParameters.CURRENCY.value to currency,
                AccountAnalyticsParameters.MATURITY_DURATION.value to maturityDuration,
                AccountAnalyticsParameters.MATURITY_PERIOD.value to maturityPeriod
            )
        )

    fun trackIncomeCalculationInfoClicked() =
        AnalyticsEvent.Track(
            name = "GF ACC Income Calculation Info Button Clicked",
            parameters = null
        )

    fun trackIncomeCalculationOpenAccountClicked(buttonName: String) =
        AnalyticsEvent.Track(
            name = "GF ACC Income Calculation Open Account Button Clicked",
            parameters = mapOf(
                AccountAnalyticsParameters.BUTTON_NAME.value to buttonName
            )
        )

    fun trackInterestDetailDrawerClicked(
        interestLabel: String
    ) =
        AnalyticsEvent.Track(
            name = "GF ACC Interest Detail Drawer Clicked",
            parameters = mapOf(
                AccountAnalyticsParameters.INTEREST_RATE_LABEL.value to interestLabel
            )
        )

    /**
     * Unlike the other functions, this one uses a block body with an explicit return type. The Int
     * position is converted with toString, so position 2 is sent as "2" and -1 as "-1", with no
     * range check.
     */
    fun trackInterestInformationSlided(position: Int): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF ACC Interest Information Slided",
            parameters = mapOf(
                AccountAnalyticsParameters.POSITION.value to position.toString()
            )
        )
    }

    fun trackInterestRatesTabClicked(buttonName: String) =
        AnalyticsEvent.Track(
            name = "GF ACC Interest Rates Tab Clicked",
            parameters = mapOf(
                AccountAnalyticsParameters.BUTTON_NAME.value to buttonName
            )
        )

    /**
     * result is a Boolean converted to "true" or "false". trackPreferenceUpdated stores a
     * caller-supplied String under the same RESULT key, so the form of that value depends on which
     * event produced it.
     */
    fun trackKolasInfoSetClicked(
        kolasType: String,
        result: Boolean
    ) =
        AnalyticsEvent.Track(
            name = "GF ACC KOLAS Info Set Clicked",
            parameters = mapOf(
                AccountAnalyticsParameters.KOLAS_TYPE.value to kolasType,
                AccountAnalyticsParameters.RESULT.value to result.toString()
            )
        )

    fun trackBlockedInfoClicked() =
        AnalyticsEvent.Track(
            name = "GF ACC List Blocked Info Clicked",
            parameters = null
        )

    fun trackListOpenAccountClicked(buttonName: String) =
        AnalyticsEvent.Track(
            name = "GF ACC List Open Account Button Clicked",
            parameters = mapOf(
                AccountAnalyticsParameters.BUTTON_NAME.value to buttonName
            )
        )

    fun trackMasakQuestionsSaved() =
        AnalyticsEvent.Track(
            name = "GF ACC Open Account MASAK Questions Saved",
            parameters = null
        )

    /**
     * The currencyType argument is stored under CURRENCY rather than CURRENCY_TYPE, so it shares a
     * key with the all-assets and simulation events, not with the TD currency events.
     */
    fun trackOpenAccountConfirmClicked(currencyType: String) =
        AnalyticsEvent.Track(
            name = "GF ACC Open Account Confirm Button Clicked",
            parameters = mapOf(
                AccountAnalyticsParameters.CURRENCY.value to currencyType
            )
        )

    /**
     * Reuses the AMOUNT key of trackQrPredefinedAmountClicked, so both QR events report amounts
     * under one key and differ only in event name.
     */
    fun trackQrContinueClicked(amount: String) =
        AnalyticsEvent.Track(
            name = "GF ACC QR Continue Button Clicked",
            parameters = mapOf(
                AccountAnalyticsParameters.AMOUNT.value to amount
            )
        )

    /**
     * Takes no arguments, so parameters is null, like the other click events that have nothing to
     * report.
     */
    fun trackQrMaxLimitClicked() =
        AnalyticsEvent.Track(
            name = "GF ACC Qr Max Limit Clicked",
            parameters = null
        )
}
