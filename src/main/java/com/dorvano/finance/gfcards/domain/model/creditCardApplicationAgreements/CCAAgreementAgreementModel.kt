/*
 * Describes one agreement record, parsed through a Moshi generated adapter, with equality and hash
 * code written by hand over all five fields, the document content stream included, so two records
 * match only when every field matches.
 */
package com.dorvano.finance.gfcards.domain.model.creditCardApplicationAgreements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.InputStream

@JsonClass(generateAdapter = true)
data class CCAAgreementAgreementModel(
    @Json(name = "agreementId") val agreementId: String?,
    @Json(name = "applied") val applied: Boolean?,
    @Json(name = "documentContent") val documentContent: InputStream?,
    @Json(name = "documentType") val documentType: String?,
    @Json(name = "order") val order: Int?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CCAAgreementAgreementModel

        if (agreementId != other.agreementId) return false
        if (applied != other.applied) return false
        // Two null streams match and one null stream differs; otherwise the stream's own equals
        // decides, which for a stream class that keeps Object equality means both records must
        // hold the same stream object.
        if (documentContent != null) {
            if (other.documentContent == null) return false
            if (documentContent != other.documentContent) return false
        } else if (other.documentContent != null) return false
        if (documentType != other.documentType) return false
        if (order != other.order) return false

        return true
    }

    override fun hashCode(): Int {
        var result = agreementId?.hashCode() ?: 0
        result = 31 * result + (applied?.hashCode() ?: 0)
        result = 31 * result + (documentContent?.hashCode() ?: 0)
        result = 31 * result + (documentType?.hashCode() ?: 0)
        // The order adds its Int value directly, with null counted as 0.
        result = 31 * result + (order ?: 0)
        return result
    }
}
