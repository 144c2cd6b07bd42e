/*
 * Shows a bottom sheet of rating information passed in through navigation arguments. When the view
 * is created, the fragment hands the argument's rating data to the view model. It then collects
 * the view model's flow while the view lifecycle is at least CREATED, filling the header, button
 * and description from each non-null value. A null value, a missing argument or a tap on the close
 * button pops the back stack. The binding exists only between onCreateView and onDestroyView.
 */
package com.dorvano.food.restaurantdetail.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorvano.food.feature.restaurantmenu.RestaurantMenuRatingInfoViewModel
import com.dorvano.food.restaurantdetail.R
import com.dorvano.getirfood.databinding.FragmentRestaurantRatingInfoBottomSheetBinding
import com.dorvano.getirfood.domain.model.business.RatingInformationBO
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class RestaurantReviewInfoFragment : BottomSheetDialogFragment(),
    View.OnClickListener {

    private val viewModel: RestaurantMenuRatingInfoViewModel by viewModels()
    private var _binding: FragmentRestaurantRatingInfoBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding: FragmentRestaurantRatingInfoBottomSheetBinding
        get() = _binding!!
    private lateinit var navController: NavController
    private val args: RestaurantReviewInfoFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.GABottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRestaurantRatingInfoBottomSheetBinding.inflate(inflater, container, false)

        // Must be set before requestRatingInfo and observeData, since both can call popBackStack.
        navController = findNavController()
        requestRatingInfo()
        observeData()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun requestRatingInfo() {
        // Without bottom sheet data there is nothing to show, so the sheet closes itself.
        args.bottomSheetData?.let {
            viewModel.emitRatingInfo(it.restaurantRatingInfoBO)
        } ?: navController.popBackStack()
    }

    private fun observeData() {
        val asyncJob = viewModel.getRatingInfoFlow()
        // Exceptions raised during collection are printed rather than propagated.
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
        }) {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                asyncJob.collect {
                    if (it != null) showRatingInfo(it) else navController.popBackStack()
                }
            }
        }
    }

    private fun showRatingInfo(infoData: RatingInformationBO) {
        binding.header.text = infoData.title
        binding.closeButton.text = infoData.positiveButton
        binding.closeButton.setOnClickListener(this)
        setMessages(infoData)
    }

    private fun setMessages(infoData: RatingInformationBO) {

        // When messages is null the description keeps whatever text it already had.
        infoData.messages?.let {
            val messageList = mutableListOf<String>().apply {
                // Puts a blank line between messages and none after the last, so ["A", "B"]
                // becomes "A\n\nB".
                it.forEachIndexed { index, message ->
                    if (index != it.lastIndex) {
                        add("$message\n\n")
                    } else {
                        add(message)
                    }
                }
            }
            binding.description.text = messageList.joinToString("")
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == binding.closeButton.id) {
            // Any exception thrown while popping is caught and ignored.
            try {
                navController.popBackStack()
            } catch (ignored: Exception) {

            }
        }
    }
}
