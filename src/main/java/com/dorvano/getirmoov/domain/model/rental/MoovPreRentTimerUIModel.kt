/*
 * Holds a non-null title and message pair exposed as a UIModel.
 */
package com.dorvano.getirmoov.domain.model.rental

import com.dorvano.commonlibrary.domain.model.UIModel

data class MoovPreRentTimerUIModel(
    val title: String,
    val message: String
) : UIModel
