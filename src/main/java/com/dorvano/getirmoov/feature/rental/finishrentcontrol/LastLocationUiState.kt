package com.dorvano.getirmoov.feature.rental.finishrentcontrol

/**
 * Text inputs of the last location step of the finish rent control screen.
 */
data class LastLocationUiState(
    val direction: String = "",
    val mallDescription: String = "",
    val floorOrColor: String = "",
    val colon: String = "",
    val inputType: ParkingLocationType = ParkingLocationType.Unselected,
    val lastDirectionMallDescription: String = "",
    val lastDirectionLocationDescription: String = ""
) {
    /** Description that belongs to the currently selected parking location type. */
    val activeLastDirectionDescription: String
        get() = when (inputType) {
            // With no parking type chosen, the active description is always empty, even if either
            // stored description holds text; both stored values are kept unchanged.
            ParkingLocationType.Unselected -> ""
            ParkingLocationType.StreetParkingLot -> lastDirectionLocationDescription
            ParkingLocationType.AvmParkingLot -> lastDirectionMallDescription
        }
}
