/*
 * Immutable message entry with optional icon, title and description, each defaulting to null.
 */
package com.dorvano.food.restaurantdetail.common.model

data class BottomSheetMessage(val icon: String? = null, val title: String? = null, val description: String? = null)
