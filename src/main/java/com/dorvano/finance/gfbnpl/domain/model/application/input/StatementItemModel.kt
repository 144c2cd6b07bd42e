/*
 * Describes one statement day choice that Parcelize makes Parcelable; isSelected has no default,
 * so every construction must pass it.
 */
package com.dorvano.finance.gfbnpl.domain.model.application.input

import android.os.Parcelable
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatementItemModel(
    val key: String? = null,
    val title: TextWrapper? = null,
    val subtitle: TextWrapper? = null,
    val isSelected: Boolean
) : Parcelable
