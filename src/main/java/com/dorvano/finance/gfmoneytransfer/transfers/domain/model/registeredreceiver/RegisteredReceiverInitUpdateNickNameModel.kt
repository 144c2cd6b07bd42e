/*
 * Carries two separate optional nickname strings, each null when omitted.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver

data class RegisteredReceiverInitUpdateNickNameModel(
    val nickname: String? = null, val accountNickName: String? = null
)
