/*
 * Shows a bottom sheet where the user picks a delivery time slot under date tabs, with an optional
 * deliver-now row. newInstance applies any preselected slot to the order model and stores it, plus
 * a source code, in the fragment arguments. readArguments restores both, and setupViews binds the
 * views from them. Slot taps come back from the adapter to onSlotSelected, which updates a working
 * copy of the order. Approve sends that copy's day sections to the listener lambda and closes the
 * sheet.
 */
package com.dorvano.water.temp.ui.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dorvano.water.core.ui.base.BaseBottomSheetFragment
import com.dorvano.water.temp.R
import com.dorvano.water.temp.databinding.FragmentSlottedDeliveryBinding
import com.dorvano.water.temp.domain.model.checkout.ScheduledDaySectionUIModel
import com.dorvano.water.temp.domain.model.checkout.ScheduledOrderOptionsUIModel
import com.dorvano.water.temp.domain.model.checkout.ScheduledOrderUIModel
import com.dorvano.water.temp.domain.model.checkout.ScheduledOrderUIModel.Companion.updateSelectedTimeSection
import com.dorvano.water.temp.domain.model.checkout.TimeSectionUIModel
import com.dorvano.water.temp.ui.adapter.SlottedDeliveryAdapter
import com.zaltario.extensions.setBackgroundTintWithDefault
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class SlottedDeliveryBottomSheet :
    BaseBottomSheetFragment<FragmentSlottedDeliveryBinding>(FragmentSlottedDeliveryBinding::inflate),
    SlottedDeliveryAdapter.SlotSelectListener {

    companion object {
        /**
         * The optional time section is merged into the order model before it is parceled, so
         * readArguments reads it back as selectedTimeSlot. The listener is assigned to a plain
         * field, not to the arguments bundle.
         */
        fun newInstance(
            scheduledOrderUIModel: ScheduledOrderUIModel,
            timeSectionUIModel: TimeSectionUIModel? = null,
            source: Int,
            listener: (SlottedDeliveryListener) -> Unit = {}
        ): SlottedDeliveryBottomSheet {
            val bottomSheet = SlottedDeliveryBottomSheet()
            bottomSheet.listener = listener
            bottomSheet.arguments = Bundle().apply {
                putParcelable(
                    "ARG_SCHEDULED_ORDER",
                    scheduledOrderUIModel.updateSelectedTimeSection(
                        timeSectionUIModel
                    )
                )
                putInt("ARG_SOURCE", source)
            }
            return bottomSheet
        }
    }

    /**
     * Starts at 804, but readArguments overwrites it whenever arguments exist; Bundle.getInt
     * yields 0 if the key is absent.
     */
    private var source = 804
    private lateinit var scheduledOrder: ScheduledOrderUIModel
    private var selectedTimeSection: TimeSectionUIModel? = null
    /**
     * Passing this as the select listener routes every slot tap from the adapter into
     * onSlotSelected.
     */
    private val slotAdapter: SlottedDeliveryAdapter = SlottedDeliveryAdapter(this)

    var listener: (SlottedDeliveryListener) -> Unit = {}

    override fun readArguments() {
        super.readArguments()
        arguments?.let {
            source = it.getInt("ARG_SOURCE")
        }

        val scheduledOrderUIModel =
            arguments?.getParcelable<ScheduledOrderUIModel>("ARG_SCHEDULED_ORDER")
        if (scheduledOrderUIModel != null) {
            scheduledOrder = scheduledOrderUIModel
            selectedTimeSection = scheduledOrderUIModel.selectedTimeSlot
        } else {
            // Without a parceled order the sheet closes itself instead of binding views.
            dismiss()
        }
    }

    override fun setupViews() {
        super.setupViews()
        with(binding) {
            // Fires each time setupViews runs, before any view is bound.
            listener.invoke(SlottedDeliveryListener.OnScreenViewed)
            textTitle.text = scheduledOrder.title
            textDescription.text = scheduledOrder.description
            imageClose.setOnClickListener { onCloseClicked() }
            recyclerSlotted.adapter = slotAdapter
            recyclerSlotted.itemAnimator = null
            bindDeliverNowOption(scheduledOrder.deliveryNowOption)
            val orderedDateTabs = scheduledOrder.slottedDateTabs

            viewDateTabs.setTabs(
                orderedDateTabs,
                scheduledOrder.selectedDateTabId
            )

            val selectedDateTabId = scheduledOrder.selectedDateTabId.orEmpty()
            showTimeSections(scheduledOrder.getTimeSections(selectedDateTabId))
            setupBottomButtons()
            // The listener is attached after the first tab's slots are shown. The position
            // argument is converted but onTabSelected ignores it.
            viewDateTabs.onTabSelectedListener = { s, i -> onTabSelected(s, i.toInt()) }
        }
    }

    private fun updateApproveButton() {
        with(binding) {
            // A local copy of the mutable property allows a smart cast to non-null inside the
            // branch.
            val selectedTimeSection = selectedTimeSection
            if (selectedTimeSection != null) {
                buttonApprove.isEnabled = true
                buttonApprove.setBackgroundTintWithDefault(
                    null,
                    R.attr.colorPrimary
                )
            } else {
                buttonApprove.isEnabled = false
                buttonApprove.setBackgroundTintWithDefault(null, R.attr.colorOnSurfaceLight)
            }
        }
    }

    private fun setupBottomButtons() {
        with(binding) {
            // The cancel and approve buttons appear only for source 813. For other sources, a slot
            // selection changes only local state and never reaches the listener.
            constraintBottomButtons.visibility =
                if (source == 813) View.VISIBLE else View.GONE
            updateApproveButton()
            buttonCancel.setOnClickListener { onCancelClicked() }
            buttonApprove.setOnClickListener { onApproveClicked() }
        }
    }

    private fun onApproveClicked() {
        // Sends the day sections of the working order, which carry the selection applied in
        // onSlotSelected, rather than the selected section alone.
        listener.invoke(SlottedDeliveryListener.OnSlotSelected(daySections = scheduledOrder.daySections))
        dismiss()
    }

    private fun onCancelClicked() {
        dismiss()
    }

    private fun onCloseClicked() {
        dismiss()
    }

    private fun onTabSelected(tabId: String, position: Int) {
        showTimeSections(scheduledOrder.getTimeSections(tabId))
    }

    private fun bindDeliverNowOption(option: ScheduledOrderOptionsUIModel?) {
        with(binding) {
            // The row needs a non-null option with non-empty text. Even then the row itself shows
            // only for source 804, while the separator is shown for any source.
            if (option != null && option.text.isNotEmpty()) {
                with(layoutDeliverNowSlot) {
                    textDeliverySlotTitle.text = option.text
                    textDeliverySlotTime.text = option.estimatedDeliveryDuration
                    root.visibility =
                        if (source == 804) View.VISIBLE else View.GONE
                }
                viewDeliverNowSeparator.setVisible()
            } else {
                layoutDeliverNowSlot.root.setGone()
                viewDeliverNowSeparator.setGone()
            }
        }
    }

    private fun showTimeSections(timeSections: List<TimeSectionUIModel>) {
        // Two columns once there are more than six slots
        val columnSize = if (timeSections.size > 6) {
            2
        } else {
            1
        }
        // A new GridLayoutManager is installed on every call, so switching tabs can change the
        // column count: 7 slots give 2 columns, 6 give 1.
        binding.recyclerSlotted.layoutManager =
            GridLayoutManager(binding.root.context, columnSize)
        slotAdapter.submitList(timeSections)
    }

    override fun onSlotSelected(timeSectionUIModel: TimeSectionUIModel) {
        // Reassigning the order keeps the selection in the model, so later tab switches and
        // approve read the updated day sections.
        this.scheduledOrder =
            scheduledOrder.updateSelectedTimeSection(timeSectionUIModel)
        this.selectedTimeSection = timeSectionUIModel
        updateApproveButton()
    }

    /**
     * These are the events passed to the listener lambda: OnScreenViewed when views are set up,
     * and OnSlotSelected on approve.
     */
    sealed interface SlottedDeliveryListener {
        data class OnSlotSelected(val daySections: List<ScheduledDaySectionUIModel>) :
            SlottedDeliveryListener

        data object OnScreenViewed : SlottedDeliveryListener
    }
}
