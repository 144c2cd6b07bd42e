/*
 * Names the stages of the video record screen: preview, recording, stopped, and playback of the
 * video at a given Uri.
 */
package com.dorvano.getirmoov.feature.profiletab.event

import android.net.Uri

sealed class MoovVideoRecordScreenStateEvent {

    data object Preview : MoovVideoRecordScreenStateEvent()
    data object Recording : MoovVideoRecordScreenStateEvent()
    data object Stop : MoovVideoRecordScreenStateEvent()
    data class Player(val videoUri: Uri) : MoovVideoRecordScreenStateEvent()

}
