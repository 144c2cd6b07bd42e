/*
 * Holds five strings describing a home recommendation segment; @Parcelize generates the Parcelable
 * implementation so instances can travel in Android bundles.
 */
package com.dorvano.core.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketHomeRecommendationSegmentModel(
        val dblId: String,
        val dblName: String,
        val modelVersion: String,
        val modelName: String,
        val placement: String
) : Parcelable
