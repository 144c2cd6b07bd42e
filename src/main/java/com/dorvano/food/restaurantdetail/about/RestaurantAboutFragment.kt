/*
 * Shows a restaurant's additional info, working hours and payment options, and hides each section
 * whose data is null. When the view is created, the navigation arguments go to the about view
 * model and an open event is tracked using the location id from the activity-scoped detail view
 * model. Then three collectors bind each view model flow to its own section. The binding exists
 * only between onCreateView and onDestroyView, so the show and hide methods must run inside that
 * window.
 */
package com.dorvano.food.restaurantdetail.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navArgs
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.food.restaurantdetail.RestaurantDetailViewModel
import com.dorvano.getirfood.databinding.FragmentRestaurantAboutBinding
import com.dorvano.getirfood.domain.model.business.RestaurantAboutPaymentOptionsBO
import com.dorvano.getirfood.domain.model.business.RestaurantAboutWorkingHoursBO
import com.zaltario.extensions.setGone
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RestaurantAboutFragment : Hilt_RestaurantAboutFragment() {

    /**
     * Scoped to the hosting activity, so it is the same instance that other fragments of that
     * activity get; here it supplies only the location id.
     */
    private val restaurantDetailViewModel: RestaurantDetailViewModel
            by activityViewModels()

    private val aboutViewModel: RestaurantDetailAboutViewModel by viewModels()

    private val args: RestaurantAboutFragmentArgs by navArgs()

    @Inject
    lateinit var resourceHelper: ResourceHelper

    /**
     * Nullable so the view hierarchy can be released in onDestroyView; getBinding throws a
     * NullPointerException if called before onCreateView or after onDestroyView.
     */
    private var binding: FragmentRestaurantAboutBinding? = null
    private fun getBinding() = binding!!

    internal fun hideAdditionalInfo() {
        getBinding().restaurantAboutAdditionalInfoView.setGone()
    }
    internal fun hidePaymentOptions() {
        getBinding().restaurantAboutPaymentOptionView.setGone()
    }
    internal fun hideWorkingHours() {
        getBinding().restaurantAboutWorkingHoursView.setGone()
    }

    private fun observeData() {
        // One handler serves all three collectors; an exception in one is printed instead of
        // crashing the app, but that coroutine then stops and its section no longer updates.
        val handler = CoroutineExceptionHandler { _, exception -> exception.printStackTrace() }
        viewLifecycleOwner.lifecycleScope.launch(handler) {
            // Collection is cancelled when the view drops below STARTED and starts again with a
            // new collect when it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                aboutViewModel.infoItemsFlow.collect { infoItems ->
                    infoItems?.let {
                        showAdditionalInfo(infoItems)
                    } ?: run {
                        hideAdditionalInfo()
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(handler) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                aboutViewModel.workingHoursFlow.collect { workingHours ->
                    workingHours?.let {
                        showWorkingHours(workingHours)
                    } ?: run {
                        hideWorkingHours()
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(handler) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                aboutViewModel.paymentOptionsFlow.collect { paymentOptions ->
                    paymentOptions?.let {
                        showPaymentOptions(it)
                    } ?: run {
                        hidePaymentOptions()
                    }
                }
            }
        }
    }

    internal fun showAdditionalInfo(infoItemsData: java.util.ArrayList<String>) {
        getBinding().restaurantAboutAdditionalInfoView.setAdditionalInfo(resourceHelper, infoItemsData)
    }

    internal fun showPaymentOptions(paymentOptionsData: java.util.ArrayList<RestaurantAboutPaymentOptionsBO>) {
        getBinding().restaurantAboutPaymentOptionView.setPaymentOptions(resourceHelper, paymentOptionsData)
    }

    internal fun showWorkingHours(workingHoursData: java.util.ArrayList<RestaurantAboutWorkingHoursBO>) {
        getBinding().restaurantAboutWorkingHoursView.setWorkingHours(resourceHelper, workingHoursData)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRestaurantAboutBinding.inflate(layoutInflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped here; the collectors are
        // tied to viewLifecycleOwner and stop with the view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onViewCreated runs each time the view is recreated, for example after returning from the
        // back stack, so the data is emitted and the open event is tracked again each time.
        aboutViewModel.emitAboutData(
            args.infoItemsOrNull,
            args.workingHoursOrNull,
            args.paymentOptionsOrNull
        )
        aboutViewModel.trackAboutRestaurantOpened(
            restaurantDetailViewModel.getLocationId(),
            args.isFunnelStartedFromDetail
        )
        // Started last, after the arguments have been handed to the view model.
        observeData()
    }
}
