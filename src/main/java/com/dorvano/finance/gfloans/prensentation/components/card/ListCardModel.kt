/*
 * Immutable holder of a list card's display texts. Every field defaults to null, and only the
 * button caption is a plain String rather than styled text.
 */
package com.dorvano.finance.gfloans.prensentation.components.card

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.AnnotatedString

@Immutable
data class ListCardModel(
    val header: AnnotatedString? = null,
    val topRightDescription: AnnotatedString? = null,
    val amountLabel: AnnotatedString? = null,
    val amountValue: AnnotatedString? = null,
    val subtitle: AnnotatedString? = null,
    val buttonText: String? = null,
)
