/*
 * Holds one row of a profile summary: an integer type, plus an optional title and optional item
 * lists that stay null unless set.
 */
package com.dorvano.getirjobs.domain.model.profile

import com.dorvano.core.ui.model.UiModel

data class JobsProfileSummaryItemUIModel(
    val type: Int,
    var title: String? = null,
    var languages: List<JobsLanguageItem>? = null,
    var certificates: List<JobsCertificateItem>? = null,
    var abilities: List<JobsSkillItem>? = null,
    var documents: List<JobsResumeItem>? = null,
    var experiences: List<JobsExperienceItem>? = null,
    var schools: List<JobsEducationItem>? = null
) : UiModel
