/*
 * Holds the integer test value that selects the new badge palette.
 */
package com.dorvano.market.feature.basket.abtest.badge

object BasketBadgeColor {
    const val COLOR_NEW = 2
}
