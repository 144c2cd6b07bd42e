/*
 * Pairs optional text with an optional icon URL; either may be null.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel

data class MoovImageWithTextUIModel(
    val text: String?,
    val iconUrl: String?
) : UIModel
