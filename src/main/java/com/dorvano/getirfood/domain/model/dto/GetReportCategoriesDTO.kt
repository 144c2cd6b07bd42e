/*
 * Carries a list of report categories with a title, two button labels and an event name as a
 * Parcelable; every field is nullable and starts as null.
 */
package com.dorvano.getirfood.domain.model.dto

import android.os.Parcelable
import com.dorvano.getirfood.domain.model.business.ReportCategories
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetReportCategoriesDTO(
    var title: String? = null,
    var feedbackCategories: ArrayList<ReportCategories>? = null,
    var closeButtonTitle: String? = null,
    var positiveButtonTitle: String? = null,
    var eventName: String? = null
) : Parcelable
