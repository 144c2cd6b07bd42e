/*
 * Declares a source-only annotation whose companion holds Int action codes as compile-time
 * constants. They have the same Int form as the errorAction, positive and negative action values
 * that the base activity and fragment pass to their dialogs and get back in button callbacks. The
 * annotation is kept only in source, so nothing of it reaches the compiled classes, and each
 * constant is inlined where it is used.
 */
package com.dorvano.getirmoov.model

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class MoovErrorActionType {
    companion object {
        /**
         * Values are not listed in numeric order, and 9 and 16 are unused. Nothing here checks for
         * clashes, so a new code must be compared against every value below: adding 14 again, for
         * example, would match VEHICLE_OPEN_CLOSE_CUSTOMER_SERVICE.
         */
        const val NO_ACTION = 0
        const val GO_BACK_TO_PREVIOUS_PAGE = 1
        const val GO_TO_PERMISSION_SETTINGS = 2
        const val LOGOUT = 3
        const val GO_TO_SIGN_IN = 4
        const val BACK_TO_LANDING = 5
        const val HOME_RENT_FLOW_CHECK_ALERT = 6
        const val HOME_RENT_CHECKOUT_SUCCESS = 7
        const val HOME_RENT_CANCEL_INFO = 8
        const val NAVIGATE_TO_HOME = 21
        const val NAVIGATE_TO_SETTINGS = 23
        const val HOME_RENT_END_FLOW_CHECK_ALERT = 15
        const val FINISH_RATE = 11
        const val ONBOARDING_ACCOUNT_APPROVAL = 10
        const val LINK_MASTERPASS_ACCOUN_TO_GETIR = 12
        const val REFRESH_CHECKOUT_DETAIL_INFO = 13
        const val COMPLETE_REGISTRATION = 17
        const val PERMISSION_CAMERA_DENIED = 18
        const val PERMISSION_RECORD_AUDIO_DENIED = 19
        const val REFRESH_HISTORY_DETAIL_INFO = 20
        const val CLEANING_RATE_SUCCESS = 22
        const val REGISTER_DELETE_VIDEO = 24
        const val VEHICLE_OPEN_CLOSE_QR = 25
        const val VEHICLE_OPEN_CLOSE_GENERAL_ERROR = 26
        const val HOME_RENT_FLOW_CHECK_ALERT_CLOSED = 27
        const val HOME_RENT_END_FLOW_CHECK_ALERT_CLOSED = 28
        const val USER_APPROVED_AGREEMENT = 29
        const val NAVIGATE_BACK_TO_RENT_HISTORY = 30
        const val DELETE_PAYMENT_OPTION_APPROVE = 31
        const val BACK_TO_LANDING_FROM_LOGIN_POPUP = 32
        const val USER_CANCELLED_AGREEMENT = 33
        const val VEHICLE_OPEN_CLOSE_CUSTOMER_SERVICE = 14
        const val NAVIGATE_USER_TO_ONBOARD = 34
        const val NAVIGATE_USER_TO_RENT_HISTORY = 35
        const val DECIDE_ACTION_FOR_MISSING_INFO_USER = 36
        const val DECIDE_ACTION_FOR_DEBT_INFO_USER = 37
        const val USER_NUMBER_CHANGE_WARNING = 38
        const val CANCELLED_RENT_WARNING = 39
        const val PROFILE_APPROVED_WARNING = 40
        const val PRE_RENT_TIME_UP_RENT_STARTED_ALERT = 41
        const val ROUTE_SUGGESTIONS_CANCEL_WARNING = 42
    }
}
