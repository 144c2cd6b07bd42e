package com.dorvano.finance.gflogin.domain.analytics

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent

/**
 * Builds AnalyticsEvent.Track values for login user actions. Names come from
 * LoginAnalyticsParameters.Tracks, and parameter maps combine Statics and ArgumentsKey keys with
 * caller data or fixed strings. Some builders pass name and parameters positionally and others by
 * name, but each produces the same Track shape. Events without data pass null parameters rather
 * than an empty map. Every property getter and function creates a new Track per call, so nothing
 * is cached or shared between callers.
 */
internal object LoginAnalyticsTrackEvents {

    /**
     * Takes no input. source is always "Unregistered Login Screen" and login_status always
     * "Unregistered".
     */
    fun troubleshootClickedTrack(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            LoginAnalyticsParameters.Tracks.TROUBLESHOOT_CLICKED,
            mapOf(
                LoginAnalyticsParameters.Statics.SOURCE to LoginAnalyticsParameters.Statics.SOURCE_TROUBLESHOOT,
                LoginAnalyticsParameters.Statics.LOGIN_STATUS to LoginAnalyticsParameters.Statics.LOGIN_STATUS_UNREGISTERED
            )
        )
    }

    /**
     * All three strings are copied as given. For example, ("Registered", "Forgot Password",
     * "Welcome") yields source "Welcome", login_status "Registered" and reason "Forgot Password".
     * Callers must pass matching status constants themselves.
     */
    fun troubleshootSelectedTrack(
        loginStatus: String,
        reason: String,
        source: String,
    ): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            LoginAnalyticsParameters.Tracks.TROUBLESHOOT_SELECTED,
            mapOf(
                LoginAnalyticsParameters.Statics.SOURCE to source,
                LoginAnalyticsParameters.Statics.LOGIN_STATUS to loginStatus,
                LoginAnalyticsParameters.ArgumentsKey.OLD_IDENTITY_REASON to reason
            )
        )
    }

    /**
     * Private getter returning a Track with null parameters. It is reachable from outside only
     * through the function of the same name, which Kotlin allows because properties and functions
     * use separate namespaces.
     */
    private val becomeCustomerClickedTrack: AnalyticsEvent.Track
        get() = AnalyticsEvent.Track(
            LoginAnalyticsParameters.Tracks.BECOME_CUSTOMER_CLICKED,
            null
        )

    /**
     * login_status is fixed to "Registered", and loginMethod is copied under login_method.
     */
    fun loginSuccessfulTrack(loginMethod: String): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            LoginAnalyticsParameters.Tracks.LOGIN_SUCCESSFUL,
            mapOf(
                LoginAnalyticsParameters.Statics.LOGIN_STATUS to LoginAnalyticsParameters.Statics.LOGIN_STATUS_REGISTERED,
                LoginAnalyticsParameters.Statics.LOGIN_METHOD to loginMethod
            )
        )
    }

    /**
     * Reports login_status "Registered". activationSuccessfulTrack below reports "Unregistered".
     */
    val deregistrationTrack: AnalyticsEvent.Track
        get() = AnalyticsEvent.Track(
            name = LoginAnalyticsParameters.Tracks.DEREGISTRATION,
            parameters = mapOf(
                LoginAnalyticsParameters.Statics.LOGIN_STATUS to LoginAnalyticsParameters.Statics.LOGIN_STATUS_REGISTERED
            )
        )

    /**
     * Fixed unregistered status and no other parameters.
     */
    val activationSuccessfulTrack: AnalyticsEvent.Track
        get() = AnalyticsEvent.Track(
            name = LoginAnalyticsParameters.Tracks.ACTIVATION_SUCCESSFUL,
            parameters = mapOf(
                LoginAnalyticsParameters.Statics.LOGIN_STATUS to LoginAnalyticsParameters.Statics.LOGIN_STATUS_UNREGISTERED
            )
        )

    /**
     * No parameters. The matching reject event is a function further down and also sends null
     * parameters.
     */
    val mobilApprovalConfirmTrack: AnalyticsEvent.Track
        get() = AnalyticsEvent.Track(
            LoginAnalyticsParameters.Tracks.MOBIL_APPROVAL_CONFIRM,
            null
        )

    /**
     * reason is fixed to "Forgot Password". loginStatus and method come from the caller, so one
     * event covers both registered and unregistered paths.
     */
    fun forgotPasswordStartedTrack(loginStatus: String, method: String): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            LoginAnalyticsParameters.Tracks.FORGOT_PASSWORD_STARTED,
            mapOf(
                LoginAnalyticsParameters.Statics.LOGIN_STATUS to loginStatus,
                LoginAnalyticsParameters.ArgumentsKey.OLD_IDENTITY_REASON to "Forgot Password",
                LoginAnalyticsParameters.ArgumentsKey.METHOD to method
            )
        )
    }

    /**
     * login_status is always "Unregistered" and reason always "Sim Block". Only method varies.
     */
    fun simBlockChangedTrack(method: String): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            LoginAnalyticsParameters.Tracks.SIM_BLOCK_CHANGED,
            mapOf(
                LoginAnalyticsParameters.Statics.LOGIN_STATUS to LoginAnalyticsParameters.Statics.LOGIN_STATUS_UNREGISTERED,
                LoginAnalyticsParameters.ArgumentsKey.OLD_IDENTITY_REASON to "Sim Block",
                LoginAnalyticsParameters.ArgumentsKey.METHOD to method
            )
        )
    }

    /**
     * Unlike forgotPasswordStartedTrack, this sends no login_status. Only reason "Forgot Password"
     * and method are present.
     */
    fun passwordChangedTrack(method: String): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            LoginAnalyticsParameters.Tracks.PASSWORD_CHANGED,
            mapOf(
                LoginAnalyticsParameters.ArgumentsKey.OLD_IDENTITY_REASON to "Forgot Password",
                LoginAnalyticsParameters.ArgumentsKey.METHOD to method
            )
        )
    }

    /**
     * Delegates to the private getter, so each call still returns a new Track.
     */
    fun becomeCustomerClickedTrack(): AnalyticsEvent.Track {
        return becomeCustomerClickedTrack
    }

    /**
     * No parameters. The no-identity variant below differs only in name.
     */
    val restrictedTransactionReadyClickedTrack: AnalyticsEvent.Track
        get() = AnalyticsEvent.Track(
            LoginAnalyticsParameters.Tracks.RESTRICTED_TRANSACTION_READY_BUTTON_CLICKED,
            null
        )

    val restrictedTransactionNoIdentityClickedTrack: AnalyticsEvent.Track
        get() = AnalyticsEvent.Track(
            LoginAnalyticsParameters.Tracks.RESTRICTED_TRANSACTION_NO_IDENTITY_BUTTON_CLICKED,
            null
        )

    /**
     * Same event name as welcomingPageNamedButtonClickedTrack but with null parameters, so
     * analytics sees one name with or without button_name.
     */
    val welcomingPageButtonClickedTrack: AnalyticsEvent.Track
        get() = AnalyticsEvent.Track(
            LoginAnalyticsParameters.Tracks.WELCOMING_PAGE_BUTTON_CLICKED,
            null
        )

    /**
     * buttonName may be null. The button_name entry is still present, with a null value.
     */
    fun welcomingPageNamedButtonClickedTrack(buttonName: String?): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            LoginAnalyticsParameters.Tracks.WELCOMING_PAGE_BUTTON_CLICKED,
            mapOf(
                LoginAnalyticsParameters.Statics.BUTTON_NAME to buttonName
            )
        )
    }

    /**
     * Both values are sent as strings. For example, ("2", "true") gives index "2" and isautoswipe
     * "true". A null index keeps the key with a null value.
     */
    fun welcomingPageStorySwipeTrack(index: String?, autoSwiped: String): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            LoginAnalyticsParameters.Tracks.WELCOMING_PAGE_STORY_SWIPE,
            mapOf(
                LoginAnalyticsParameters.ArgumentsKey.INDEX to index,
                LoginAnalyticsParameters.ArgumentsKey.AUTO_SWIPE to autoSwiped
            )
        )
    }

    /**
     * navigationCode may be null, and the entry is kept either way.
     */
    fun welcomingPageShortcutClickedTrack(navigationCode: String?): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            LoginAnalyticsParameters.Tracks.WELCOMING_PAGE_SHORTCUT_CLICKED,
            mapOf(
                LoginAnalyticsParameters.Statics.NAVIGATION_CODE to navigationCode
            )
        )
    }

    /**
     * pageName and position are copied. action is always "Clicked", whatever the caller passes.
     */
    fun storyViewedTrack(pageName: String, position: String): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            LoginAnalyticsParameters.Tracks.STORY_VIEWED,
            mapOf(
                LoginAnalyticsParameters.Statics.PAGE_NAME to pageName,
                LoginAnalyticsParameters.Statics.POSITION to position,
                LoginAnalyticsParameters.Statics.ACTION to LoginAnalyticsParameters.Statics.ACTION_CLICKED
            )
        )
    }

    /**
     * Unlike the welcoming-page shortcut event, navigationCode here must be non-null.
     */
    fun storyActionClickedTrack(navigationCode: String): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            LoginAnalyticsParameters.Tracks.STORY_ACTION_CLICK,
            mapOf(
                LoginAnalyticsParameters.Statics.NAVIGATION_CODE to navigationCode
            )
        )
    }

    /**
     * No parameters, matching mobilApprovalConfirmTrack.
     */
    fun mobilApprovalRejectTrack(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            LoginAnalyticsParameters.Tracks.MOBIL_APPROVAL_REJECT,
            null
        )
    }

    /**
     * Each of the four financial-security-settings click events sends only refresh_code. A null
     * refreshCode is kept as a null value.
     */
    fun financialSecuritySettingsInfoReadyClickedTrack(refreshCode: String?): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            LoginAnalyticsParameters.Tracks.FINANCIAL_SECURITY_SETTINGS_INFO_SCREEN_READY_BUTTON_CLICKED,
            mapOf(
                LoginAnalyticsParameters.ArgumentsKey.REFRESH_CODE to refreshCode
            )
        )
    }

    /**
     * Same refresh_code shape as the ready-click event.
     */
    fun financialSecuritySettingsInfoNoIdentityClickedTrack(refreshCode: String?): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            LoginAnalyticsParameters.Tracks.FINANCIAL_SECURITY_SETTINGS_INFO_SCREEN_NO_IDENTITY_BUTTON_CLICKED,
            mapOf(
                LoginAnalyticsParameters.ArgumentsKey.REFRESH_CODE to refreshCode
            )
        )
    }

    /**
     * Same refresh_code shape.
     */
    fun financialSecuritySettingsInfoSuccessClickedTrack(refreshCode: String?): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            LoginAnalyticsParameters.Tracks.FINANCIAL_SECURITY_SETTINGS_INFO_SUCCESS_SCREEN_BUTTON_CLICKED,
            mapOf(
                LoginAnalyticsParameters.ArgumentsKey.REFRESH_CODE to refreshCode
            )
        )
    }

    /**
     * Same refresh_code shape.
     */
    fun financialSecuritySettingsInfoWaitingCloseClickedTrack(refreshCode: String?): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            LoginAnalyticsParameters.Tracks.FINANCIAL_SECURITY_SETTINGS_INFO_WAITING_SCREEN_CLOSE_BUTTON_CLICKED,
            mapOf(
                LoginAnalyticsParameters.ArgumentsKey.REFRESH_CODE to refreshCode
            )
        )
    }
}
