/*
 * Holds the display values for a calendar tile: month and day text and their color strings. Every
 * field is nullable and defaults to null.
 */
package com.dorvano.finance.gfloans.domain.model.loan

import android.os.Parcelable
import javax.annotation.concurrent.Immutable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be passed in Bundles or Intents.
 */
@Immutable
@Parcelize
data class CalendarModel(
    val month: String? = null,
    val monthTextColor: String? = null,
    val backgroundColor: String? = null,
    val day: String? = null,
    val dayTextColor: String? = null
) : Parcelable
