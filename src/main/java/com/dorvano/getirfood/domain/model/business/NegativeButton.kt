/*
 * Parcelable holder for an optional button label, null when not given.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class NegativeButton(val text: String? = null) : Parcelable
