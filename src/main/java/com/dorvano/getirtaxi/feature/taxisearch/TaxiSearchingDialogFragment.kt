/*
 * Shows a full-width taxi-searching dialog with a looping Lottie animation chosen from the vehicle
 * type, and fills its texts, location image and footer list from events sent by an activity-scoped
 * shared view model. The cancel button starts hidden and is shown or hidden by CancelButtonEnable
 * events. Its click only invokes the constructor callback, and back presses are consumed. The
 * binding must be inflated in onCreateView before onViewCreated and the later helpers touch it.
 */
package com.dorvano.getirtaxi.feature.taxisearch

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.dorvano.R
import com.dorvano.databinding.DialogTaxiSearchingBinding
import com.dorvano.getirtaxi.data.model.taxisearchingpageinfo.TaxiSearchingFooterResponse
import com.dorvano.getirtaxi.domain.model.taxisearchingpageinfo.TaxiSearchingPageInfoItem
import com.dorvano.getirtaxi.ui.adapter.AdapterTaxiSearchingFooterItem
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.util.GlideSettings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TaxiSearchingDialogFragment(
    private val cancelCallback: () -> Unit,
    private val taxiVehicleType: Int?,
) : Hilt_TaxiSearchingDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so state emitted by other users of that activity's instance
     * reaches this dialog.
     */
    private val sharedViewModel: TaxiSearchingSharedViewModel by activityViewModels()

    private lateinit var binding: DialogTaxiSearchingBinding
    /**
     * Assigned only when a non-null footer list arrives, so it may stay uninitialized.
     */
    private lateinit var footerAdapter: AdapterTaxiSearchingFooterItem

    override fun getTheme(): Int = R.style.TaxiDialogFragmentStyle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTaxiSearchingBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Widens the dialog window to MATCH_PARENT on every resume, when the window exists; height is
     * left as the theme sets it.
     */
    override fun onResume() {
        super.onResume()
        val params = dialog?.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The collector suspends until the view lifecycle is STARTED, which comes after
        // onViewCreated, and stops when it drops below that. Events other than the two handled are
        // ignored.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            sharedViewModel.run {
                state.collect { event ->
                    when (event) {
                        is TaxiSearchingEvent.TaxiSearching -> bindPageInfo(event.taxiSearchingPageInfoResponse)
                        is TaxiSearchingEvent.CancelButtonEnable -> setCancelButtonVisible(event.isEnable)
                        else -> Unit
                    }
                }
            }
        }

        setupDialogWindow()
        startAnimation()
        setupListeners()
        // Runs before any collected event, because collection waits for STARTED, so a later
        // CancelButtonEnable(true) is what reveals the button.
        hideCancelButton()
    }

    /**
     * A null item or response sets null texts. The placeholder drawable is passed for the image
     * load whatever the URL.
     */
    private fun bindPageInfo(pageInfoItem: TaxiSearchingPageInfoItem?) {
        val response = pageInfoItem?.response
        binding.apply {
            cancelButton.text = response?.cancelButtonText
            headerText.text = response?.headerText
            explanationText.text = pageInfoItem?.locationText
            locationImage.loadImageFromUrl(
                requireContext(),
                response?.locationImageUrl,
                GlideSettings.Builder().setCenterCrop(false)
                    .setPlaceHolderDrawable(R.drawable.ic_taxi_searching_dialog_location).build()
            )
        }
        // With no footer list, the RecyclerView keeps whatever adapter it had.
        setFooterItems(response?.pageInfoFooterItem)
    }

    private fun setupDialogWindow() {
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            window?.setGravity(Gravity.CENTER)
        }

        setStyle(STYLE_NO_TITLE, R.style.TaxiDialogFragmentStyle)
    }

    private fun startAnimation() {
        // Vehicle type selects the searching animation; unknown or missing types keep the layout's default
        when (taxiVehicleType) {
            1 -> "taxi_searching_turquoise_anim.json"
            2 -> "taxi_searching_black_anim.json"
            4 -> "taxi_searching_large_anim.json"
            // For example, type 3 maps to the yellow file, while type 5 or null gives null and the
            // layout's animation stays.
            0, 3 -> "taxi_searching_yellow_anim.json"
            else -> null
        }?.let { binding.lottieView.setAnimation(it) }

        binding.lottieView.run {
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
    }

    private fun setupListeners() {
        binding.cancelButton.setOnClickListener { cancelCallback() }
        // Swallow back presses so the dialog can only be left through the cancel button
        (dialog as? ComponentDialog)?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner
        ) { }
    }

    /**
     * Builds a new adapter on each call and shows items in one horizontally scrolling row, a
     * one-span grid.
     */
    private fun setFooterItems(list: ArrayList<TaxiSearchingFooterResponse>?) {
        list?.apply {
            footerAdapter = AdapterTaxiSearchingFooterItem(this)
            binding.footerList.layoutManager =
                GridLayoutManager(requireContext(), 1, RecyclerView.HORIZONTAL, false)
            binding.footerList.adapter = footerAdapter
        }
    }

    private fun hideCancelButton() {
        setCancelButtonVisible(false)
    }

    private fun setCancelButtonVisible(isVisible: Boolean) {
        // GONE also removes the button's space from the layout, unlike INVISIBLE.
        binding.cancelButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    companion object
}
