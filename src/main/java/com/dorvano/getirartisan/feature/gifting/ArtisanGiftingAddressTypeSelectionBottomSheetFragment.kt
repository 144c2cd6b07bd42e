/*
 * Shows a bottom sheet with two rows for choosing where a gift goes: the address currently held by
 * the application, or a different one. onViewCreated reads the saved-address list from the
 * arguments and binds both rows. Picking the current row clears the listener's selection. Picking
 * the other row opens the address-selection sheet with the same listener and list. Both choices
 * log an analytics decision and dismiss the sheet. A cancel reports onDismiss. The companion
 * helpers bind or hide each part of a row, and the two layout methods rewire the title's
 * constraints depending on whether the address line is shown.
 */
package com.dorvano.getirartisan.feature.gifting

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import com.bumptech.glide.Glide
import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.dorvano.analytics.providers.proxyanalytics.events.LocalsEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.LocalsParams
import com.dorvano.analytics.providers.proxyanalytics.screens.LocalsScreens
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.databinding.FragmentArtisanGiftingAddressTypeBottomSheetBinding
import com.dorvano.databinding.LayoutArtisanGiftingAddressTypeBinding
import com.dorvano.getirartisan.feature.gifting.callback.AddressItemClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

/**
 * The listener receives cancel and clear callbacks and is passed on to the next sheet;
 * funnelStartedFrom is only forwarded to that sheet.
 */
