/*
 * Text-change events for the last-location form, where each case carries the new string for one
 * field.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.vehicledetail.composable

sealed interface LastLocationEvent {
    class OnFloorOrColorChange(val value: String) : LastLocationEvent
    class OnColonChange(val value: String) : LastLocationEvent
    class OnDirectionChange(val value: String) : LastLocationEvent
    class OnMallDescriptionChange(val value: String) : LastLocationEvent
}
