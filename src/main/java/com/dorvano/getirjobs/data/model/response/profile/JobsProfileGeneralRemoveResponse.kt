/*
 * The property isSuccess has no SerializedName, so Gson binds it under that name; it is null when
 * absent.
 */
package com.dorvano.getirjobs.data.model.response.profile

data class JobsProfileGeneralRemoveResponse(
    val isSuccess: Boolean?
)
