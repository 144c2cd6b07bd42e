/*
 * Shows a bottom sheet of extra delivery info: a title, a description, optional extra text, an
 * optional icon loaded with Glide, and an action button whose text and color come from the data.
 * onCreateView inflates the binding and then calls initialize. initialize reads the parcelable
 * from the arguments, wires the close button and binds each section. Tapping the button triggers
 * the activity's back press. If the arguments are missing, the activity is finished through its
 * router.
 */
package com.dorvano.food.feature.restaurantmenu

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.databinding.FragmentRestaurantAdditionalinfoBottomsheetBinding
import com.dorvano.getirfood.domain.model.business.RestaurantAdditionalDeliveryInfoBottomSheetBO
import com.zaltario.extensions.ignoreException

class RestaurantAdditionalInfoFragment : Fragment(), View.OnClickListener {

    private var maxHeight: Int = 0

    /**
     * Filled only by readArguments. While it stays null, the title and description are set to null
     * text and show empty.
     */
    var bottomSheetData: RestaurantAdditionalDeliveryInfoBottomSheetBO? = null

    lateinit var binding: FragmentRestaurantAdditionalinfoBottomsheetBinding

    private fun bindActionButton() {
        bottomSheetData?.bottomSheetBO?.actionButton?.let {
            binding.closeButtonTextView.text = bottomSheetData?.bottomSheetBO?.actionButton?.text
            // textColor must be a string that Color.parseColor accepts, such as "#RRGGBB", or the
            // call throws.
            binding.closeButtonTextView.setTextColor(Color.parseColor(bottomSheetData?.bottomSheetBO?.actionButton?.textColor))
        }
    }

    private fun bindIcon() {
        bottomSheetData?.bottomSheetBO?.icon?.let {
            // An empty icon string leaves the image view at its layout visibility. The application
            // context keeps the Glide load apart from this fragment's lifecycle.
            if(bottomSheetData?.bottomSheetBO?.icon?.isNotEmpty() == true) {
                binding.logoImageView.visibility = View.VISIBLE
                Glide.with(GetirApplicationTemp.instance.applicationContext)
                    .load(bottomSheetData?.bottomSheetBO?.icon)
                    .into(binding.logoImageView)
            }

        }
    }

    private fun bindAdditionalInfo() {
        binding.titleTextView.text = bottomSheetData?.additionalDeliveryInfo?.title
        binding.descriptionTextView.text = bottomSheetData?.additionalDeliveryInfo?.description
        // Extra info is revealed only when it is non-empty. Otherwise the view keeps its layout
        // visibility.
        if(bottomSheetData?.additionalDeliveryInfo?.extraInfo?.isNotEmpty() == true){
            binding.deliveryDescriptionTextView.visibility = View.VISIBLE
            binding.deliveryDescriptionTextView.text = bottomSheetData?.additionalDeliveryInfo?.extraInfo
        }
    }

    private fun initialize() {
        // Must run before the bind calls, since they all read bottomSheetData. Binding still
        // proceeds after finishActivity, with null data.
        readArguments()
        binding.closeButtonTextView.setOnClickListener(this)
        bindAdditionalInfo()
        bindIcon()
        bindActionButton()
    }

    // Without bottom sheet data there is nothing to show, so the screen is closed.
    private fun readArguments() {
        arguments?.let { bundle ->
            if (bundle.containsKey("bottom_sheet_data")) {
                bottomSheetData = bundle.getParcelable("bottom_sheet_data")
            } else {
                (activity as GABaseActivity?)?.router?.finishActivity()
            }
        } ?: run {
            (activity as GABaseActivity?)?.router?.finishActivity()
        }
    }

    override fun onClick(view: View?) {
        // Only the close button gets this listener, so its view is expected to carry this id. Any
        // exception from the back press is swallowed.
        when (view?.id) {
            R.id.additionalinfo_closeButtonTextView -> {
                try {
                    requireActivity().onBackPressed()
                }catch (e : Exception){
                    e.ignoreException()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        maxHeight = requireActivity().resources?.getDimension(R.dimen.gaRestaurantMenu_recyclerMaxHeight)?.toInt() ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The lateinit binding is assigned before initialize because every bind step writes to its
        // views.
        binding = FragmentRestaurantAdditionalinfoBottomsheetBinding.inflate(inflater, container, false)
        initialize()
        return binding.root
    }
}
