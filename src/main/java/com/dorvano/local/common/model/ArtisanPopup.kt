/*
 * Pairs a popup with the listener that handles its dialog buttons, so the two travel together.
 */
package com.dorvano.local.common.model

import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.util.dialog.GetirDialogButtonListener

data class ArtisanPopup(
    val popup: Popup,
    val getirDialogButtonListener: GetirDialogButtonListener
)
