/*
 * Parcelable report category with a selection flag plus optional id, name and event name.
 */
package com.dorvano.food.feature.report.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportCategory(
	var isSelected: Boolean = false,
	var id: String? = null,
	var name: String? = null,
	var eventName : String? = null
) : Parcelable
