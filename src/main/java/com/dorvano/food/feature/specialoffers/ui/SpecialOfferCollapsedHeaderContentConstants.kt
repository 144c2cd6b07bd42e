/*
 * Declares an empty holder object with no constants yet.
 */
package com.dorvano.food.feature.specialoffers.ui

object SpecialOfferCollapsedHeaderContentConstants {
}
