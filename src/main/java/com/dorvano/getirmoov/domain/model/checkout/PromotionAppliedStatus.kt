/*
 * Maps each promotion outcome to a fixed integer status code.
 */
package com.dorvano.getirmoov.domain.model.checkout

enum class PromotionAppliedStatus(val status: Int) {
    WITHOUT_CAMPAIGN(0), SUCCESS(1), FAIL(2),
}
