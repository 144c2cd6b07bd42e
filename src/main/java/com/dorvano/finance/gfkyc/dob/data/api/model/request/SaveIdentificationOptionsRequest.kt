/*
 * Request body holding a single nullable biometric data confirmation flag.
 */
package com.dorvano.finance.gfkyc.dob.data.api.model.request

import com.squareup.moshi.Json

data class SaveIdentificationOptionsRequest(
        @Json(name = "biometricDataConfirmation") val biometricDataConfirmation: Boolean?
)
