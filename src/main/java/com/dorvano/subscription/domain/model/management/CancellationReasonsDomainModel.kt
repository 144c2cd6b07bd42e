/*
 * Immutable model pairing a list of id-and-text reasons with main, feedback, negative-button and
 * positive-button texts.
 */
package com.dorvano.subscription.domain.model.management

import com.dorvano.commonlibrary.domain.model.DomainModel

data class CancellationReasonsDomainModel(
    val cancellationReasons: List<CancellationReasonDomainModel>,
    val mainText: String,
    val feedbackText: String,
    val negativeButton: String,
    val positiveButton: String,
) : DomainModel
