/*
 * Holds nullable text and value strings as a UIModel, without Parcelable support.
 */
package com.dorvano.getirartisan.domain.model.business

import com.dorvano.commonlibrary.domain.model.UIModel

data class MinBasketSize(
    val text: String?,
    val value: String?
): UIModel
