/*
 * Lists the five KYC screen flows and maps each to a fixed display label. A second mapping gives
 * every confirmation flow type one of the same labels.
 */
package com.dorvano.finance.gfkyc.base.common.model

import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType

enum class KYCScreenFlow {
    MISSING_PART,
    DIGITAL_ONBOARDING,
    FORGOTTEN_PASSWORD,
    REMOVE_SIM_CARD_BLOCK,
    UPDATE_PHONE_NUMBER;

    companion object {

        /**
         * The when has no else branch, so adding a constant to this enum fails compilation until a
         * label is added here.
         */
        fun getScreenFlowLabel(flow: KYCScreenFlow) = when (flow) {
            DIGITAL_ONBOARDING -> "DOB"
            FORGOTTEN_PASSWORD -> "\u015eifremi Unuttum"
            REMOVE_SIM_CARD_BLOCK -> "Sim Bloke"
            UPDATE_PHONE_NUMBER -> "Telefon G\u00fcncelleme"
            MISSING_PART -> "Eksik Evrak"
        }

        /**
         * Returns the same strings as getScreenFlowLabel for the matching flows, so a label change
         * must be made in both places.
         */
        fun getConfirmationFlowLabel(flow: ConfirmationFlowType): String {
            return when (flow) {
                ConfirmationFlowType.FORGOTTEN_PASSWORD -> "\u015eifremi Unuttum"
                ConfirmationFlowType.UPDATE_PHONE_NUMBER -> "Telefon G\u00fcncelleme"
                ConfirmationFlowType.REMOVE_SIM_CARD_BLOCK -> "Sim Bloke"
            }
        }
    }
}
