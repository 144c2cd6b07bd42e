/*
 * Contract for a sheet that is shown with a Context, then hidden or dismissed.
 */
package com.dorvano.bottomsheetsapi

import android.content.Context

interface BottomSheetsApi {
    fun show(context: Context)
    fun hide()

    fun dismiss()
}
