/*
 * Encodes each login type's value inside a random code by multiplying a random number by 13 and
 * adding the value, then reading it back as the remainder modulo 13.
 */
package com.dorvano.finance.gfbase.domain.model

import androidx.compose.runtime.Immutable

@Immutable
enum class LoginType(val value: Int) {
    PASSWORD(1),
    PASSWORD_FREE(2),
    BIOMETRIC(3);

    fun generate(): Int {
        return (1..100000).random() * 13 + this.value
    }

    companion object {
        /**
         * For example, 93 rem 13 is 2, which gives PASSWORD_FREE. A null code, a negative code or
         * an unknown remainder falls back to PASSWORD.
         */
        fun fromCode(value: Int?): LoginType {
            return when ((value ?: 0).rem(13)) {
                PASSWORD.value -> PASSWORD
                PASSWORD_FREE.value -> PASSWORD_FREE
                BIOMETRIC.value -> BIOMETRIC
                else -> PASSWORD
            }
        }
    }
}
