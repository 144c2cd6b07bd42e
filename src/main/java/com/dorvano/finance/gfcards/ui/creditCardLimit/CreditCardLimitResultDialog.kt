/*
 * Full-screen dialog that renders CreditCardLimitResultScreen with the given success-page model
 * and optional click callback, and ignores the back button so that press cannot close it.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle

import com.dorvano.finance.gfcards.domain.model.ButtonActionModel
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitSuccessPageModel
import com.dorvano.finance.gfcards.ui.creditCardLimit.screen.CreditCardLimitResultScreen
import com.dorvano.finance.gfcomponents.dialog.BaseFullScreenDialog

class CreditCardLimitResultDialog(
    context: Context,
    private val successPageModel: CreditCardLimitSuccessPageModel,
    private val onClick: ((ButtonActionModel) -> Unit)? = null
) : BaseFullScreenDialog(context = context) {

    /**
     * Without a call to super, back presses do nothing; the annotation suppresses the lint warning
     * about the missing super call.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.setContent {

            CreditCardLimitResultScreen(
                successPageModel = this.successPageModel,
                onClick = this.onClick
            )
        }
    }
}
