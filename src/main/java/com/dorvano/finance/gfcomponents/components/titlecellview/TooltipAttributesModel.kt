/*
 * Holds the title, description, icon reference and close-icon visibility for a tooltip as a
 * parcelable value.
 */
package com.dorvano.finance.gfcomponents.components.titlecellview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TooltipAttributesModel(
    val title: String?,
    val description: String?,
    val toolTipIcon: String?,
    val isCancelIconVisible: Boolean?
) : Parcelable
