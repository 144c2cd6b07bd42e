/*
 * Shows GFTotalBalanceView inside a bottom sheet dialog, passing it the given data. The view's OK
 * button closes the sheet, and its currency changes go out through onCurrencyClicked as a String.
 */
package com.dorvano.finance.gfacc.account.ui.accountdashboard.screen.components.totalbalance

import android.content.Context
import android.os.Bundle

import com.dorvano.finance.gfacc.account.domain.model.accountdashboard.GFAllAssetsViewData
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog

class GFAllAssetsDialog(
    context: Context,
    private val data: GFAllAssetsViewData,
    val onCurrencyClicked: ((String) -> Unit)? = null,
) : BaseBottomSheetDialog(context) {

    override val collapsedHeightRatio: Double = 0.97

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Compose content is set after super.onCreate, so the base sheet is set up before the
        // view is attached.
        setComposeContentView {
            GFTotalBalanceView(
                data = data,
                onOkButtonClicked = { dismiss() },
                onCurrencyChangedLambda = onCurrencyClicked
            )
        }
        // A tap outside the sheet also closes it, besides the OK button.
        setCanceledOnTouchOutside(true)
    }

    companion object
}
