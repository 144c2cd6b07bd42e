/*
 * Holds birth date, serial number and validity date strings; each is nullable and defaults to
 * null.
 */
package com.dorvano.finance.gfkyc.dob.domain.model

data class GetNfcInfoModel(
    val birthDate: String? = null,
    val identitySerialNumber: String? = null,
    val identityValidityDate: String? = null
)
