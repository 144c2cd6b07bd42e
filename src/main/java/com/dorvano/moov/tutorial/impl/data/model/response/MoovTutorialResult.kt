/*
 * Holds the tutorial list inside the response data; the list may be null.
 */
package com.dorvano.moov.tutorial.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovTutorialResult(
    @SerializedName("tutorialList") val tutorialList: List<MoovTutorialItemResponse>?
)
