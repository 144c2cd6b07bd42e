/*
 * Says whether OCR is available; the flag is nullable and defaults to false when not given.
 */
package com.dorvano.finance.gfkyc.dob.data.api.model.response

data class SaveIdentificationOptionsResponse (
    val ocrAvailable : Boolean? = false
)
