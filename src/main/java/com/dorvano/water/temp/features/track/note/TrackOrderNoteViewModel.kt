/*
 * Holds the dialog's current note state and the note length limit, and formats the character
 * counter shown under the note.
 */
package com.dorvano.water.temp.features.track.note

import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.water.core.ui.base.BaseWaterViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TrackOrderNoteViewModel @Inject constructor() : BaseWaterViewModel() {

    val maxNoteLength: Int = 250

    var noteState: TrackOrderNoteState = TrackOrderNoteState()


    fun formatCounter(textLength: Int?): String {
        // For example, a length of 42 gives "42/250".
        return "${textLength.orZero()}/${maxNoteLength}"
    }

}
