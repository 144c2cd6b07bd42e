/*
 * Holds one place entry: id, text fields, type, lat/lon coordinates, circle flag and working-hours
 * data; every field is nullable, so readers must handle null.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.data.response.ResponseModel

data class MoovPlacesItemResponse(
    val id: Int?,
    val title: String?,
    val description: String?,
    val type: String?,
    val lat: Double?,
    val lon: Double?,
    val hasCircle: Boolean?,
    val workingHoursInfo: String?,
    val workingRange: Int?
) : ResponseModel
