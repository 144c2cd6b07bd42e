/*
 * Unlike the other models here, it does not implement ResponseModel; it holds an icon URL, a slug
 * and text.
 */
package com.dorvano.getirmoov.data.model.response.home

data class MoovVehicleFilterSubRule(
    val iconUrl: String?,
    val slug: String?,
    val text: String?
)
