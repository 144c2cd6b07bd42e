/*
 * Holds the header text, header image URL, comment title, objection section and modal title for an
 * unfair cancellation objection; every field is nullable.
 */
package com.dorvano.getirtaxi.data.model.response

import com.dorvano.getirtaxi.data.model.objection.ObjectionSection

data class UnfairCancellationObjectionInfoResponse(
    val headerText: String?,
    val headerImageUrl: String?,
    val commentTitle: String?,
    val objectionSection: ObjectionSection?,
    val modalTitleText: String?
)
