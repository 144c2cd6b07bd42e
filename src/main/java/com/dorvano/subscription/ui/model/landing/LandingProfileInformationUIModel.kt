/*
 * A profile text block with an optional image; only its visibility can change, and it starts
 * false.
 */
package com.dorvano.subscription.ui.model.landing

import com.dorvano.commonlibrary.domain.model.UIModel

data class LandingProfileInformationUIModel(
        var visibility: Boolean = false,
        val imageURL: String?,
        val description: String,
        val title: String
) : UIModel
