/*
 * Three required-action kinds, PASSWORD, OTP and NFC, with no extra behaviour.
 */
package com.dorvano.finance.gfbase.data.model

enum class RequiredActionType {
    PASSWORD, OTP, NFC
}
