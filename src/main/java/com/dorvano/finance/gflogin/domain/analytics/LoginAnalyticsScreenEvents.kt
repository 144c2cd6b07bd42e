package com.dorvano.finance.gflogin.domain.analytics

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent

/**
 * Builds AnalyticsEvent.Screen values for the login flow screens. Names come from
 * LoginAnalyticsParameters.Screen, and parameter maps are built from its Statics and ArgumentsKey
 * entries. Screens without arguments are exposed as getter properties, and those that need caller
 * data are functions. Both forms build a new event on every access. Some screens send parameters =
 * null and others a map, so consumers must handle both shapes.
 */
internal object LoginAnalyticsScreenEvents {

    /**
     * The login_state value is chosen from the flag. registered = true sends "Registered", and
     * false sends "Unregistered".
     */
    fun welcomingScreen(registered: Boolean): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = LoginAnalyticsParameters.Screen.WELCOMING_PAGE,
            parameters = mapOf(
                LoginAnalyticsParameters.Statics.LOGIN_STATE
                        to (if (registered) LoginAnalyticsParameters.Statics.LOGIN_STATUS_REGISTERED
                else LoginAnalyticsParameters.Statics.LOGIN_STATUS_UNREGISTERED)
            )
        )
    }

    /**
     * parameters = null, so this screen carries no parameter map at all rather than an empty one.
     */
    val unregisteredLoginScreen : AnalyticsEvent.Screen
        get() = AnalyticsEvent.Screen(
            name  = LoginAnalyticsParameters.Screen.UNREGISTERED_LOGIN,
            parameters = null
        )

    /**
     * A function even though it takes no input. It always reports login_status "Unregistered".
     */
    fun loginSmsOtpScreen(): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = LoginAnalyticsParameters.Screen.LOGIN_SMS_OTP,
            parameters = mapOf(
                LoginAnalyticsParameters.Statics.LOGIN_STATUS to LoginAnalyticsParameters.Statics.LOGIN_STATUS_UNREGISTERED
            )
        )
    }

    /**
     * reason is passed through unchanged under the "reason" key, beside a fixed unregistered
     * login_status.
     */
    fun oldIdentityWarningScreen(reason: String): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = LoginAnalyticsParameters.Screen.OLD_IDENTITY_WARNING,
            parameters = mapOf(
                LoginAnalyticsParameters.Statics.LOGIN_STATUS to LoginAnalyticsParameters.Statics.LOGIN_STATUS_UNREGISTERED,
                LoginAnalyticsParameters.ArgumentsKey.OLD_IDENTITY_REASON to reason
            )
        )
    }

    /**
     * No parameters, so the registered status is implied only by the screen name.
     */
    val registeredLoginScreen: AnalyticsEvent.Screen
        get() = AnalyticsEvent.Screen(
            name = LoginAnalyticsParameters.Screen.REGISTERED_LOGIN,
            parameters = null
        )

    /**
     * No parameters. The main and success restricted-transaction screens are separate names with
     * no shared key.
     */
    val restrictedTransactionMainScreen: AnalyticsEvent.Screen
        get() = AnalyticsEvent.Screen(
            name  = LoginAnalyticsParameters.Screen.RESTRICTED_TRANS_MAIN,
            parameters = null
        )

    val restrictedTransactionSuccessScreen: AnalyticsEvent.Screen
        get() = AnalyticsEvent.Screen(
            name  = LoginAnalyticsParameters.Screen.RESTRICTED_TRANS_SUCCESS,
            parameters = null
        )

    /**
     * No parameters.
     */
    val mobilApprovalViewedScreen: AnalyticsEvent.Screen
        get() = AnalyticsEvent.Screen(
            name  = LoginAnalyticsParameters.Screen.MOBIL_APPROVAL_VIEWED,
            parameters = null
        )

    /**
     * The five financial-security-settings builders differ only in screen name. Each sends
     * refresh_code mapped to refreshCode. A null refreshCode still yields a one-entry map whose
     * value is null, not an empty map.
     */
    fun financialSecuritySettingsInfoWaitingScreen(refreshCode: String?): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = LoginAnalyticsParameters.Screen.FINANCIAL_SEC_SETT_WAITING,
            parameters = mapOf(LoginAnalyticsParameters.ArgumentsKey.REFRESH_CODE to refreshCode)
        )
    }

    /**
     * Same refresh_code shape as the waiting screen.
     */
    fun financialSecuritySettingsInfoSuccessScreen(refreshCode: String?): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = LoginAnalyticsParameters.Screen.FINANCIAL_SEC_SETT_SUCCESS,
            parameters = mapOf(LoginAnalyticsParameters.ArgumentsKey.REFRESH_CODE to refreshCode)
        )
    }

    /**
     * Same refresh_code shape.
     */
    fun financialSecuritySettingsInfoScreen(refreshCode: String?): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = LoginAnalyticsParameters.Screen.FINANCIAL_SEC_SETT_INFO,
            parameters = mapOf(LoginAnalyticsParameters.ArgumentsKey.REFRESH_CODE to refreshCode)
        )
    }

    /**
     * Same refresh_code shape.
     */
    fun financialSecuritySettingsInfoIvnScreen(refreshCode: String?): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = LoginAnalyticsParameters.Screen.FINANCIAL_SEC_SETT_INFO_IVN,
            parameters = mapOf(LoginAnalyticsParameters.ArgumentsKey.REFRESH_CODE to refreshCode)
        )
    }

    /**
     * Same refresh_code shape.
     */
    fun financialSecuritySettingsInfoFailScreen(refreshCode: String?): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = LoginAnalyticsParameters.Screen.FINANCIAL_SEC_SETT_FAIL,
            parameters = mapOf(LoginAnalyticsParameters.ArgumentsKey.REFRESH_CODE to refreshCode)
        )
    }

    /**
     * Sends a fixed source value "Security Settings" on every read. Callers cannot report another
     * source through this property.
     */
    val simBlockedChangeSuccessScreen: AnalyticsEvent.Screen
        get() = AnalyticsEvent.Screen(
            name = LoginAnalyticsParameters.Screen.SIM_BLOCKED_CHANGE_SUCCESS,
            parameters = mapOf(
                LoginAnalyticsParameters.Statics.SOURCE to "Security Settings"
            )
        )

    /**
     * Sends the same fixed source as the SIM-blocked success screen.
     */
    val passwordChangeSuccessScreen: AnalyticsEvent.Screen
        get() = AnalyticsEvent.Screen(
            name = LoginAnalyticsParameters.Screen.PASSWORD_CHANGE_SUCCESS,
            parameters = mapOf(
                LoginAnalyticsParameters.Statics.SOURCE to "Security Settings"
            )
        )

}
