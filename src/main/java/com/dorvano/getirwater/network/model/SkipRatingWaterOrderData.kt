/*
 * Two nullable flags that tell whether an order can be rated and whether rating was skipped.
 */
package com.dorvano.getirwater.network.model

data class SkipRatingWaterOrderData(
    val canBeRated: Boolean?,
    val skipped: Boolean?
)
