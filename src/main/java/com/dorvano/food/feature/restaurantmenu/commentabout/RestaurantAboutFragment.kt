/*
 * Shows a restaurant's payment options, working hours and additional info in three custom views,
 * with all data coming from a view model shared with the host activity. onCreateView inflates the
 * binding and starts collecting the view model's flows. onViewCreated first copies any lists saved
 * in onSaveInstanceState back into the view model, then asks it to emit them. The collectors pass
 * each non-null list to a bind method, and each true boolean event to a show method.
 */
package com.dorvano.food.feature.restaurantmenu.commentabout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.food.feature.restaurantmenu.RestaurantMenuViewModel
import com.dorvano.getirfood.databinding.FragmentRestaurantAboutBinding
import com.dorvano.getirfood.domain.model.business.RestaurantAboutPaymentOptionsBO
import com.dorvano.getirfood.domain.model.business.RestaurantAboutWorkingHoursBO
import com.zaltario.extensions.setGone
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class RestaurantAboutFragment : Hilt_RestaurantAboutFragment() {
    /**
     * Scoped to the host activity, so this fragment and any other fragment of that activity share
     * one instance, and its data outlives this fragment's view.
     */
    val viewModel by activityViewModels<RestaurantMenuViewModel>()

    /**
     * Hilt sets this before the view is created, and each bind method hands it to its custom
     * view's setter.
     */
    @Inject
    lateinit var resourceHelper: ResourceHelper
    /**
     * Assigned in onCreateView; reading it earlier throws, which is why scrollToTop checks
     * isInitialized first.
     */
    lateinit var binding: FragmentRestaurantAboutBinding


    companion object {
        /**
         * Takes no arguments because the fragment reads everything from the shared view model.
         */
        fun createInstance() = RestaurantAboutFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentRestaurantAboutBinding.inflate(layoutInflater,container,false)
        collectUiFlows()
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These three keys must match the ones read in onViewCreated, or restoring finds nothing
        // and leaves those fields null.
        outState.putSerializable("paymentInfo", viewModel.paymentOptions)
        outState.putSerializable("workHoursInfo", viewModel.workingHours)
        outState.putSerializable("additionalInfo", viewModel.restaurantTags)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bundle is null on first creation, so restoring only runs when the fragment is
        // recreated.
        if (savedInstanceState != null) {
            try {
                @Suppress("DEPRECATION")
                viewModel.aboutPaymentOptions =
                    savedInstanceState.getSerializable("paymentInfo") as ArrayList<RestaurantAboutPaymentOptionsBO>?
                @Suppress("DEPRECATION")
                viewModel.workingHours =
                    savedInstanceState.getSerializable("workHoursInfo") as ArrayList<RestaurantAboutWorkingHoursBO>?
                @Suppress("DEPRECATION")
                viewModel.restaurantTags =
                    savedInstanceState.getSerializable("additionalInfo") as ArrayList<String>?

            }catch (e : Exception){
                // Restoring saved state is best effort; malformed entries are ignored
            }
        }
        // These calls come after the restore step, so any restored lists are already in the view
        // model when they are emitted.
        viewModel.emitPaymentOptions()
        viewModel.emitWorkingHours()
        viewModel.emitAboutInfoItems()
    }

    private fun collectUiFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops whenever the view drops below STARTED and restarts when it is
            // started again; the whole scope ends when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.paymentOptionsEvents.collect {
                       // Null emissions are skipped, so the view keeps whatever it last showed.
                       it?.let { bindPaymentOptions(it) }
                    }
                }
                launch {
                    viewModel.scrollBooleanEvents.collect {
                        // Only true triggers the call; false leaves the view unchanged.
                        if (it){
                            showPaymentOptionView()
                        }
                    }
                }
                launch {
                    viewModel.workingHoursEvents.collect {
                        it?.let { bindWorkingHours(it) }
                    }
                }
                launch {
                    viewModel.loadingEvents.collect {
                        if (it){
                            showWorkingHoursView()
                        }
                    }
                }
                launch {
                    viewModel.cuisineEvents.collect {
                        it?.let { bindAdditionalInfo(it) }
                    }
                }
                launch {
                    viewModel.additionalInfoVisibilityEvents.collect {
                        if (it){
                            showAdditionalInfoView()
                        }
                    }
                }
            }
        }
    }

    private fun showAdditionalInfoView(){
        binding.additionalInfoView.setGone()
    }

    private fun showWorkingHoursView(){
        binding.workingHoursView.setGone()
    }

    private fun showPaymentOptionView(){
        binding.paymentOptionView.setGone()
    }

    internal fun scrollToTop(){
        // scrollToTop may be called before onCreateView or without a view, so this check avoids
        // touching an unset binding.
        if (::binding.isInitialized){
            binding.scrollView.V(0,0)
        }
    }

    private fun bindAdditionalInfo(infoItemsData : ArrayList<String>?){
        binding.additionalInfoView.setAdditionalInfo(resourceHelper,infoItemsData)
    }

    private fun bindPaymentOptions(paymentOptionsData : ArrayList<RestaurantAboutPaymentOptionsBO>?){
        binding.paymentOptionView.setPaymentOptions(resourceHelper,paymentOptionsData)
    }

    private fun bindWorkingHours(workingHoursData : ArrayList<RestaurantAboutWorkingHoursBO>?){
        binding.workingHoursView.setWorkingHours(resourceHelper,workingHoursData)
    }



}
