/*
 * Supplies sample LastLocationUiState values to Compose previews so the last-location section can
 * be rendered in several states. The values sequence yields an all-default state, two
 * street-parking states and two mall-parking states. Each filled sample sets the direction,
 * landmark, floor or color and colon fields. The samples live in the companion object, so other
 * previews or tests can reference a single state directly.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.vehicledetail.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.LastLocationUiState
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.ParkingLocationType
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf
import kotlin.text.c0

class LastLocationInfoSectionPreviewProvider : PreviewParameterProvider<LastLocationUiState> {

    /**
     * The custom getter builds a new sequence on each read, but the elements are the same
     * companion instances, and their order here sets the preview order.
     */
    override val values: Sequence<LastLocationUiState>
        get() = sequenceOf(
            empty,
            mainEntranceStreet,
            northSideStreet,
            westEntranceAvm,
            southEntranceAvm
        )

    companion object {
        // Relies on every constructor default of LastLocationUiState.
        val empty = LastLocationUiState()

        val mainEntranceStreet = LastLocationUiState(
            direction = "Main entrance",
            nearbyLandmark = "Near Starbucks",
            floorOrColor = "Blue Zone",
            colon = "A:15",
            selectedParkingLocationType = ParkingLocationType.StreetParkingLot
        )

        // This is the only sample that sets mallNoteDescription, and it pairs that note with
        // street parking.
        val northSideStreet = LastLocationUiState(
            direction = "North side",
            nearbyLandmark = "Street parking area",
            floorOrColor = "Yellow parking zone",
            colon = "A:12",
            selectedParkingLocationType = ParkingLocationType.StreetParkingLot,
            "If you're dropping off in a parking garage or at a shopping mall, please indicate the vehicle's exact location (floor, number, etc.) and leave the ticket in a visible place inside the vehicle.".c0(2),
            mallNoteDescription = "If you're dropping off in a parking garage or at a shopping mall, please indicate the vehicle's exact location (floor, number, etc.) and leave the ticket in a visible place inside the vehicle."
        )

        val westEntranceAvm = LastLocationUiState(
            direction = "West entrance",
            nearbyLandmark = "Mall of Istanbul",
            floorOrColor = "2nd Floor",
            colon = "A:13",
            selectedParkingLocationType = ParkingLocationType.AvmParkingLot
        )

        val southEntranceAvm = LastLocationUiState(
            direction = "South underground entrance",
            nearbyLandmark = "Zorlu Center Premium Shopping Mall",
            floorOrColor = "Underground Level B2",
            colon = "A:14",
            selectedParkingLocationType = ParkingLocationType.AvmParkingLot
        )
    }
}
