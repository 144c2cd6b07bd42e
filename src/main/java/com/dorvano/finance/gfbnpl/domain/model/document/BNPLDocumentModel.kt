/*
 * Carries document content as one nullable string, named as Base64 text.
 */
package com.dorvano.finance.gfbnpl.domain.model.document

import androidx.compose.runtime.Stable

@Stable
data class BNPLDocumentModel(
    val base64Content: String? = null
)
