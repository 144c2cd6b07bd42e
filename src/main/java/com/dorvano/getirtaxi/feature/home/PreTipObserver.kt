/*
 * Collects pre-tip events from the view model and drives the bottom-sheet pre-tip switch. Idle
 * hides the switch; PreTipInfoDialog may show it and installs its info, click and uncheck
 * listeners, each capturing the fragment and that event. A click opens the tip update dialog, asks
 * for a card when paying cash, or shows the event's message.
 */
package com.dorvano.getirtaxi.feature.home

import com.dorvano.R
import com.dorvano.databinding.LayoutTaxiBottomSheetBinding
import com.dorvano.getirtaxi.feature.home.event.TaxiHomePaymentOptionsEvent
import com.dorvano.getirtaxi.feature.home.event.TaxiPreTipEvent
import com.dorvano.getirtaxi.ui.dialog.TaximeterInfoBottomSheetDialog
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import kotlinx.coroutines.flow.collect

internal suspend fun TaxiHomeFragment.observePreTipEvents() {
    taxiHomeViewModel.preTipEvents.collect { event ->
        handlePreTipEvent(event)
    }
}

private suspend fun TaxiHomeFragment.handlePreTipEvent(event: TaxiPreTipEvent) {
    when (event) {
        is TaxiPreTipEvent.Idle -> binding.bottomSheetBinding.pretipSwitch.setGone()

        is TaxiPreTipEvent.PreTipInfoDialog -> binding.bottomSheetBinding.run {
            // Inside run, this is the bottom-sheet binding, so the fragment is captured here for
            // the listeners.
            val fragment = this@handlePreTipEvent
            // The switch is only made visible while no trip is active, and it is not hidden on
            // this path.
            if (taxiHomeViewModel.isTripIdle)
                pretipSwitch.setVisible()

            pretipSwitch.infoClickListener = { showPreTipInfoDialog(event, fragment) }

            pretipSwitch.clickListener = { onPreTipSwitchClicked(this, fragment, event) }

            pretipSwitch.uncheckListener = { onPreTipSwitchUnchecked(fragment, this) }
        }
    }
}

private fun showPreTipInfoDialog(event: TaxiPreTipEvent.PreTipInfoDialog, fragment: TaxiHomeFragment) {
    TaximeterInfoBottomSheetDialog.newInstance(event.info, R.drawable.ic_pretip)
        .show(fragment.parentFragmentManager, "TaxiGeneralInfoBottomSheetDialog")
}

private fun onPreTipSwitchClicked(
    binding: LayoutTaxiBottomSheetBinding,
    fragment: TaxiHomeFragment,
    event: TaxiPreTipEvent,
) {
    // Checked with an amount already set means a tip exists, so the update dialog opens and the
    // switch stays checked.
    if (binding.pretipSwitch.isChecked() &&
        fragment.taxiHomeViewModel.preTipAmount != null
    ) {
        fragment.taxiHomeViewModel.showUpdateTipDialog()
        return
    }

    binding.pretipSwitch.unCheck(animate = false)

    if (fragment.taxiHomeViewModel.paymentOptionsEvent is TaxiHomePaymentOptionsEvent.Cash) {
        fragment.taxiHomeViewModel.loadSelectCardDialog()
        return
    }

    (event as TaxiPreTipEvent.PreTipInfoDialog).message?.let { message ->
        fragment.showPreTipDialog(message)
    }
}

private fun onPreTipSwitchUnchecked(
    fragment: TaxiHomeFragment,
    binding: LayoutTaxiBottomSheetBinding
) {
    // Unchecking opens the update dialog and then checks the switch again at once, so the tip is
    // not dropped here.
    fragment.taxiHomeViewModel.showUpdateTipDialog()
    binding.pretipSwitch.check(animate = false)
}
