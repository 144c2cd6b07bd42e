/*
 * Holds optional title and button texts, read from the JSON keys titleText and buttonText.
 */
package com.dorvano.getirfood.domain.model.business

import com.google.gson.annotations.SerializedName

data class FilterAndSearchInfoTextBO(

    @SerializedName("titleText")
    val titleText: String? = null,

    @SerializedName("buttonText")
    val buttonText: String? = null

)
