/*
 * Parcelable holder for an optional map from string keys to lists of strings.
 */
package com.dorvano.finance.gfcommon.masak.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MasakTupleModel(
    val saveMasakTupleMap: Map<String, List<String>>? = null,
) : Parcelable
