/*
 * Holds a named PDF as raw bytes.
 */
package com.dorvano.finance.gfloans.domain.model.insurance

import androidx.compose.runtime.Immutable

/**
 * The generated equals compares ByteArray by reference, not by content.
 */
@Immutable
data class LoanInsuranceDocumentModel(
    val fileName: String? = null,
    val pdfContent: ByteArray? = null,
)
