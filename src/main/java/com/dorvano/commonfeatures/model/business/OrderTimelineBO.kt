/*
 * Parcelable order timeline holding mutable stages and selection ids, defaulting to an empty list,
 * zero and null.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderTimelineBO(var stages: ArrayList<OrderTimelineStage> = arrayListOf(), var selectedTimelineStageId: Int = 0, var selectedStageId: Int? = null) : Parcelable
