/*
 * Shows an AlertDialog, then sizes its window to the screen width minus a margin on each side.
 */
package com.dorvano.moov.core.impl

import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.dorvano.moov.core.R

internal fun AlertDialog.showFullWidth() {
    show()
    window?.apply {
        setBackgroundDrawableResource(R.drawable.bg_all_rounded_corners_inset)
        val margin = context.resources.getDimensionPixelSize(R.dimen.spacing_xx_large)
        // For example, a 1080 px screen with a 48 px margin gives 984 px.
        val width = context.resources.displayMetrics.widthPixels - 2 * margin
        setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
