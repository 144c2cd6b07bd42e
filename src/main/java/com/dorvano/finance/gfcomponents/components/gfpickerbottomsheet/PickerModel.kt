/*
 * Holds one picker entry's display values and payload: an optional icon, a plain or annotated
 * title, a styled description and subtitle, an untyped payload and three flags, all defaulted.
 */
package com.dorvano.finance.gfcomponents.components.gfpickerbottomsheet

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

import com.dorvano.finance.gfcore.wrapper.ImageWrapper

/**
 * As a data class, two entries with equal fields compare equal.
 */
data class PickerModel(
    val iconUrl: ImageWrapper? = null,
    val data: Any? = null,
    val title: Pair<String, TextStyle>? = null,
    val annotatedTitle: AnnotatedString? = null,
    val description: Pair<String, TextStyle>? = null,
    val hasRightIcon: Boolean = false,
    val checkBadge: Boolean = false,
    val subTitleKey: Pair<String, TextStyle>? = null,
    val subTitleParam: String? = null,
    val isMerge: Boolean = true
)
