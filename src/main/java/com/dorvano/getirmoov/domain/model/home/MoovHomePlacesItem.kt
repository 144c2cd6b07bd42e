/*
 * Describes one places entry by type, with both flags defaulting to false.
 */
package com.dorvano.getirmoov.domain.model.home

data class MoovHomePlacesItem(
    val isSelected: Boolean = false,
    val itemType: String,
    val isMandatory: Boolean = false
)
