/*
 * Holds a title, subtitle and toggle state, each of which may be null.
 */
package com.dorvano.finance.gfcards.domain.model.masterpass

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class SaveToMasterPassModel(
        val title: String?,
        val subtitle: String?,
        val isToggleOn: Boolean?
) : Parcelable
