/*
 * A button's label text and optional action, both nullable.
 */
package com.dorvano.getirartisan.domain.model.business

import com.dorvano.commonlibrary.domain.model.UIModel

data class Button(
    val action: Action?,
    val text: String?
) : UIModel
