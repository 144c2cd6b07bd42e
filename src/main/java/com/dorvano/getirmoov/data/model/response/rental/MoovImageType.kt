/*
 * Holds one image type entry: its index, key, text and labels.
 */
package com.dorvano.getirmoov.data.model.response.rental

data class MoovImageType(
    val index: Int?,
    val key: String?,
    val text: String?,
    val labels: List<MoovImageLabel>
)
