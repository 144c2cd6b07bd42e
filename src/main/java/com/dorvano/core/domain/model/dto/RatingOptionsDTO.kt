/*
 * Wraps a list of rating options in a Parcelable whose implementation @Parcelize generates.
 */
package com.dorvano.core.domain.model.dto

import android.os.Parcelable

import com.dorvano.core.domain.model.business.GetirMergeRatingOptionsBO

import kotlinx.parcelize.Parcelize

@Parcelize
data class RatingOptionsDTO(val ratingOptionsBO: List<GetirMergeRatingOptionsBO>) : Parcelable
