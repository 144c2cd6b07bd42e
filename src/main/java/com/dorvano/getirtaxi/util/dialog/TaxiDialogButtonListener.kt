/*
 * Receives a dialog's positive, negative and cancel events with an optional error-action code;
 * onCancelled does nothing by default.
 */
package com.dorvano.getirtaxi.util.dialog

import androidx.fragment.app.DialogFragment

interface TaxiDialogButtonListener {
    fun onPositiveButtonClicked(errorAction: Int?, dialog: DialogFragment)
    fun onNegativeButtonClicked(errorAction: Int?, dialog: DialogFragment)
    fun onCancelled(errorAction: Int?) {
    }
}
