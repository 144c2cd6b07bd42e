/*
 * Lists the home screen's bottom-panel states as objects of one sealed interface, so a `when` over
 * them can be exhaustive without an else branch.
 */
package com.dorvano.getirmoov.feature.home.event

/**
 * None of the nine cases carries data, so each is a single shared instance compared by identity.
 */
sealed interface MoovHomeBottomViewEvent {
    data object Empty : MoovHomeBottomViewEvent
    data object VehicleCollection : MoovHomeBottomViewEvent
    data object VehicleCollectionNoResult : MoovHomeBottomViewEvent
    data object VehicleDetailBottomSheet : MoovHomeBottomViewEvent
    data object VehicleFilter : MoovHomeBottomViewEvent
    data object OnRent : MoovHomeBottomViewEvent
    data object PreRent : MoovHomeBottomViewEvent
    data object OpportunityZoneDetail : MoovHomeBottomViewEvent
    data object PlaceDetail : MoovHomeBottomViewEvent
}
