/*
 * Both buttons close the add-campaign dialog the same way: hide the keyboard, then dismiss it. The
 * errorAction value is never read.
 */
package com.dorvano.getirtaxi.feature.promo

import androidx.fragment.app.DialogFragment
import com.dorvano.getirtaxi.common.extensions.hideKeyboard
import com.dorvano.getirtaxi.util.dialog.TaxiDialogButtonListener

class AddNewCampaignDialogListener : TaxiDialogButtonListener {

    override fun onPositiveButtonClicked(errorAction: Int?, dialog: DialogFragment) {
        dialog.hideKeyboard()
        dialog.dismiss()
    }

    override fun onNegativeButtonClicked(errorAction: Int?, dialog: DialogFragment) {
        dialog.hideKeyboard()
        dialog.dismiss()
    }

}
