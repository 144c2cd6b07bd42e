/*
 * Parcelable, immutable error model that carries a nullable code and message to the UI.
 */
package com.dorvano.finance.gfbnpl.core

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class BNPLErrorModel(val code: String?, val message: String?) : Parcelable
