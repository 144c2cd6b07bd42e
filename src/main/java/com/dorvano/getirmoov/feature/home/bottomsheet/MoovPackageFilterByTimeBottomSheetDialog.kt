/*
 * Shows a bottom sheet where the user picks a usage time on a number picker and then confirms or
 * cancels. It shares an activity-scoped view model with other screens. A DataLoaded event fills
 * the picker, each picker change writes the selected index to the view model, and the OK button
 * reads that index back to track, select and confirm the usage time. Both buttons and a
 * HideBottomSheet event hide the sheet through the behavior captured in onCreateDialog.
 */
package com.dorvano.getirmoov.feature.home.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.databinding.LayoutMoovPackageTimeFilterBottomSheetBinding
import com.dorvano.getirmoov.domain.model.rental.MoovAdvantageousPackagePageUIModel
import com.dorvano.getirmoov.feature.home.event.MoovPackageTimeFilterEvent
import com.dorvano.getirmoov.feature.main.MoovHomeSharedViewModel
import com.dorvano.getirmoov.feature.rental.advantageouspackage.event.MoovAdvantageousPackageEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class MoovPackageFilterByTimeBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateDialog; every use goes through ?., so a hide request made before then
     * does nothing.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: LayoutMoovPackageTimeFilterBottomSheetBinding? = null

    private val sharedViewModel: MoovHomeSharedViewModel by activityViewModels()

    private fun applyDimming() {
        val binding = getBinding()
        binding.filterNumberPickerItemShadow.alpha = 0.2f
    }

    /**
     * Throws NullPointerException when called while no view exists.
     */
    fun getBinding(): LayoutMoovPackageTimeFilterBottomSheetBinding = binding!!

    fun bindPageInfo(
        pageInfo: MoovAdvantageousPackagePageUIModel,
    ) {
        val binding = getBinding()
        val numberPicker = binding.filterNumberPicker
        numberPicker.minValue = 0
        val filterItems = pageInfo.usageTimes
        // Null text entries stay null in the titles array; a null usageTimes list gives a null
        // array.
        val itemTitles = filterItems?.map { it?.text }?.toTypedArray()
        numberPicker.displayedValues = itemTitles
        // The highest index is the list size minus one, so three usage times give the range 0..2;
        // a null list gives 0.
        numberPicker.maxValue = pageInfo.usageTimes?.let { it.size - 1 } ?: 0
        // Starts the picker on the index already held in the view model, so reopening the sheet
        // keeps the earlier choice.
        numberPicker.setValue(sharedViewModel.selectedUsageTimeIndex())
        numberPicker.wrapSelectorWheel = false
        // Keeps the picker's inner text field from taking focus, so no keyboard opens.
        numberPicker.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        // The index is written to the view model on every change, before OK is pressed; cancelling
        // does not undo it.
        numberPicker.setOnValueChangedListener { _, _, newVal ->
            onPickerValueChanged(newVal)
        }
        binding.okButton.setText(pageInfo.bottomSheetPositiveButtonText)
        binding.cancelButton.setText(pageInfo.bottomSheetNegativeButtonText)
        binding.okButton.setOnClickListener { view ->
            onPositiveButtonClicked(pageInfo, view)
        }
        binding.cancelButton.setOnClickListener { view ->
            onNegativeButtonClicked(view)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetBehavior = bottomSheetDialog.behavior
        return dialog
    }

    override fun getTheme(): Int {
        return R.style.GABottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The dialog attaches the root view itself, so it is not attached to the container here.
        binding = LayoutMoovPackageTimeFilterBottomSheetBinding.inflate(inflater, container, false)
        return getBinding().getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = getDialog()
        if (dialog != null) {
            // A tap outside the sheet dismisses the dialog.
            dialog.setCanceledOnTouchOutside(true)
        }
        initObservers()
        applyDimming()
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // Tied to the fragment lifecycle rather than the view lifecycle, so collection
            // restarts each time the fragment reaches CREATED.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                sharedViewModel.advantageousPackageEvent.collect { event ->
                    if (event is MoovAdvantageousPackageEvent.DataLoaded) {
                        bindPageInfo(event.pageInfo)
                    }
                }
            }
        }
        // Failures in this collector are only printed rather than crashing the app.
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedViewModel.packageTimeFilterEvent.collect { event ->
                    if (event == MoovPackageTimeFilterEvent.HideBottomSheet) {
                        // Moving the sheet to STATE_HIDDEN lets BottomSheetDialog dismiss itself.
                        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): MoovPackageFilterByTimeBottomSheetDialog {
            return MoovPackageFilterByTimeBottomSheetDialog()
        }

        /**
         * Declared as extensions inside the companion, so they can reach the dialog's private
         * members.
         */
        fun MoovPackageFilterByTimeBottomSheetDialog.onPickerValueChanged(
            newValue: Int,
        ) {
            sharedViewModel.updateSelectedIndex(newValue)
        }

        fun MoovPackageFilterByTimeBottomSheetDialog.onPositiveButtonClicked(
            model: MoovAdvantageousPackagePageUIModel,
            view: View,
        ) {
            // Indexes usageTimes with the stored index; a null list gives a null selection, which
            // is tracked under an empty key.
            val selectedUsageTime = model.usageTimes?.get(sharedViewModel.selectedUsageTimeIndex())
            sharedViewModel.trackPackageSelection(
                selectedUsageTime?.key.orEmpty(),
                MoovHomeSharedViewModel.MoovPackageSelectionSourceType.PACKAGES_BY_TAB.sourceName(),
            )
            // The choice is selected and confirmed before the sheet hides, so observers get the
            // new value first.
            sharedViewModel.selectUsageTime(selectedUsageTime, needSendLogs = true)
            sharedViewModel.confirmSelection()
            bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
        }

        fun MoovPackageFilterByTimeBottomSheetDialog.onNegativeButtonClicked(view: View) {
            // Only hides the sheet; the view model keeps whatever index the picker last wrote.
            bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
        }
    }
}
