/*
 * Pairs a non-null title and description as one UI model.
 */
package com.dorvano.water.temp.domain.model.product

import com.dorvano.commonlibrary.domain.model.UIModel

data class ScheduledWalkthroughUIModel(
    val title: String,
    val description: String
) : UIModel
