package com.dorvano.table.model

/**
 * Represents a cuisine type with its unique identifier and selection state
 */
data class Cuisine(
    val id: String,
    val referenceId: String,
    val name: String,
    val imageUrl: String,
    val isSelected: Boolean,
) {
    /**
     * The empty companion gives Cuisine.Companion extension functions a receiver.
     */
    companion object
}
