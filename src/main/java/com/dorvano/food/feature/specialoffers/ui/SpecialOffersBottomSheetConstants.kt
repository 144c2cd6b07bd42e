package com.dorvano.food.feature.specialoffers.ui

/**
 * Constants for SpecialOffersBottomSheet component
 */
object SpecialOffersBottomSheetConstants {

} // SpecialOffersBottomSheetConstants
