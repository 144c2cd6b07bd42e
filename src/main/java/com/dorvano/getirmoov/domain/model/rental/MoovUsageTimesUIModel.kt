/*
 * Pairs a non-null key with its display text as a UIModel.
 */
package com.dorvano.getirmoov.domain.model.rental

import com.dorvano.commonlibrary.domain.model.UIModel

data class MoovUsageTimesUIModel(
    val key: String,
    val text: String
) : UIModel
