/*
 * Describes one image label by index, key, text, icons, information text and a nullable required
 * flag.
 */
package com.dorvano.getirmoov.data.model.response.rental

data class MoovImageLabel(
    val index: Int?,
    val key: String?,
    val text: String?,
    val icon: String?,
    val required: Boolean?,
    val information: String?,
    val informationIcon: String?
)
