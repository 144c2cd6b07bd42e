/*
 * Gson binds the JSON key photoUrl to photoURL, which is null when the response omits it.
 */
package com.dorvano.getirjobs.data.model.response.profile

import com.google.gson.annotations.SerializedName

data class JobsUpdateProfilePictureResponse(
    @SerializedName("photoUrl")
    val photoURL: String?,

)
