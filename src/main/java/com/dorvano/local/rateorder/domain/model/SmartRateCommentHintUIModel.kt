/*
 * Holds a rating comment hint as literal text or a string resource, with its rate type and star
 * values.
 */
package com.dorvano.local.rateorder.domain.model

import androidx.annotation.StringRes

import com.dorvano.commonlibrary.domain.model.UIModel

data class SmartRateCommentHintUIModel(
    val text: String? = null,
    @StringRes
    val stringId: Int? = null,
    val rateType: Int,
    val stars: List<Int>
) : UIModel
