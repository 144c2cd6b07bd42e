/*
 * Describes one agreement document whose equality ignores its PDF content, so two items with the
 * same id, type and confirmation state compare equal.
 */
package com.dorvano.finance.gfdob.domain.model

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcomponents.components.document.PdfContent

@Stable
data class DocumentItemModel(
    val documentId: String?,
    val agreementConfirmed: Boolean,
    val documentType: String?,
    val documentContent: PdfContent?
) {
    // documentContent is left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DocumentItemModel
        if (documentId != other.documentId) return false
        if (agreementConfirmed != other.agreementConfirmed) return false
        if (documentType != other.documentType) return false
        return true
    }

    /**
     * Combines the same three fields that equals checks, using the 31 multiplier with null strings
     * adding 0, so equal items always hash alike.
     */
    override fun hashCode(): Int {
        var result = documentId?.hashCode() ?: 0
        result = 31 * result + agreementConfirmed.hashCode()
        result = 31 * result + (documentType?.hashCode() ?: 0)
        return result
    }
}
