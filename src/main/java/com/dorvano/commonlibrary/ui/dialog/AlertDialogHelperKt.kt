/*
 * Shows a dialog, then stretches its window to full screen width.
 */
package com.dorvano.commonlibrary.ui.dialog

import android.app.AlertDialog
import android.view.WindowManager

fun AlertDialog.showFullWidth() {
    show()
    window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
}
