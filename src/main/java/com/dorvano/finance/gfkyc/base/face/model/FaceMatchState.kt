/*
 * Two screen states for the face match flow: INITIAL, then CAPTURE.
 */
package com.dorvano.finance.gfkyc.base.face.model

sealed class FaceMatchState {

    data object INITIAL : FaceMatchState()

    data object CAPTURE : FaceMatchState()
}
