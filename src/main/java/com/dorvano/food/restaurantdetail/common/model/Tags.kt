/*
 * Tag display data: icon, optional text, three color strings and optional info.
 */
package com.dorvano.food.restaurantdetail.common.model

data class Tags(
    val icon: TagIcon,
    val text: String?,
    val textColor: String,
    val backgroundColor: String,
    val borderColor: String,
    val infoData: TagInfoData?,
)
