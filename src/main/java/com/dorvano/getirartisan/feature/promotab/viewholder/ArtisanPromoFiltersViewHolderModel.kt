/*
 * Wraps a list of ArtisanPromoFilterModel filters as one data-class value.
 */
package com.dorvano.getirartisan.feature.promotab.viewholder

data class ArtisanPromoFiltersViewHolderModel(val filters: List<ArtisanPromoFilterModel>)
