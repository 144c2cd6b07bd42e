/*
 * Holds one optional string of document content, null unless supplied.
 */
package com.dorvano.finance.gfkmh.domain.model.document

import androidx.compose.runtime.Stable

@Stable
data class KmhDocumentModel(
    val base64Content: String? = null
)
