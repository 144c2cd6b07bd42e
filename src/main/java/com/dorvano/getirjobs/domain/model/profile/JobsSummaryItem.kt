/*
 * Wraps one nullable string, defaulting to null, as a UiModel.
 */
package com.dorvano.getirjobs.domain.model.profile

import androidx.annotation.Keep
import com.dorvano.core.ui.model.UiModel

@Keep
data class JobsSummaryItem(var result: String? = null): UiModel
