/*
 * Bundles optional display values for one date detail entry, and each field defaults to null.
 */
package com.dorvano.finance.gfloans.prensentation.components

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.AnnotatedString
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfloans.domain.model.loan.CalendarModel

/**
 * Marked immutable so Compose can skip recomposing when an equal instance is passed again.
 */
@Immutable
data class DateDetailUiItem(
    val title: String? = null,
    val subtitle: String? = null,
    val description: AnnotatedString? = null,
    val buttonTitle: TextWrapper? = null,
    val infoText: TextWrapper? = null,
    val calendarModel: CalendarModel? = null
)
