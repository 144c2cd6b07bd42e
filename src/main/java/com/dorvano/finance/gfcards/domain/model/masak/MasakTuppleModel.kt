/*
 * Parcelable wrapper around an optional map from string keys to string lists.
 */
package com.dorvano.finance.gfcards.domain.model.masak

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class MasakTuppleModel(
    val saveMasakTupleMap: Map<String, List<String>>? = null,
) : Parcelable
