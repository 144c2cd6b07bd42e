/*
 * Carries the result of creating a ticket; every field, including OpsType, is nullable.
 */
package com.dorvano.finance.gfkyc.login.domain.model

data class CreateTicketModel(
    val result: String?,
    val ticket: String?,
    val explanation: String?,
    val opsType: OpsType?
)
