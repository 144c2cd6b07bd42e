/*
 * Nullable type code, text and icon for one display entry.
 */
package com.dorvano.getirartisan.domain.model.business

import com.dorvano.commonlibrary.domain.model.UIModel

data class DisplayType(
    val type: Int?,
    val text: String?,
    val icon: String?,
) : UIModel
