/*
 * Carries nullable header data for a profile tab: name, city-and-education text, photo URL and a
 * percentage.
 */
package com.dorvano.getirjobs.domain.model.profile

import com.dorvano.core.ui.model.UiModel

data class JobsProfileTabSummaryUIModel(
    var fullName: String?,
    var cityAndEducation: String?,
    var photoURL: String?,
    var percentage: Int?
) : UiModel
