/*
 * Names three kinds of confirmation flow as plain constants with no data.
 */
package com.dorvano.finance.gfbase.domain.model

enum class ConfirmationFlowType {
    FORGOTTEN_PASSWORD,
    REMOVE_SIM_CARD_BLOCK,
    UPDATE_PHONE_NUMBER
}
