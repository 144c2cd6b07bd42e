/*
 * Shows a bottom sheet listing advantageous packages, lets the user pick one, and confirms the
 * choice through an activity-scoped shared view model. Page data arrives as events collected from
 * the view model, and a DataLoaded event binds the title, description, list and buttons, then
 * expands the sheet. The picked index and price rule are held locally and are only written to the
 * view model when the positive button is pressed. Before each hide request, purchaseConfirmed is
 * refreshed, so the sheet-state callback can tell a confirmed close from a cancellation.
 */
package com.dorvano.getirmoov.feature.home.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.databinding.LayoutMoovAllPackagesBottomSheetBinding
import com.dorvano.getirmoov.domain.model.rental.MoovAdvantageousPackagePageUIModel
import com.dorvano.getirmoov.domain.model.rental.MoovPriceRuleUIModel
import com.dorvano.getirmoov.feature.main.MoovHomeSharedViewModel
import com.dorvano.getirmoov.feature.rental.advantageouspackage.event.MoovAdvantageousPackageEvent
import com.dorvano.getirmoov.ui.adapter.home.MoovAllAdvantagesPackagesAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setHtmlText
import com.zaltario.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoovAllAdvantagesPackagesBottomSheetDialog : Hilt_MoovAllAdvantagesPackagesBottomSheetDialog() {

    /**
     * Scoped to the activity, so the home screen and this dialog share the same selection state
     * and event stream.
     */
    private val sharedViewModel by activityViewModels<MoovHomeSharedViewModel>()
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    private lateinit var allAdvantagesPackagesAdapter: MoovAllAdvantagesPackagesAdapter

    /**
     * Pending choice from the adapter callback; it reaches the view model only in
     * onPositiveButtonClick.
     */
    private var selectedPackageIndex: Int? = null
    private var selectedPriceRule: MoovPriceRuleUIModel? = null
    /**
     * Read by the state callback when the sheet reaches STATE_HIDDEN; each hide path sets it
     * first, so the callback sees the current value.
     */
    private var purchaseConfirmed: Boolean = false

    private var _binding: LayoutMoovAllPackagesBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws.
     */
    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance() = MoovAllAdvantagesPackagesBottomSheetDialog()
    }

    override fun getTheme() = R.style.GABottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Notifies the view model as soon as the dialog is built, before observers start in
        // onViewCreated.
        sharedViewModel.onAllPackagesDialogCreated()
        bottomSheetBehavior = dialog.behavior
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // if the sheet is collapsed by dragging, hide it completely
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // Re-read before forcing HIDDEN, so the HIDDEN branch below decides on the
                    // latest confirmation state.
                    purchaseConfirmed = sharedViewModel.isPackagePurchaseConfirmed()
                    // A drag down to collapsed is turned into a full hide, so the sheet never
                    // rests half-open.
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                }

                // if the sheet is hidden without a confirmed package, reset the selection
                if (newState == BottomSheetBehavior.STATE_HIDDEN && !purchaseConfirmed) {
                    // Reached after a close, cancel, drag or HideBottomSheet event when nothing
                    // was confirmed; after the positive button, purchaseConfirmed is true and this
                    // is skipped.
                    sharedViewModel.onPackageSelectionCancelled()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // No-op
            }
        })
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutMoovAllPackagesBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setCanceledOnTouchOutside(true)

        // Starts from the view model's value, so a purchase confirmed earlier is not treated as
        // cancelled when the sheet closes.
        purchaseConfirmed = sharedViewModel.isPackagePurchaseConfirmed()
        initObservers()
    }

    private fun onCloseClick(view: View) {
        purchaseConfirmed = sharedViewModel.isPackagePurchaseConfirmed()
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun onPackageSelected(
        packageIndex: Int?,
        priceRule: MoovPriceRuleUIModel?,
        labeledItemInformation: String
    ) {
        selectedPackageIndex = packageIndex
        selectedPriceRule = priceRule

        // Any selection reported by the adapter enables confirmation.
        binding.okButton.isEnabled = true
        showItemInformation(itemInformation = labeledItemInformation)
    }

    private fun onPositiveButtonClick(view: View) {
        // Set before the hide request, so the HIDDEN callback does not cancel the selection just
        // pushed to the view model.
        purchaseConfirmed = true
        sharedViewModel.setSelectedPackageIndex(selectedPackageIndex)
        sharedViewModel.setSelectedPriceRule(selectedPriceRule)
        sharedViewModel.onPackageConfirmed()

        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun onNegativeButtonClick(view: View) {
        purchaseConfirmed = sharedViewModel.isPackagePurchaseConfirmed()
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // Collection runs while the fragment is at least CREATED and restarts if the lifecycle
            // drops below that state and returns.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                sharedViewModel.advantageousPackageEvent.collect {
                    handleEvent(it)
                }
            }
        }
    }

    private fun handleEvent(event: MoovAdvantageousPackageEvent) {
        when (event) {
            is MoovAdvantageousPackageEvent.DataLoaded -> renderPage(event.pageInfo)
            MoovAdvantageousPackageEvent.HideBottomSheet -> {
                purchaseConfirmed = sharedViewModel.isPackagePurchaseConfirmed()
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            }
            else -> Unit
        }
    }

    fun showItemInformation(itemInformation: String) {
        val informationArea = binding.labelDescriptionArea
        // An empty string hides the description area rather than showing a blank box.
        if (itemInformation.isEmpty()) {
            informationArea.root.setGone()
        } else {
            informationArea.root.setVisible()
            informationArea.labelDescriptionText.text = itemInformation
        }
    }

    private fun renderPage(advantageousPackageUIModel: MoovAdvantageousPackagePageUIModel) {
        binding.apply {
            allPackagesTitle.text = advantageousPackageUIModel.allPackagesTitle
            packagesDescriptionText.setHtmlText(advantageousPackageUIModel.description)

            val packageSelectable = sharedViewModel.isPackageSelectable()
            // When packages are not selectable, confirmation is disabled and the warning is shown
            // only if the view model returns a message; a null message leaves the warning view
            // untouched.
            if (!packageSelectable) {
                binding.okButton.isEnabled = false
                sharedViewModel.getRentStateWarningMessage()
                    ?.let {
                        userRentStateWarningView.root.setVisible()
                        userRentStateWarningView.textMessage.text = it
                    }
            }

            val packageList = advantageousPackageUIModel.advantageousPackageList

            // Enable confirmation only when a package is already selected
            okButton.isEnabled = packageList?.firstOrNull { it.isSelected }?.isSelected ?: false

            closeBottomSheetButton.setOnClickListener {
                onCloseClick(it)
            }

            // A new adapter is built on every DataLoaded event, and its callback forwards each tap
            // to onPackageSelected.
            allAdvantagesPackagesAdapter = MoovAllAdvantagesPackagesAdapter { packageIndex, priceRule, information ->
                onPackageSelected(packageIndex, priceRule, information)
            }

            allAdvantagesPackagesAdapter.setPackageSelectable(sharedViewModel.isPackageSelectable())

            allPackagesRecycler.adapter = allAdvantagesPackagesAdapter
            allAdvantagesPackagesAdapter.submitList(advantageousPackageUIModel.advantageousPackageList)

            // Scroll to and display information related to the 1st selected item
            packageList?.firstOrNull { it.isSelected }?.let {
                // indexOf returns the first equal element's position, here the selected item
                // itself; a selected item at position 2 scrolls the list to 2.
                allPackagesRecycler.layoutManager?.scrollToPosition(packageList.indexOf(it))
                showItemInformation(it.information)
            }

            //buttons
            okButton.text = advantageousPackageUIModel.allPackagesPositiveButtonText
            okButton.setOnClickListener {
                onPositiveButtonClick(it)
            }
            cancelButton.text = advantageousPackageUIModel.allPackagesNegativeButtonText
            cancelButton.setOnClickListener {
                onNegativeButtonClick(it)
            }
        }

        // Expanded only after all content is bound, then the view model is told that the page data
        // is in place.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        sharedViewModel.onAllPackagesDataLoaded() // Data set already loaded to fragment
    }
}
