/*
 * Holds two live support flags, one for home and one for profile.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel

data class MoovLiveSupportConfigUIModel(
    val isLiveSupportHome: Boolean,
    val isLiveSupportProfile: Boolean
) : UIModel
