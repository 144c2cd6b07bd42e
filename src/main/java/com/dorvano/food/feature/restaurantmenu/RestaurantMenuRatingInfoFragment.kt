/*
 * Shows a rating information sheet built from a parcelable argument, relaying the data through a
 * view model whose flow drives the UI. On view creation it inflates the binding, passes the
 * "bottom_sheet_data" rating info to the view model, then collects that view model's flow while
 * the fragment is at least started. A received value fills the header, close button and
 * description. A missing argument makes the hosting FoodBaseActivity's router finish the activity,
 * and the close button triggers the activity's back handling.
 */
package com.dorvano.food.feature.restaurantmenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.food.feature.common.FoodBaseActivity
import com.dorvano.getirfood.databinding.FragmentRestaurantRatingInfoBottomSheetBinding
import com.dorvano.getirfood.domain.model.business.RatingInformationBO
import com.dorvano.getirfood.domain.model.business.RestaurantRatingInfoBottomSheetBO
import com.zaltario.extensions.ignoreException
import kotlinx.coroutines.launch

class RestaurantMenuRatingInfoFragment : Fragment(), View.OnClickListener {
    private var _binding: FragmentRestaurantRatingInfoBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * from the !! operator.
     */
    val binding: FragmentRestaurantRatingInfoBottomSheetBinding get() = _binding!!

    private val viewModel by viewModels<RestaurantMenuRatingInfoViewModel>()

    private fun handleArguments() {
        // Checking the key first means only an absent argument finishes the activity; a present
        // but null parcel falls through to the view model.
        if (arguments?.containsKey("bottom_sheet_data") == true) {
            val argument =
                arguments?.getParcelable<RestaurantRatingInfoBottomSheetBO>("bottom_sheet_data")
            // If the parcel or its rating info is null, the view model emits nothing, so the sheet
            // is never filled.
            viewModel.emitRatingInfo(argument?.restaurantRatingInfoBO)
        } else {
            ((activity) as FoodBaseActivity?)?.router?.finishActivity()
        }
    }

    private fun showRatingInfo(infoData: RatingInformationBO) {
        binding.header.text = infoData.title
        binding.closeButton.text = infoData.positiveButton
        binding.closeButton.setOnClickListener(this)
        showMessages(infoData)
    }

    private fun showMessages(infoData: RatingInformationBO) {
        infoData.messages?.run {
            // Joins the messages with a blank line between them: ["A", "B", "C"] becomes
            // "A\n\nB\n\nC", with no trailing break after the last item. Null messages leave the
            // description unchanged.
            binding.description.text = this.mapIndexed { index, item ->
                if (index != this.lastIndex) {
                    "$item\n\n"
                } else {
                    item
                }
            }.joinToString(separator = "")
        }
    }

    fun subscribeData() {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return; the one-value replay then
            // redelivers the last info and the views are filled again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getRatingInfoFlow().collect { infoData ->
                    if (infoData != null) {
                        showRatingInfo(infoData)
                    } else {
                        ((activity) as FoodBaseActivity?)?.router?.finishActivity()
                    }
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            binding.closeButton.id ->  {
                try {
                    requireActivity().onBackPressed()
                } catch (e: Exception) {
                    e.ignoreException()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRestaurantRatingInfoBottomSheetBinding.inflate(inflater, container, false)
        // The binding is created first because showRatingInfo writes to it. Emitting before
        // subscribing is fine because the replay buffer keeps the value for the later collector.
        handleArguments()
        subscribeData()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from referencing a destroyed view
        // hierarchy.
        _binding = null
    }

    companion object
}
