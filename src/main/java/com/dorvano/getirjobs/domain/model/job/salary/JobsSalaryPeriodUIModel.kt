/*
 * Holds a salary period's optional numeric id and display name.
 */
package com.dorvano.getirjobs.domain.model.job.salary

import com.dorvano.core.ui.model.UiModel

data class JobsSalaryPeriodUIModel(
    val id: Int?,
    val name: String?
) : UiModel
