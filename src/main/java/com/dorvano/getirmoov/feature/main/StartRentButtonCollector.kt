/*
 * Applies start-rent button events to the activity's bound button group. Each event can toggle the
 * group's visibility, switch between the per-minute and package-price sub-groups, or set the
 * button's alpha, enabled state and price text. Hiding is delegated to the activity's animated
 * hide.
 */
package com.dorvano.getirmoov.feature.main

import android.view.View
import com.dorvano.getirmoov.feature.home.event.MoovStartRentButtonEvent
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import kotlinx.coroutines.flow.FlowCollector

class StartRentButtonCollector(
    private val activity: MoovHomeActivity
) : FlowCollector<MoovStartRentButtonEvent> {
    override suspend fun emit(value: MoovStartRentButtonEvent) {
        val event = value
        // Any non-zero rentStep drops the event without touching the views.
        if (activity.viewModel.rentStep != 0) {
            return
        }
        activity.mBinding.startRentButtonGroup.apply {
            startRentButton.run {
                when (event) {
                    is MoovStartRentButtonEvent.ButtonActive -> {
                        // ButtonActive always enables the button, whereas ButtonPassive takes
                        // clickability from its event.
                        this@apply.root.setVisible()
                        packagePriceAddedGroup.setGone()
                        minutePriceSelectedGroup.setVisible()
                        this.root.alpha = event.alpha
                        this.root.isEnabled = true
                    }

                    is MoovStartRentButtonEvent.ButtonPassive -> {
                        this@apply.root.setVisible()
                        packagePriceAddedGroup.setGone()
                        minutePriceSelectedGroup.setVisible()
                        this.root.alpha = event.alpha
                        this.root.isEnabled = event.isButtonClickable
                    }

                    is MoovStartRentButtonEvent.ButtonPriceChange -> {
                        // The group's own visibility is not changed here, so the price only
                        // appears if the group is already shown.
                        packagePriceAddedGroup.setVisible()
                        minutePriceSelectedGroup.setGone()
                        priceText.text = event.price
                        this.root.alpha = event.buttonAlpha
                        this.root.isEnabled = true
                    }

                    MoovStartRentButtonEvent.HideButton -> {
                        // The animation is skipped unless the group is VISIBLE, so repeated
                        // HideButton events do nothing once it is hidden.
                        if (this@apply.root.visibility == View.VISIBLE) {
                            activity.hideButtonWithAnimate()
                        }
                    }

                    // Returns to the per-minute view but leaves alpha and group visibility
                    // unchanged.
                    MoovStartRentButtonEvent.HideButtonPrice -> {
                        packagePriceAddedGroup.setGone()
                        minutePriceSelectedGroup.setVisible()
                        this.root.isEnabled = true
                    }

                    // Idle and ButtonClicked need no view change.
                    MoovStartRentButtonEvent.Idle -> {}

                    MoovStartRentButtonEvent.ShowButton -> {
                        this@apply.root.setVisible()
                    }

                    MoovStartRentButtonEvent.ShowButtonPrice -> {
                        minutePriceSelectedGroup.setGone()
                        packagePriceAddedGroup.setVisible()
                        this.root.isEnabled = true
                    }

                    MoovStartRentButtonEvent.ButtonClicked -> {}
                }
            }
        }
    }
}
