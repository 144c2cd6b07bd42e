/*
 * Two nullable flags, canBeRated and skipped, for skipping a water order's rating.
 */
package com.dorvano.getirwater.data.model.rate

data class SkipRatingWaterOrderData(
    val canBeRated: Boolean?,
    val skipped: Boolean?
)
