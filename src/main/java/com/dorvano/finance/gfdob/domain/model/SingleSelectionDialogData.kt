/*
 * Parcelable dialog settings: a title, the selectable entries and a search flag; selection state
 * lives in the entries, which the extension functions mutate.
 */
package com.dorvano.finance.gfdob.domain.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfcore.extensions.emptyString
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class SingleSelectionDialogData(
    val title: String = String.emptyString,
    val bankCodeValues: List<BankCodeValueModel> = emptyList(),
    val isSearchable: Boolean = false
) : Parcelable
