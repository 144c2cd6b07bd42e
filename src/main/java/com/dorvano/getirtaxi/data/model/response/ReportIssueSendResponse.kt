/*
 * Holds a nullable image URL, title, message and button text for a sent report.
 */
package com.dorvano.getirtaxi.data.model.response

data class ReportIssueSendResponse(
    val imageUrl: String?,
    val title: String?,
    val message: String?,
    val buttonText: String?
)
