/*
 * Parcelable view data for one menu entry, where every field may be null.
 */
package com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata

import android.net.Uri
import android.os.Parcelable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so each property type must itself be parcelable.
 */
@Parcelize
data class ThreeDotMenuItem(
    val icon: ImageWrapper?,
    val label: TextWrapper?,
    val deeplink: List<Uri>?,
    val isThreeDot: Boolean?,
) : Parcelable
