/*
 * Groups the enums used across the card flow: numbered transaction stages, spend or load kinds,
 * NFC availability, transaction status and card presence.
 */
package com.dorvano.istanbulcard.core.utils

object Enums {

    /**
     * Stage values step by 100, so mapRoute(400) gives READ_CARD_RESULT, while mapRoute(450)
     * matches nothing and gives SEARCH_CARD_WITH_AUTH.
     */
    enum class Stage(val value: Int) {
        SEARCH_CARD_WITH_AUTH(100),
        AUTH_P1(200),
        AUTH_P2(300),
        READ_CARD_RESULT(400),
        WRITE_CARD(500),
        WRITE_CARD_RESULT(600),
        END_TRANSACTION(700);

        companion object {
            // Unknown identifiers fall back to the first stage
            @JvmStatic
            fun mapRoute(routeIdentifier: Int) =
                values().firstOrNull { it.value == routeIdentifier } ?: SEARCH_CARD_WITH_AUTH
        }
    }

    enum class CardTransactionType {
        SPEND, LOAD
    }

    enum class NFCAvailability {
        FUNCTIONAL, DISABLED, FEATURE_NOT_AVAILABLE
    }

    enum class TransactionStatus(val value: Int) {
        IN_PROGRESS(0), SUCCESS(1), FAIL(2)
    }

    enum class CardState {
        WAITING, INTERACTING, LOST
    }
}
