/*
 * Pairs a nullable applicant model with optional reject and accept callbacks that take that model,
 * plus a navigate callback taking an Int.
 */
package com.dorvano.getirjobs.domain.model.billboard.applicant

data class JobsApplicantItem(
    var data: JobsApplicantUIModel?,
    var rejectAction: ((JobsApplicantUIModel) -> Unit)?,
    var acceptAction: ((JobsApplicantUIModel) -> Unit)?,
    var navigateAction: ((Int) -> Unit)?
)
