package com.dorvano.getirjobs.data.model.request.preference

import com.google.gson.annotations.SerializedName

/**
 * İsim, resim ve cv bilgilerinin görünürlüğü için kullandığımız model
 *
 * -------------------------------------------------------
 * This model holds the visibility of the name, picture and resume
 */
data class JobsPrivacyPreferencesBody(
    @SerializedName("isNameVisible") val nameVisible: Boolean?,
    @SerializedName("isPicVisible") val pictureVisible: Boolean?,
    @SerializedName("isResumeVisible") val resumeVisible: Boolean?
)
