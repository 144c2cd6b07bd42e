/*
 * Callback that hands over text typed into a dialog, plus that dialog.
 */
package com.dorvano.getirtaxi.util.dialog

import androidx.fragment.app.DialogFragment

interface TaxiInputDialogButtonListener {
    fun onInputConfirmed(inputText: String, dialog: DialogFragment)
}
