/*
 * Shows a bottom sheet where the user picks one of their saved addresses as a gift destination.
 * newInstance stores the address list in the fragment arguments, onViewCreated reads it back and
 * hands it to initDialog, which reorders it, builds the adapter and sets the layout constraints.
 * The fragment passes itself to the adapter as the click listener, so a pick or a cleared
 * selection comes back here, is logged to analytics, closes the sheet and is forwarded to the
 * listener given at construction. The binding is only usable between onCreateView and
 * onDestroyView.
 */
package com.dorvano.getirartisan.feature.gifting

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.LocalsScreens
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.databinding.FragmentArtisanGiftingAddressListBottomSheetBinding
import com.dorvano.getirartisan.feature.gifting.adapter.ArtisanGiftingAddressSelectionBottomSheetRecyclerViewAdapter
import com.dorvano.getirartisan.feature.gifting.callback.AddressItemClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

/**
 * Bottom sheet listing the user's addresses so one can be picked for a gift delivery.
 */
class ArtisanGiftingAddressSelectionBottomSheetFragment(val listener: AddressItemClickListener, val funnelStartedFrom: String) : BottomSheetDialogFragment(), AddressItemClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; requireBinding throws through the !!
     * operator if it is read outside that window.
     */
    private var binding: FragmentArtisanGiftingAddressListBottomSheetBinding? = null
    private val requireBinding: FragmentArtisanGiftingAddressListBottomSheetBinding
        get() {
            return binding!!
        }

    companion object {
        /**
         * Past this count the list gets a constrained height, so it stays within its constraints
         * instead of growing to fit every row.
         */
        private const val SHEET_MAX_ITEMS = 8

        @JvmStatic
        fun newInstance(
            addressList: ArrayList<AddressBO>,
            listener: AddressItemClickListener,
            funnelStartedFrom: String
        ): ArtisanGiftingAddressSelectionBottomSheetFragment =
            ArtisanGiftingAddressSelectionBottomSheetFragment(listener, funnelStartedFrom).apply {
                // Only the address list goes into the arguments; the listener and
                // funnelStartedFrom are held as constructor properties.
                arguments = Bundle().apply { putSerializable("gifting_address_selection_dialog_arg_key", addressList) }
            }
    }

    private fun initDialog(addressList: ArrayList<AddressBO>) {
        requireBinding.apply {
            addresslistRecyclerView.layoutManager = LinearLayoutManager(context)
            addresslistRecyclerView.itemAnimator = DefaultItemAnimator()
            addresslistRecyclerView.addItemDecoration(ListDividerItemDecoration(context))
            val application = requireActivity().application as GetirApplicationTemp
            val currentAddress = application.address

            val currentId = currentAddress?.id ?: ""
            // The selected address is matched by id against the address the application currently
            // holds; if nothing matches, the list order is left as it is.
            val currentAddressModel = addressList.find { it?.id == currentId }

            // The currently selected address is moved to the top of the list
            currentAddressModel?.let {
                // Removing and re-adding at index 0 moves the match to the front, e.g. [A, B, C]
                // with C current becomes [C, A, B]; this changes the same list object that is
                // later passed to the address type sheet.
                addressList.remove(it)
                addressList.add(0, it)
            }

            val adapter = ArtisanGiftingAddressSelectionBottomSheetRecyclerViewAdapter(
                    requireContext(),
                    addressList,
                    this@ArtisanGiftingAddressSelectionBottomSheetFragment,
                currentId
            )
            // The first lambda shows the back view, which opens the address type sheet, and sets
            // the "different address" title; the second hides the back view and sets the initial
            // title.
            currentId.ifNotEmptyOrNull({
                backView.setVisible()
                backView.setOnClickListener { showAddressTypeSelection(addressList) }
                tvTitle.text = resources.getString(R.string.artisan_gifting_select_different_address_title)
            }, {
                backView.setGone()
                tvTitle.text = resources.getString(R.string.artisan_gifting_where_gift_sended)
            })
            addresslistRecyclerView.adapter = adapter

            // For example, nine addresses exceed the limit of eight and turn on constrainedHeight;
            // eight or fewer leave the height unconstrained.
            if (addressList.size > SHEET_MAX_ITEMS) {
                val params = addresslistRecyclerView.layoutParams as ConstraintLayout.LayoutParams
                params.constrainedHeight = true
                addresslistRecyclerView.layoutParams = params
            }

            // With no addresses, the add button is placed directly below the divider; otherwise
            // the list ends at the button's top and a sheet callback keeps the button at the
            // bottom of the screen.
            if (addressList.isEmpty()) {
                val params = addressSelectionBottomSheetBtnAddAddress.layoutParams as ConstraintLayout.LayoutParams
                params.topToBottom = addressSelectionBottomSheetDivider.id
                addressSelectionBottomSheetBtnAddAddress.layoutParams = params
            } else {
                val params = addresslistRecyclerView.layoutParams as ConstraintLayout.LayoutParams
                params.bottomToTop = addressSelectionBottomSheetBtnAddAddress.id
                addresslistRecyclerView.layoutParams = params

                (dialog as BottomSheetDialog).behavior.apply {
                    // Keeps the add address button pinned to the visible bottom of the sheet
                    val bottomSheetCallback = (object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                            // Places the button so that its bottom lines up with the parent's
                            // bottom edge; e.g. parent height 2000, sheet top 800 and button
                            // height 150 give y = 2000 - 800 - 150 = 1050.
                            addressSelectionBottomSheetBtnAddAddress.y = (bottomSheet.parent as View).height.toFloat() - bottomSheet.top - addressSelectionBottomSheetBtnAddAddress.height
                        }
                    })
                    // Posted so it runs after layout, when the heights are known; onSlide only
                    // fires while the sheet moves, so without this first call the button would
                    // stay in its laid-out position until the sheet is dragged.
                    root.post { bottomSheetCallback.onSlide(root.parent as View, 0f) }
                    addBottomSheetCallback(bottomSheetCallback)
                }
            }
            // The sheet is dismissed first, and then the listener is told to start adding an
            // address.
            addressSelectionBottomSheetBtnAddAddress.setOnClickListener {
                dismiss()
                listener.onAddNewAddress()
            }
        }
    }

    /**
     * Reached from the adapter; like onAddressSelected, it logs the pick, closes the sheet and
     * then forwards the result.
     */
    override fun onSelectionCleared() {
        trackAddressPicked()
        dismiss()
        listener.onSelectionCleared()
    }

    override fun onAddressSelected(address: AddressBO?) {
        trackAddressPicked()
        dismiss()
        listener.onAddressSelected(address)
    }

    /**
     * The tag lookup stops a second address type sheet from opening if one is already shown; this
     * sheet is dismissed in both cases.
     */
    private fun showAddressTypeSelection(addressList: ArrayList<AddressBO>) {
        if (requireActivity().supportFragmentManager.findFragmentByTag("gifting_address_type_selection_dialog_tag") == null) {
            val fragment = ArtisanGiftingAddressTypeSelectionBottomSheetFragment.newInstance(
                    addressList,
                    listener,
                funnelStartedFrom
            )
            fragment.show(requireActivity().supportFragmentManager, "gifting_address_type_selection_dialog_tag")
        }
        dismiss()
    }

    /**
     * Left empty because the add-address button calls listener.onAddNewAddress directly.
     */
    override fun onAddNewAddress() {

    }

    /**
     * The event is only sent when the host activity is a GABaseActivity; with any other host
     * nothing is logged.
     */
    private fun trackAddressPicked() {
        if (requireActivity() is GABaseActivity) {
            val activity = requireActivity() as GABaseActivity
            activity.analyticsHelper.sendEventWithParams(
                    CoreEvents.AddressPicked, hashMapOf<BaseParams, Any?>(
                    Pair(CommonParams.ServiceType, 6),
                    Pair(CommonParams.Source, "NAME_BOTTOMSHEET"))
            )
        }
    }

    private fun trackScreenShown() {
        if (requireActivity() is GABaseActivity) {
            val activity = requireActivity() as GABaseActivity
            activity.analyticsHelper.sendScreenEvent(
                    LocalsScreens.AddressBottomSheet, hashMapOf<BaseParams, Any?>(
                    Pair(CommonParams.ServiceType, 6),
                    Pair(CommonParams.Source, "NAME_ARTISAN_GIFTING"))
            )
        }
    }

    /**
     * Cancelling by back press or a tap outside the sheet reports onDismiss to the listener.
     */
    override fun onCancel(dialog: DialogInterface) {
        listener.onDismiss()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentArtisanGiftingAddressListBottomSheetBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    /**
     * This is the AddressItemClickListener callback, not DialogFragment's
     * onDismiss(DialogInterface), and it only forwards to the listener.
     */
    override fun onDismiss() {
        listener.onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val addressList = arguments?.getSerializable("gifting_address_selection_dialog_arg_key")
        // If the argument is missing or has another type, initDialog is skipped and the views keep
        // their inflated defaults, but the screen event is still sent.
        if (addressList is ArrayList<*>) {
            initDialog(addressList as ArrayList<AddressBO>)
        }
        trackScreenShown()
    }
}
