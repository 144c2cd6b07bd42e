/*
 * Gson fills this from JSON, reading the key photoUrl into photoURL; every field is nullable, so
 * missing keys stay null.
 */
package com.dorvano.getirjobs.data.model.response.user

import com.google.gson.annotations.SerializedName

data class JobsUserResponse(

    val averageEmployeePoint: Int?,

    val averageHiringPoint: Int?,

    val firstName: String?,

    val id: Int?,

    val lastName: String?,

    val percentage: Int?,

    @SerializedName("photoUrl")
    val photoURL: String?,
)
