/*
 * Groups a current level, a total level count and a percentage with lists of message texts, text
 * colors, background colors and icons.
 */
package com.dorvano.local.common.model.uimodel

data class MinArtisanBasketUIModel(
    val currentLevel: Int,
    val totalLevels: Int,
    val percentage: Int,
    val messages: List<String>,
    val textColors: List<String>,
    val backgroundColors: List<String>,
    val icons: List<String>
)
