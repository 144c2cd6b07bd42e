/*
 * Defines a badge palette: four colors resolved through a Context plus a checkmark drawable
 * resource id.
 */
package com.dorvano.market.feature.basket.abtest.badge

import android.content.Context

interface BasketBadgeColorVariant {
    fun getFillColor(context: Context):Int
    fun getStrokeColor(context: Context):Int
    fun getTextColor(context: Context):Int
    fun getIconColor(context: Context):Int
    fun getCheckmarkRes():Int
}
