/*
 * Maps a response key to the file name of a Lottie animation JSON asset. Unknown keys give null,
 * so callers must handle a missing animation. Matching is exact and case-sensitive, so "Success"
 * gives null even though "success" is mapped.
 */
package com.dorvano.finance.gfcore.utils

object GFLottieAsset {

    fun resolveLottieFile(response: String): String? {
        // The file name is not always derived from the key. "your_limit_credit" gives
        // gf_lottie_credit_card_application_ok.json, and "lock_check_open" gives
        // gf_lottie_unlock_success.json. Some keys already carry the prefix, so
        // "gf_lottie_ocr_permission" becomes gf_lottie_ocr_permission.json. Keys can also share a
        // file: "success" and "success_page" both give gf_lottie_success.json. "noResult" is the
        // only camelCase key, and it gives gf_lottie_no_result.json.
        return when (response) {
            "dob_success_debit_card_getir" -> "gf_lottie_dob_success_debit_card_getir.json"
            "success" -> "gf_lottie_success.json"
            "credit_delivered_getir" -> "gf_lottie_credit_delivered_getir.json"
            "debit_delivered_agt" -> "gf_lottie_debit_delivered_agt.json"
            "your_limit_credit" -> "gf_lottie_credit_card_application_ok.json"
            "timeout" -> "gf_lottie_timeout.json"
            "debit_delivered" -> "gf_lottie_debit_card_delivered.json"
            "delayed_money_transfer" -> "gf_lottie_delayed_money_transfer.json"
            "debit_password_ok" -> "gf_lottie_debit_password_ok.json"
            "mof_delivered" -> "gf_lottie_mof_delivered.json"
            "success_page" -> "gf_lottie_success.json"
            "dob_success_debit_card_agt" -> "gf_lottie_dob_success_debit_card_agt.json"
            "dob_success_mof_agt" -> "gf_lottie_dob_success_mof_agt.json"
            "no_campaign" -> "gf_lottie_campaign_no_campaign.json"
            "card_delivered" -> "gf_lottie_card_delivered.json"
            "dob_success_credit_card_getir" -> "gf_lottie_dob_success_credit_card_getir.json"
            "error" -> "gf_lottie_error.json"
            "gf_lottie_ocr_permission" -> "gf_lottie_ocr_permission.json"
            "credit_delivered_agt" -> "gf_lottie_credit_delivered_agt.json"
            "gf_transfer_swift" -> "gf_lottie_gf_transfer_swift.json"
            "noResult" -> "gf_lottie_no_result.json"
            "dob_success_credit_card_agt" -> "gf_lottie_dob_success_credit_card_agt.json"
            "card_password_ok" -> "gf_lottie_credit_password_ok.json"
            "debit_activation_ok" -> "gf_lottie_debit_activation_ok.json"
            "your_limit_debit" -> "gf_lottie_debit_card_application_ok.json"
            "debit_delivered_getir" -> "gf_lottie_debit_delivered_getir.json"
            "debit_delivery_ok" -> "gf_lottie_debit_delivery_ok.json"
            "warning" -> "gf_lottie_warning.json"
            "card_information" -> "gf_lottie_card_information.json"
            "card_activation_ok" -> "gf_lottie_card_activation_ok.json"
            "credit_delivery_ok" -> "gf_lottie_credit_delivery_ok.json"
            "poor_score" -> "gf_lottie_poor_score.json"
            "lock_check_open" -> "gf_lottie_unlock_success.json"
            "loan_last_installment_success" -> "gf_lottie_last_installment_success.json"
            "dob_success_mof_getir" -> "gf_lottie_dob_success_mof_getir.json"
            "information" -> "gf_lottie_information.json"
            else -> null
        }

    }
}
