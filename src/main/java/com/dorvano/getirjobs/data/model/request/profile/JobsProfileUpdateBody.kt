/*
 * Holds optional profile values as nullable fields, with driving license ids kept as a list.
 */
package com.dorvano.getirjobs.data.model.request.profile

data class JobsProfileUpdateBody(
    val cityId: Int?,
    val drivingLicenseIds: List<Int>?,
    val educationStatusId: Int?,
    val fullName: String?,
    val genderOptionId: Int?,
    val militaryStatusId: Int?
)
