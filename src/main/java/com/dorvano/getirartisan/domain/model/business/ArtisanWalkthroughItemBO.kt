/*
 * Immutable, parcelable walkthrough entry whose url, title and description may each be null.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArtisanWalkthroughItemBO(
    val url: String?,
    val title: String?,
    val description: String?
) : Parcelable
