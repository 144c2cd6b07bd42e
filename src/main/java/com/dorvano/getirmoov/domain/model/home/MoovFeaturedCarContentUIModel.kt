/*
 * Wraps a single title string as a UIModel value.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel

data class MoovFeaturedCarContentUIModel(
    val title: String
) : UIModel