class ArtisanGiftingAddressTypeSelectionBottomSheetFragment(val listener: AddressItemClickListener, val funnelStartedFrom: String) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so the view binding lives only as long as
     * the view.
     */
    private var _binding: FragmentArtisanGiftingAddressTypeBottomSheetBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so click listeners and binders
     * must run only while the view exists.
     */
    val binding: FragmentArtisanGiftingAddressTypeBottomSheetBinding
        get() = _binding!!

    /**
     * Runs on a user cancel, such as back or a tap outside; the dismiss() calls in the click paths
     * do not reach here, so the listener hears only one outcome.
     */
    override fun onCancel(dialog: DialogInterface) {
        listener.onDismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentArtisanGiftingAddressTypeBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the key that newInstance writes; a missing or null list fails the is-check below,
        // leaving both rows unbound, but the screen event is still sent.
        val addressList = arguments?.getSerializable("gifting_address_type_selection_dialog_arg_key")
        if (addressList is ArrayList<*>) {
            // Unchecked cast: the elements are taken to be AddressBO as newInstance stored them.
            showSavedAddresses(addressList as ArrayList<AddressBO>)
        }
        trackScreenShown()
    }

    private fun showSavedAddresses(addressList: ArrayList<AddressBO>) {
        // Throws if the application holds no current address; that address feeds the first row,
        // and the list feeds only the second row's click.
        val currentAddress = (requireActivity().application as GetirApplicationTemp).address!!
        bindSelectedAddress(currentAddress)
        bindDifferentAddress(addressList)
    }

    private fun onSelectedAddressClicked() {
        listener.onSelectionCleared()
        // Logged before dismiss() because the tracking call needs requireActivity(), which throws
        // once the fragment is detached.
        trackAddressDecision("SelectedAddress")
        dismiss()
    }

    fun showAddressSelection(addressList: ArrayList<AddressBO>?) {
        // The tag check keeps a second selection sheet from stacking on one already showing; the
        // same tag is used in show() below.
        if (requireActivity()
                .supportFragmentManager
                .findFragmentByTag("gifting_address_selection_dialog_tag") == null
        ) { //A bottom sheet is not already shown
            // A null list becomes an empty one, so the next sheet always gets a non-null list.
            ArtisanGiftingAddressSelectionBottomSheetFragment.newInstance(
                addressList = addressList ?: arrayListOf(),
                listener = listener,
                funnelStartedFrom = funnelStartedFrom
            ).show(
                requireActivity().supportFragmentManager,
                "gifting_address_selection_dialog_tag"
            )
        }
        // Tracking and dismissal happen even when no new sheet was shown because one already
        // existed.
        trackAddressDecision("DifferentAddress")
        dismiss()
    }

    fun bindSelectedAddress(currentAddressBO: AddressBO) {
        // This local shadows the fragment's binding; from here on it is the current-address row.
        val binding = binding.addressSelectionTypeBottomSheetBtnMyAddress
        currentAddressBO.name.ifNotEmptyOrNull(
            { bindName(binding, currentAddressBO, this) },
            { hideName(binding) }
        )
        // With an address, the description line is shown and the title sits above the guideline;
        // without one, the line is hidden and the title is centred on it.
        currentAddressBO.address.ifNotEmptyOrNull(
            { bindAddress(binding, currentAddressBO, this@ArtisanGiftingAddressTypeSelectionBottomSheetFragment, this) },
            { hideAddress(this, binding) }
        )
        // If there is an emoji URL, Glide loads it into the icon; otherwise the icon is gone.
        currentAddressBO.emojiURL.ifNotEmptyOrNull(
            { bindEmoji(this@ArtisanGiftingAddressTypeSelectionBottomSheetFragment, currentAddressBO, binding, this) },
            { hideEmoji(binding) }
        )
        // The row description is set whatever the model holds; only its visibility depends on the
        // address.
        binding.addressTypeDescriptionTextView.text = resources.getString(R.string.artisan_gifting_send_chosen_address)
        binding.root.setOnClickListener(
            onSelectedAddressItemClick(
                this
            )
        )
    }

    fun bindDifferentAddress(addressList: ArrayList<AddressBO>?) {
        val differentAddressArea = binding.addressSelectionTypeBottomSheetBtnDifferentAddress
        val iconImageView = differentAddressArea.destinationIconImageView
        // The icon is made visible here because the row layout may have it hidden.
        iconImageView.setVisible()
        differentAddressArea.destinationIconImageView.setImageResource(R.drawable.ic_gifting)
        differentAddressArea.destinationTitleTextView.text = resources.getString(R.string.artisan_gifting_different_address)
        differentAddressArea.addressTypeDescriptionTextView.text = resources.getString(R.string.artisan_gifting_select_different_address_title)

        // This row always uses the no-description layout, so the description text set above stays
        // hidden.
        layoutWithoutDescription(
            differentAddressArea.root,
            differentAddressArea.destinationAddressTextView,
            differentAddressArea.destinationTitleTextView,
            differentAddressArea.destinationIconImageView,
            differentAddressArea.guidelineTopCenter
        )
        // The list is captured in the listener now and reused unchanged on each click.
        differentAddressArea.root.setOnClickListener(onDifferentAddressClick(this, addressList))
    }


    private fun trackScreenShown() {
        val activity = requireActivity()
        // If the host is not a GABaseActivity, no event is sent and nothing signals it.
        if(activity is GABaseActivity){
            val helper = activity.analyticsHelper
            helper.sendScreenEvent(LocalsScreens.GiftingBottomSheet, hashMapOf<BaseParams, Any?>(CommonParams.ServiceType to 6))
        }
    }

    /**
     * clickedButton is either "SelectedAddress" or "DifferentAddress", and it is sent with the
     * same ServiceType value as the screen event.
     */
    fun trackAddressDecision(clickedButton: String) {
        val activity = requireActivity()
        if(activity is GABaseActivity){
            val helper = activity.analyticsHelper
            helper.sendEventWithParams(LocalsEvents.GiftingAddressDecision, hashMapOf<BaseParams, Any?>(CommonParams.ServiceType to 6, LocalsParams.ClickedButton to clickedButton))
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(addressList: ArrayList<AddressBO>?, listener: AddressItemClickListener, funnelStartedFrom: String): ArtisanGiftingAddressTypeSelectionBottomSheetFragment = ArtisanGiftingAddressTypeSelectionBottomSheetFragment(listener, funnelStartedFrom).apply {
            val bundle = Bundle()
            bundle.putSerializable("gifting_address_type_selection_dialog_arg_key", addressList)
            arguments = bundle
        }

        /**
         * The text is read from the model; the it parameter is not used.
         */
        private fun bindName(binding: LayoutArtisanGiftingAddressTypeBinding, currentAddressBO: AddressBO, it: String) {
            binding.destinationTitleTextView.text = currentAddressBO.name
            binding.destinationTitleTextView.setVisible()
        }

        private fun hideName(binding: LayoutArtisanGiftingAddressTypeBinding) {
            binding.destinationTitleTextView.setGone()
        }

        /**
         * The address text is set before the layout switch, so the description is filled when it
         * becomes visible.
         */
        private fun bindAddress(binding: LayoutArtisanGiftingAddressTypeBinding, currentAddressBO: AddressBO, clazz: ArtisanGiftingAddressTypeSelectionBottomSheetFragment, it: String) {
            binding.destinationAddressTextView.text = currentAddressBO.address
            with(binding) {
                clazz.layoutWithDescription(
                    this.root,
                    this.destinationAddressTextView,
                    this.destinationTitleTextView,
                    this.destinationIconImageView,
                    this.guidelineTopCenter
                )
            }
        }

        /**
         * clazz is needed because the layout methods are instance members, and these helpers live
         * in the companion.
         */
        private fun hideAddress(clazz: ArtisanGiftingAddressTypeSelectionBottomSheetFragment, binding: LayoutArtisanGiftingAddressTypeBinding) {
            with(binding) {
                clazz.layoutWithoutDescription(this.root,
                    this.destinationAddressTextView,
                    this.destinationTitleTextView,
                    this.destinationIconImageView,
                    this.guidelineTopCenter)
            }
        }

        private fun bindEmoji(clazz: ArtisanGiftingAddressTypeSelectionBottomSheetFragment, currentAddressBO: AddressBO, binding: LayoutArtisanGiftingAddressTypeBinding, it: String) {
            // Glide is tied to the fragment's context, so the load follows the fragment's
            // lifecycle.
            Glide.with(clazz.requireContext()).load(currentAddressBO.emojiURL).into(binding.destinationIconImageView)
            binding.destinationIconImageView.setVisible()
        }

        private fun hideEmoji(binding: LayoutArtisanGiftingAddressTypeBinding) {
            binding.destinationIconImageView.setGone()
        }

        /**
         * Wraps the instance call so the companion can build the listener from a fragment
         * reference.
         */
        private fun onSelectedAddressItemClick(clazz: ArtisanGiftingAddressTypeSelectionBottomSheetFragment) = View.OnClickListener {
            clazz.onSelectedAddressClicked()
        }

        /**
         * For example, a null list here reaches showAddressSelection and is turned into an empty
         * list there.
         */
        private fun onDifferentAddressClick(clazz: ArtisanGiftingAddressTypeSelectionBottomSheetFragment, addressList: ArrayList<AddressBO>?) = View.OnClickListener {
            clazz.showAddressSelection(addressList)
        }
    }

    // Hides the description and centers the title on the guideline
    fun layoutWithoutDescription(root: ConstraintLayout, descriptionTV: TextView, nameTV: TextView, imageView: ImageView, guidline: Guideline) {
        descriptionTV.setGone()
        val constraintSet = ConstraintSet()
        // clone copies the current constraints of every child, so only the title's constraints
        // change when applied.
        constraintSet.clone(root)
        // All four anchors are cleared because the row may switch between the two layouts, and
        // leftover anchors would pull the title out of place.
        constraintSet.clear(nameTV.id, ConstraintSet.START)
        constraintSet.clear(nameTV.id, ConstraintSet.END)
        constraintSet.clear(nameTV.id, ConstraintSet.TOP)
        constraintSet.clear(nameTV.id, ConstraintSet.BOTTOM)
        // The title has a 16dp gap to the parent's end and an 8dp gap after the icon.
        constraintSet.connect(nameTV.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 16.dpToPx())
        constraintSet.connect(nameTV.id, ConstraintSet.START, imageView.id, ConstraintSet.END, 8.dpToPx())
        // Tying both the top and the bottom to a zero-height guideline centres the title on it
        // vertically; the width is left as it was cloned.
        constraintSet.connect(nameTV.id, ConstraintSet.TOP, guidline.id, ConstraintSet.TOP)
        constraintSet.connect(nameTV.id, ConstraintSet.BOTTOM, guidline.id, ConstraintSet.BOTTOM)
        // applyTo writes the set back onto root, and nothing on screen changes before this call.
        constraintSet.applyTo(root)
    }

    // Shows the description and places the title above the guideline
    fun layoutWithDescription(root: ConstraintLayout, descriptionTV: TextView, nameTV: TextView, imageView: ImageView, guidline: Guideline) {
        descriptionTV.setVisible()
        val constraintSet = ConstraintSet()
        constraintSet.clone(root)
        constraintSet.clear(nameTV.id, ConstraintSet.START)
        constraintSet.clear(nameTV.id, ConstraintSet.END)
        constraintSet.clear(nameTV.id, ConstraintSet.TOP)
        constraintSet.clear(nameTV.id, ConstraintSet.BOTTOM)
        constraintSet.connect(nameTV.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 16.dpToPx())
        constraintSet.connect(nameTV.id, ConstraintSet.START, imageView.id, ConstraintSet.END, 8.dpToPx())
        // Only the bottom is anchored, to the guideline's top, so the title rests just above it,
        // leaving the space below for the description.
        constraintSet.connect(nameTV.id, ConstraintSet.BOTTOM, guidline.id, ConstraintSet.TOP)
        // MATCH_CONSTRAINT makes the title fill the space between the icon and the end margin.
        constraintSet.constrainWidth(nameTV.id, ConstraintSet.MATCH_CONSTRAINT)
        constraintSet.applyTo(root)
    }
}
