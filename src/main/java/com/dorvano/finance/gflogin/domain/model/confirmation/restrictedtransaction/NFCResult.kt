/*
 * Three outcomes of an NFC step: success, failure, or retry.
 */
package com.dorvano.finance.gflogin.domain.model.confirmation.restrictedtransaction

enum class NFCResult {
    SUCCESS,
    FAIL,
    RETRY,
}
