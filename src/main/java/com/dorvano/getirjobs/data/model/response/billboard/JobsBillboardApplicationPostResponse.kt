/*
 * Summarises the post nested in an application, pairing its location and distance with a nested
 * user profile.
 */
package com.dorvano.getirjobs.data.model.response.billboard

import com.dorvano.getirjobs.data.model.response.address.JobsLocationResponse

data class JobsBillboardApplicationPostResponse(
    val distance: Int?,
    val id: Int?,
    val location: JobsLocationResponse?,
    val name: String?,
    val type: String?,
    val user: JobsBillboardUserResponse?
)
