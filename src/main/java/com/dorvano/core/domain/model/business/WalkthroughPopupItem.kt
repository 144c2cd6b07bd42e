/*
 * Holds a nullable title and description for a walkthrough popup, passable as a Parcelable.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WalkthroughPopupItem(
    val title: String?,
    val description: String?
) : Parcelable
