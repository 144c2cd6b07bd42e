/*
 * Lists four contact channels: SMS, push, email and call.
 */
package com.dorvano.finance.gfdob.domain.model

enum class CommunicationPreference {
    SMS, PUSH, EMAIL, CALL,
}
