/*
 * Donation organization parsed by Gson: JSON foundationId fills organizationId, and isSelected is
 * a mutable flag defaulting to false.
 */
package com.dorvano.getirtaxi.data.model.response.donation

import com.google.gson.annotations.SerializedName

data class Organization(
    val description: String?,
    @SerializedName("foundationId")
    val organizationId: Int?,
    val imageUrl: String?,
    val name: String?,
    var isSelected: Boolean = false
)
