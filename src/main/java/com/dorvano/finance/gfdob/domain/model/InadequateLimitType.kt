/*
 * Two insufficiency reasons; fromName matches names exactly and turns null or unknown input into
 * INSUFFICIENT_CREDIT_LIMIT.
 */
package com.dorvano.finance.gfdob.domain.model

enum class InadequateLimitType {
    INSUFFICIENT_CREDIT_SCORE,
    INSUFFICIENT_CREDIT_LIMIT;

    companion object {
        fun fromName(type: String?): InadequateLimitType {
            return values().find { it.name == type } ?: INSUFFICIENT_CREDIT_LIMIT
        }
    }
}
