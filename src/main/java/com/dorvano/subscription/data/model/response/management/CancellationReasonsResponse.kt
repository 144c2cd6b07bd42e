/*
 * Bundles a list of CancellationReason entries with the main, feedback and two button texts
 * returned alongside them.
 */
package com.dorvano.subscription.data.model.response.management

import com.dorvano.commonlibrary.data.response.ResponseModel

data class CancellationReasonsResponse(
    val cancellationReasons: List<CancellationReason>,
    val mainText: String,
    val feedbackText: String,
    val negativeButton: String,
    val positiveButton: String
) : ResponseModel
