/*
 * Read-only user display data typed as UiModel; every field is nullable, and fullName is stored
 * apart from firstName and lastName.
 */
package com.dorvano.getirjobs.domain.model.user

import com.dorvano.core.ui.model.UiModel

data class JobsUserUIModel(
    val id: Int?,
    val avgEmployeePoint :Int?,
    val avgHiringPoint: Int?,
    val firstName: String?,
    val lastName : String?,
    val percentage : Int?,
    val photoURL : String?,
    val fullName : String?) : UiModel
