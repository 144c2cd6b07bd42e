/*
 * Groups three optional toast payloads, for a note being added, door drop-off and not ringing the
 * bell; any may be null.
 */
package com.dorvano.market.api.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class Toasts(
    @SerializedName("noteAdded")
    val noteAdded: NoteAdded?,
    @SerializedName("dropOffAtDoor")
    val dropOffAtDoor: DropOffAtDoor?,
    @SerializedName("doNotRingBell")
    val doNotRingBell: DoNotRingBell?
)
