/*
 * Toast text plus icon, with JSON key iconUrl read into iconURL.
 */
package com.dorvano.getirjobs.data.model.response.core

import com.google.gson.annotations.SerializedName

data class JobsToastResponse(
    val message : String?,
    @SerializedName("iconUrl")
    val iconURL : String
)
