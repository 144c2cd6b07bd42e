/*
 * One parcelable timeline stage where id, title and animationId are required, while icons, the
 * active flag and the key default to null.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderTimelineStage(val id: Int, val title: String, var animationId: Int, val courierIconURL: String? = null, var courierIconName: String? = null, var orderStatusStageIcon: String? = null, var isActive: Boolean? = null, val key: String? = null) : Parcelable
