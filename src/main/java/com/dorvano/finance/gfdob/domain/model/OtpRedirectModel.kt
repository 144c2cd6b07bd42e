/*
 * Data passed when redirecting to OTP entry; every field is nullable and defaults to null.
 */
package com.dorvano.finance.gfdob.domain.model

import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType

data class OtpRedirectModel(
    val phoneNumber: String? = null,
    val validInSeconds: String? = null,
    val productType: DOBProductType? = null,
    val getirFinanceSessionToken: String? = null
)
