/*
 * Parcelable input for a selection dialog that lists bank code entries; every field has a default,
 * so it can be built with no arguments.
 */
package com.dorvano.finance.gfdob.domain.model

import android.os.Parcelable
import com.dorvano.finance.gfcore.extensions.emptyString
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultipleSelectionDialogData(
    val title: String = String.emptyString,
    val bankCodeValues: List<BankCodeValueModel> = emptyList(),
    val isSearchable: Boolean = false
) : Parcelable
