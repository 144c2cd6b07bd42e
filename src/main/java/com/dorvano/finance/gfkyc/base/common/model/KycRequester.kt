/*
 * Sealed hierarchy of KYC requesters, grouped as two DOB objects, three CONFIRMATION objects and
 * MISSINGPARTS, so callers can match on them exhaustively.
 */
package com.dorvano.finance.gfkyc.base.common.model

import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType

sealed interface KycRequester {
    sealed interface DOB: KycRequester {
        data object CAPTURE : DOB
        data object MAIN : DOB
    }

    sealed interface CONFIRMATION: KycRequester {
        data object FORGOTPASSWORD : CONFIRMATION
        data object PHONECHANGE : CONFIRMATION
        data object SIMBLOCK : CONFIRMATION

        companion object {
            /**
             * Maps each confirmation flow type one-to-one onto its requester object; with no else
             * branch, a new flow type needs a case here.
             */
            fun forFlowType(type: ConfirmationFlowType): CONFIRMATION {
                return when (type) {
                    ConfirmationFlowType.FORGOTTEN_PASSWORD -> FORGOTPASSWORD
                    ConfirmationFlowType.UPDATE_PHONE_NUMBER -> PHONECHANGE
                    ConfirmationFlowType.REMOVE_SIM_CARD_BLOCK -> SIMBLOCK
                }
            }
        }
    }

    data object MISSINGPARTS : KycRequester
}
