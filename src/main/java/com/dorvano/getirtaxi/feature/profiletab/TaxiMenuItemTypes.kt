/*
 * Taxi-only profile menu entries used in TaxiMenuHandler's item list; each nested class fixes an
 * item id, title, icon and starting visibility.
 */
package com.dorvano.getirtaxi.feature.profiletab

import com.dorvano.R
import com.dorvano.profileapi.domain.models.MenuItemTypes

internal sealed class TaxiMenuItemTypes : MenuItemTypes() {

    class MyDonations : MenuItemTypes(
        itemId = R.id.taxi_profile_menu_my_donations,
        titleRes = R.string.profile_donationText,
        iconRes = R.drawable.ic_donation,
        visible = true
    )

    /**
     * Starts visible; for non-anonymous users the handler overwrites its icon URL and badge count.
     */
    class PrevTrips : MenuItemTypes(
        itemId = R.id.taxi_profile_menu_previous_trips,
        titleRes = R.string.profile_myPreviousTripsText,
        iconRes = R.drawable.ic_previous_orders,
        visible = true
    )

    /**
     * Starts hidden, and the handler's loops only ever set it to false.
     */
    class Preferences : MenuItemTypes(
        itemId = R.id.taxi_profile_menu_my_preferences,
        titleRes = R.string.profile_myPreferencesText,
        iconRes = R.drawable.ic_favorite_products,
        visible = false
    )
}
