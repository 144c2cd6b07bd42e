/*
 * Holds a nullable OCR-availability flag, so it can be true, false or null.
 */
package com.dorvano.finance.gfkyc.dob.domain.model

data class SaveIdentificationOptionsModel(val ocrAvailable: Boolean?)
