/*
 * Ties each error action to a fixed integer from 0 to 27, numbered in declaration order, so each
 * number also equals the entry's ordinal.
 */
package com.dorvano.getirtaxi.domain.model

/**
 * Numbers are given explicitly, so each code stays fixed even if entries move; a new entry needs
 * an unused number.
 */
enum class ErrorActionType(val errorAction: Int) {
    NO_ACTION(0),
    GO_BACK_TO_PREVIOUS_PAGE(1),
    GO_TO_PERMISSION_SETTINGS(2),
    LOGOUT(3),
    CANCEL_TRIP(4),
    GO_TO_OBJECTION_TO_FEE_BY_RIDER(5),
    GO_TO_OBJECTION_TO_FEE_BY_DRIVER(6),
    GO_TO_ADDRESS_ACTIVITY(7),
    GO_TO_SIGN_IN(8),
    BACK_TO_LANDING(9),
    GO_TO_PAYMENT_OPTIONS(10),
    GO_TO_RATE_SCREEN(11),
    GO_TO_NEW_TERMS_OF_USE_SCREEN(12),
    FEED_TO_PET(13),
    TAXIMETER(14),
    SUGGESTION_TAXIMETER(15),
    CANCELLATION_STATUS(16),
    PRE_TIP(17),
    PRE_TIP_SELECT_CARD(18),
    PRE_TIP_CASH_TO_CARD(19),
    PRE_TIP_UPDATE(20),
    SUGGESTION(21),
    PAYMENT_ACTION(22),
    DONATION(23),
    SUGGESTION_PRETIP(24),
    BLACK_LISTED_WORD(25),
    PICKUP_LOCATION(26),
    LARGE_TAXI(27);

    /**
     * The same number under the names the prompt builders read.
     */
    val value: Int get() = errorAction
    /**
     * Another alias: CANCEL_TRIP.code, .value and .errorAction all return 4.
     */
    val code: Int get() = errorAction
}
