/*
 * Shows a bottom sheet with a vertical list of option items, driven by the activity-scoped
 * RestaurantDetailViewModel. onViewCreated stores the nav controller, asks the view model to build
 * the option items, then starts three collectors. Destination events open the about screen or
 * share a link. A true wishlist state hands the activity's fragment manager to the view model
 * along with a dismiss callback. Option item lists rebuild the list. The binding exists only
 * between onCreateView and onDestroyView, and the collectors run only while the view is at least
 * STARTED.
 */
package com.dorvano.food.restaurantdetail.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.commonlibrary.extensions.shareText
import com.dorvano.feedback.navigation.FeedbackNavigation
import com.dorvano.food.restaurantdetail.R
import com.dorvano.food.restaurantdetail.RestaurantDetailViewModel
import com.dorvano.food.restaurantdetail.adapter.RestaurantOptionAdapter
import com.dorvano.food.restaurantdetail.databinding.FragmentRestaurantMoreOptionsBottomSheetBinding
import com.dorvano.food.restaurantdetail.model.Destination
import com.dorvano.food.restaurantdetail.model.OptionItem
import com.dorvano.food.restaurantdetail.model.RouteAboutUIModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class RestaurantMoreOptionsBottomSheetFragment : BottomSheetDialogFragment() {
    @Inject lateinit var feedbackNavigation: FeedbackNavigation

    /**
     * Nullable so it can be cleared in onDestroyView; getBinding throws if called while no view
     * exists.
     */
    private var binding: FragmentRestaurantMoreOptionsBottomSheetBinding? = null

    /**
     * Scoped to the host activity, so this sheet shares one instance and its state with other
     * screens of that activity.
     */
    private val viewModel by activityViewModels<RestaurantDetailViewModel>()

    fun getBinding() = binding!!

    /**
     * Assigned in onViewCreated, so navigateToAbout must only run after that point.
     */
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.GABottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRestaurantMoreOptionsBottomSheetBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding stops it holding onto the
        // destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()
        // Runs on every view creation and before the collectors start.
        viewModel.initOptionItems()
        observeData()
    }

    private fun observeData() {
        // A collector that throws is logged and stops. Because lifecycleScope uses a supervisor
        // job, the other two collectors keep running.
        val handler = CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
        }
        viewLifecycleOwner.lifecycleScope.launch(handler) {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so no events are handled while the sheet is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.destinations
                    .collect {
                        // Destination types other than these two are ignored by this sheet.
                        when (it) {
                            is Destination.About -> navigateToAbout(it.aboutRoute)
                            is Destination.ShareLinkActivity -> shareText(it.shareLink, "")

                            else -> {}
                        }
                    }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(handler) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.wishlistState
                    .collect {
                        if (it) {
                            // If the fragment is detached and activity is null, the event is
                            // dropped.
                            activity?.let { activity ->
                                viewModel.showFeedbackIfAvailable(activity.supportFragmentManager) {
                                    dismiss()
                                }
                            }
                        }
                    }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(handler) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.optionItems
                    .collect {
                        showOptions(it)
                    }
            }
        }
    }

    private fun navigateToAbout(data: RouteAboutUIModel) {
        // Each nullable list becomes an array, or stays null.
        val action = RestaurantMoreOptionsBottomSheetFragmentDirections.actionToRestaurantAboutFragment(
            isCameFromRestaurant = false,
            paymentOptionsList = data.paymentOptionsList?.toTypedArray(),
            workingHoursList = data.workingHoursList?.toTypedArray(),
            infoItemList = data.infoItemsList?.toTypedArray()
        )

        navController.navigate(action)
    }

    fun showOptions(optionItems: List<OptionItem>) {
        with(getBinding()) {
            // Each emission installs a fresh layout manager and adapter, replacing the whole list
            // rather than updating it.
            val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = RestaurantOptionAdapter(optionItems)
        }
    }
}
