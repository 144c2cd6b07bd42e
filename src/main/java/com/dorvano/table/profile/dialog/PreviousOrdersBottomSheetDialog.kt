/*
 * Shows a user's previous orders in a bottom sheet, built from a parcelable Configuration that
 * newInstance places in the fragment arguments. The configuration is read lazily on first use and
 * supplies the header texts and the adapter, which an injected factory creates with a click
 * callback. Tapping an order sends a restaurant-click analytics event, dismisses the sheet and
 * passes the restaurant ids to the injected profile listener.
 */
package com.dorvano.table.profile.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dorvano.analytics.providers.proxyanalytics.events.TableEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.TableParams
import com.dorvano.table.commonui.components.TableAnalyticsHelper
import com.dorvano.table.model.Profile
import com.dorvano.table.profile.R
import com.dorvano.table.profile.databinding.DialogPreviousOrdersBinding
import com.dorvano.table.profile.list.PreviousOrdersRecyclerAdapter
import com.dorvano.table.profile.listener.ProfileListener
import com.dorvano.table.profile.model.ParcelablePreviousOrder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * newInstance stores the configuration under this key and readConfigurationArgument reads it back,
 * so both must use this constant.
 */
private const val ARG_ORDER_CONFIGURATION = "ARG_ORDER_CONFIGURATION_+"

@AndroidEntryPoint
class PreviousOrdersBottomSheetDialog : Hilt_PreviousOrdersBottomSheetDialog() {

    @Inject
    lateinit var previousOrdersRecyclerAdapterFactory: PreviousOrdersRecyclerAdapter.PreviousOrdersRecyclerAdapterFactory

    @Inject
    lateinit var profileListener: ProfileListener

    @Inject
    lateinit var tableAnalyticsHelper: TableAnalyticsHelper

    /**
     * Lazy, so the arguments are read only when first needed (in populateViews), after newInstance
     * has set them.
     */
    private val configuration by lazy { readConfigurationArgument() }
    /**
     * Held on the fragment, not the view, so one adapter outlives onDestroyView and is attached to
     * each new RecyclerView in populateViews; the callback receives the tapped order and its list
     * position.
     */
    private val adapter by lazy {
        previousOrdersRecyclerAdapterFactory.create(
            configuration.orderNumberTitle,
            configuration.orderNumberIconUrl,
            configuration.orderDateTitle
        ) { previousOrder, position -> onItemClicked(previousOrder, position) }
    }

    // Only valid between onCreateView and onDestroyView
    private var _binding: DialogPreviousOrdersBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun getTheme() = R.style.TableProfileBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogPreviousOrdersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun populateViews() {
        binding.previousOrdersRecyclerView.adapter = adapter
        binding.tvTitle.text = configuration.title
        // Uses orderCount from the configuration, not the list size, so an orderCount of 3 shows
        // "(3)" whatever the list holds.
        binding.tvCount.text = "(${configuration.orderCount})"
        // Parcelable items are converted to the domain model, which the adapter and onItemClicked
        // work with.
        adapter.submitList(configuration.previousOrders.map { it.toPreviousOrder() })
    }

    /**
     * Missing arguments, a missing key or a value of another type all end in
     * IllegalArgumentException.
     */
    private fun readConfigurationArgument() =
        arguments?.getParcelable<Configuration>(ARG_ORDER_CONFIGURATION) as? Configuration
            ?: throw IllegalArgumentException("Use new instance method to create this dialog")

    /**
     * The analytics event is sent first, then the sheet closes, then the listener gets both
     * restaurant ids with ORDER_HISTORY as the source.
     */
    private fun onItemClicked(restaurant: Profile.PreviousOrder, position: Int) {
        sendOrderClickEvent(
            referenceRestaurantId = restaurant.referenceRestaurantId,
            cuisineIds = restaurant.referenceCuisineIds,
            position = position,
            discount = restaurant.discount,
            isAvailable = restaurant.isAvailable
        )
        dismiss()
        profileListener.onRestaurantSelected(
            restaurant.restaurantId,
            restaurant.referenceRestaurantId,
            TableAnalyticsHelper.Source.ORDER_HISTORY,
        )
    }

    private fun sendOrderClickEvent(
        referenceRestaurantId: String,
        cuisineIds: List<String>,
        position: Int,
        discount: Float,
        isAvailable: Boolean
    ) {
        // The reference restaurant id is reported as RestaurantId, discount as BenefitRatio and
        // availability as RestaurantStatus; the spread operator passes the pairs as the vararg.
        tableAnalyticsHelper.sendEvent(
            TableEvents.RestaurantClicked,
            TableAnalyticsHelper.Source.ORDER_HISTORY,
            params = *arrayOf(
                CommonParams.RestaurantId to referenceRestaurantId,
                CommonParams.CuisineId to cuisineIds,
                CommonParams.Position to position,
                TableParams.BenefitRatio to discount,
                TableParams.RestaurantStatus to isAvailable,
            )
        )
    }

    /**
     * Parcelize generates the Parcelable code, letting the configuration travel in the arguments
     * bundle.
     */
    @Parcelize
    data class Configuration(
        val title: String,
        val orderCount: Int,
        val orderNumberTitle: String,
        val orderNumberIconUrl: String,
        val orderDateTitle: String,
        val previousOrders: List<ParcelablePreviousOrder>
    ) : Parcelable

    companion object {

        /**
         * The arguments bundle set here is restored by the framework when the fragment is
         * recreated.
         */
        fun newInstance(
            configuration: Configuration
        ): PreviousOrdersBottomSheetDialog {
            return PreviousOrdersBottomSheetDialog().apply {
                arguments = bundleOf(
                    ARG_ORDER_CONFIGURATION to configuration
                )
            }
        }
    }
}
