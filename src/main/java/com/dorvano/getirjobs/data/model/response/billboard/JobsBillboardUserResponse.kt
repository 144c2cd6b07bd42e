/*
 * Minimal user profile nested in an application's post; all fields nullable.
 */
package com.dorvano.getirjobs.data.model.response.billboard

data class JobsBillboardUserResponse(
    val fullName: String?,
    val id: Int?,
    val image: String?
)
