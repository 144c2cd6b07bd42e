/*
 * Carries a delivery type's display text and four icon strings, two of them with integer sizes.
 */
package com.dorvano.food.restaurantdetail.common.model

/**
 * tinyIcon and benefitIcon have no height or width fields.
 */
data class DeliveryType(val icon : String, val iconHeight : Int, val iconWidth : Int, val smallIcon : String, val smallIconHeight : Int,
                        val smallIconWidth : Int, val text : String, val tinyIcon : String, val benefitIcon: String)
