/*
 * Holds the string constants that the login analytics builders put into events. Screen holds
 * screen names, Tracks holds track event names, Statics mixes parameter keys with fixed parameter
 * values, and ArgumentsKey holds further parameter keys. The builders in
 * LoginAnalyticsScreenEvents and LoginAnalyticsTrackEvents read only from here. Renaming a
 * constant's text therefore changes what is reported, while renaming the identifier does not.
 */
package com.dorvano.finance.gflogin.domain.analytics

internal object LoginAnalyticsParameters {

    //@formatter:off
    object Screen {
        /**
         * Each Screen value becomes the name of an AnalyticsEvent.Screen. For example,
         * WELCOMING_PAGE is the name welcomingScreen sends.
         */
        const val WELCOMING_PAGE          = "GF Welcoming Page"
        const val UNREGISTERED_LOGIN      = "GF Unregistered Login"
        const val REGISTERED_LOGIN        = "GF Registered Login"
        const val LOGIN_SMS_OTP           = "GF Login SMS OTP"
        const val OLD_IDENTITY_WARNING    = "GF Old Identity Warning"
        const val RESTRICTED_TRANS_MAIN   = "GF Restricted Transaction Main Page"
        const val RESTRICTED_TRANS_SUCCESS  = "GF Restricted Transaction Success Page"
        const val PASSWORD_CHANGE_SUCCESS = "GF Change Password Success Page"
        const val MOBIL_APPROVAL_VIEWED     = "GF Mobil Approval Viewed"
        const val FINANCIAL_SEC_SETT_INFO   = "GF Financial Security Settings Info Screen"
        const val FINANCIAL_SEC_SETT_SUCCESS = "GF Financial Security Settings Info Success Screen"
        const val FINANCIAL_SEC_SETT_FAIL   = "GF Financial Security Settings Info Fail Screen"
        const val FINANCIAL_SEC_SETT_WAITING  = "GF Financial Security Settings Info Waiting Screen"
        const val FINANCIAL_SEC_SETT_INFO_IVN = "GF Financial Security Settings Info IVN"
        const val SIM_BLOCKED_CHANGE_SUCCESS = "GF Sim Blocked Change Success Page"
    }

    /**
     * Track names become AnalyticsEvent.Track names. WELCOMING_PAGE_BUTTON_CLICKED is shared by
     * two builders, one with a button_name parameter and one without, so both report under one
     * name.
     */
    object Tracks {
        const val TROUBLESHOOT_CLICKED      = "GF Troubleshoot Clicked"
        const val TROUBLESHOOT_SELECTED     = "GF Troubleshoot Selected"
        const val ACTIVATION_SUCCESSFUL     = "GF Activation Successful"
        const val BECOME_CUSTOMER_CLICKED   = "Become GF Customer Clicked"
        const val DEREGISTRATION            = "GF Deregistration"
        const val LOGIN_SUCCESSFUL          = "GF Login Successful"
        const val FORGOT_PASSWORD_STARTED   = "GF Forgot Password Started"
        const val PASSWORD_CHANGED          = "GF Password Changed"
        const val SIM_BLOCK_CHANGED         = "GF Sim Block Changed"
        const val STORY_VIEWED              = "GF Story Viewed"
        const val STORY_ACTION_CLICK        = "GF Story Action Clicked"
        const val WELCOMING_PAGE_BUTTON_CLICKED = "GF Welcoming Page Button Clicked"
        const val WELCOMING_PAGE_STORY_SWIPE    = "GF Welcoming Page Story Swipe"
        const val WELCOMING_PAGE_SHORTCUT_CLICKED  = "GF Welcoming Page Shortcut Clicked"
        const val RESTRICTED_TRANSACTION_READY_BUTTON_CLICKED    = "GF Restricted Transaction Ready Button Clicked"
        const val RESTRICTED_TRANSACTION_NO_IDENTITY_BUTTON_CLICKED   = "GF Restricted Transaction No Identity Button Clicked"
        const val FINANCIAL_SECURITY_SETTINGS_INFO_SCREEN_READY_BUTTON_CLICKED = "GF Financial Security Settings Info Screen Ready Button Clicked"
        const val FINANCIAL_SECURITY_SETTINGS_INFO_SCREEN_NO_IDENTITY_BUTTON_CLICKED = "GF Financial Security Settings Info Screen No identity Button Clicked"
        const val FINANCIAL_SECURITY_SETTINGS_INFO_SUCCESS_SCREEN_BUTTON_CLICKED      = "GF Financial Security Settings Info Success Screen Button Clicked"
        const val FINANCIAL_SECURITY_SETTINGS_INFO_WAITING_SCREEN_CLOSE_BUTTON_CLICKED = "GF Financial Security Settings Info Waiting Screen Close Button Clicked"
        const val MOBIL_APPROVAL_CONFIRM     = "GF Mobil Approval Confirm"
        const val MOBIL_APPROVAL_REJECT      = "GF Mobil Approval Reject"
    }

    object Statics {
        /**
         * Keys in Statics, such as SOURCE, LOGIN_STATUS and PAGE_NAME, are map keys. Entries such
         * as LOGIN_STATUS_REGISTERED, ACTION_CLICKED and SOURCE_TROUBLESHOOT are values placed
         * under those keys, so they must not be swapped.
         */
        const val SOURCE                  = "source"
        const val LOGIN_METHOD            = "login_method"
        const val LOGIN_STATUS            = "login_status"
        /**
         * These two values go under LOGIN_STATUS in most events, but under LOGIN_STATE in
         * welcomingScreen.
         */
        const val LOGIN_STATUS_REGISTERED = "Registered"
        const val LOGIN_STATUS_UNREGISTERED = "Unregistered"
        const val PAGE_NAME               = "page_name"
        const val ACTION                  = "action"
        const val POSITION                = "position"
        const val ACTION_CLICKED          = "Clicked"
        const val NAVIGATION_CODE         = "navigation_code"
        /**
         * Used only as the SOURCE value of troubleshootClickedTrack.
         */
        const val SOURCE_TROUBLESHOOT     = "Unregistered Login Screen"
        /**
         * welcomingScreen is the only builder here that uses this key instead of LOGIN_STATUS.
         */
        const val LOGIN_STATE             = "login_state"
        const val BUTTON_NAME             = "button_name"
    }
    //@formatter:on

    object ArgumentsKey {
        /**
         * ArgumentsKey holds more parameter keys, used alongside the Statics keys.
         */
        const val METHOD = "method"
        /**
         * The key text is "reason" and is reused by the troubleshoot, forgot-password, SIM-block
         * and password-changed events, not only by the old-identity screen.
         */
        const val OLD_IDENTITY_REASON = "reason"
        const val REFRESH_CODE = "refresh_code"
        const val INDEX = "index"
        /**
         * Paired with a String value in welcomingPageStorySwipeTrack.
         */
        const val AUTO_SWIPE = "isautoswipe"
    }

    object OldIdentityReason
}
