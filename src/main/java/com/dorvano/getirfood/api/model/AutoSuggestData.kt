/*
 * Parcelable auto-suggest result: keyword, suggestions, index, model and data versions, and
 * transaction id.
 */
package com.dorvano.getirfood.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoSuggestData(
    val dataVersion: String,
    val indexName: String,
    val indexVersion: Int,
    val keyword: String,
    val modelVersion: String,
    val suggestions: List<Suggestion>,
    val transactionId: String
) : Parcelable
