/*
 * Carries the value, title and description of one profile status entry as a UIModel.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel

data class MoovHomeProfileStatusUiModelItem(
    val value: String,
    val title: String,
    val description: String
) : UIModel
