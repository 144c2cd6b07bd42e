/*
 * Shows a credit card limit result dialog and handles its button action by reporting the action
 * type name to an optional tracking callback, performing any deeplink values, and then finishing
 * the activity.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit.screen

import androidx.fragment.app.FragmentActivity
import com.dorvano.finance.gfbase.state.RoutingHandler
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfcards.domain.model.ButtonActionModel
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitSuccessPageModel
import com.dorvano.finance.gfcards.ui.creditCardLimit.CreditCardLimitResultDialog

fun openResultScreen(
    activity: FragmentActivity,
    successPageModel: CreditCardLimitSuccessPageModel,
    sendTrackEvent: ((String?) -> Unit)? = null
) {
    val dialog = CreditCardLimitResultDialog(
        activity, successPageModel
    ) { model ->
        handleResultAction(sendTrackEvent, activity, model)
    }
    dialog.show()
}


private fun handleResultAction(
    function: ((String?) -> Unit)?,
    activity: FragmentActivity,
    buttonActionModel: ButtonActionModel
) {
    // With no callback nothing is tracked, and a missing action type is reported as null.
    function?.invoke(buttonActionModel.messageBoxActionTypeValue?.name)
    val deeplinkValues = buttonActionModel.deeplinkValue
    // The deeplink is skipped unless the activity is a GFBaseActivity, and null entries are
    // dropped first.
    deeplinkValues?.let {
        (activity as? GFBaseActivity)?.performDeepLink(it.filterNotNull())
    }
    // Runs whether or not a deeplink was performed.
    activity.finish()
}
