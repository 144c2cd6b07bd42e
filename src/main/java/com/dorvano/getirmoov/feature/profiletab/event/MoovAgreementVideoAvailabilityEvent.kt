/*
 * Tells whether a chosen video has a thumbnail. Only VideoAvailable carries the bitmap to show.
 */
package com.dorvano.getirmoov.feature.profiletab.event

import android.graphics.Bitmap

sealed class MoovAgreementVideoAvailabilityEvent {
    data class VideoAvailable(
        val thumbnail: Bitmap,
    ) : MoovAgreementVideoAvailabilityEvent()

    data object VideoUnavailable : MoovAgreementVideoAvailabilityEvent()
    }
