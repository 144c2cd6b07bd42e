/*
 * Holds an optional dialog, read by Gson from the JSON key "popup", and the names of fields that
 * cannot be edited.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.business.DialogBO
import com.google.gson.annotations.SerializedName

data class PreAddressEditResponseModelData(
    @SerializedName("popup")
    val popUp: DialogBO? = null,
    val nonEditableFields: List<String>? = listOf()
)
