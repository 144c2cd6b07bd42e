/*
 * Shows a bottom sheet that explains two delivery options for a restaurant, using a parcelable
 * business object passed in the fragment arguments. onCreateView inflates the binding and calls
 * initialize, which reads the arguments into bottomSheetData and then fills the header, logo,
 * action button and two delivery rows in that order. Every bind step reads bottomSheetData and the
 * binding, so both must be set first. Two buttons close the sheet: the text button through onClick
 * and the image button through its own listener.
 */
package com.dorvano.food.restaurantdetail.menu

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.databinding.FragmentRestaurantAdditionalinfoBottomsheetBinding
import com.dorvano.getirfood.domain.model.business.AdditionalDeliveryInfoRecyclerViewBO
import com.dorvano.getirfood.domain.model.business.RestaurantAdditionalDeliveryInfoBottomSheetBO
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.setImageUrl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RestaurantAdditionalInfoFragment : Hilt_RestaurantAdditionalInfoFragment(), View.OnClickListener {

    /**
     * Injected by Hilt before onCreate runs; bindHeader uses it to load the default button label.
     */
    @Inject
    lateinit var resourceHelper: ResourceHelper

    private var _binding: FragmentRestaurantAdditionalinfoBottomsheetBinding? = null
    /**
     * Valid only from inflation in onCreateView until onDestroyView; any use outside that window
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Filled by readArguments; stays null if the arguments or the key are absent, and all later
     * reads go through safe calls.
     */
    var bottomSheetData: RestaurantAdditionalDeliveryInfoBottomSheetBO? = null

    /**
     * When there are no arguments or ARG_BOTTOM_SHEET_DATA is missing, the host activity is
     * finished, but initialize still goes on with a null bottomSheetData.
     */
    private fun readArguments() {
        arguments?.let { bundle ->
            if (bundle.containsKey(ARG_BOTTOM_SHEET_DATA)) {
                bottomSheetData = bundle.getParcelable(ARG_BOTTOM_SHEET_DATA)
            } else {
                requireActivity().finish()
            }
        } ?: requireActivity().finish()
    }

    /**
     * Order matters: arguments are read before any bind step, and bindHeader sets the default
     * label before bindActionButton may replace it.
     */
    private fun initialize() {
        readArguments()
        binding.apply {
            closeButtonTextView.setOnClickListener(this@RestaurantAdditionalInfoFragment)
        }
        bindHeader()
        bindLogo()
        bindActionButton()
        bindDeliveryItems()
    }

    private fun bindHeader() = with(binding) {
        titleTextView.text = bottomSheetData?.additionalDeliveryInfo?.title
        descriptionTextView.text = bottomSheetData?.additionalDeliveryInfo?.description
        // The extra line is shown only when extraInfo is non-empty; otherwise its visibility is
        // left as inflated.
        if (!bottomSheetData?.additionalDeliveryInfo?.extraInfo.isNullOrEmpty()) {
            deliveryDescriptionTextView.visibility = View.VISIBLE
            deliveryDescriptionTextView.text = bottomSheetData?.additionalDeliveryInfo?.extraInfo
        }

        // Default label only; bindActionButton overwrites it when the data has an action button.
        closeButtonTextView.text = resourceHelper.getString(R.string.food_delivery_detail_bottom_sheet_ok)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called here
        // and not in onCreateView.
        setStyle(STYLE_NORMAL, com.dorvano.food.restaurantdetail.R.style.GABottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching the root view to the fragment manager.
        _binding = FragmentRestaurantAdditionalinfoBottomsheetBinding.inflate(inflater, container, false)
        // Must run after the binding is set, since every bind step reads it.
        initialize()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view is not kept alive; the binding getter
        // throws from here on.
        _binding = null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Any exception thrown by dismiss is caught and handed to ignoreException, so the
            // click never crashes.
            R.id.additionalinfo_closeButtonTextView -> try {
                dismiss()
            } catch (exception: Exception) {
                exception.ignoreException()
            }
        }
    }

    // First entry is built from the Getir delivery info and option 0, second from the restaurant delivery info and option 1
    fun buildDeliveryItems(): ArrayList<AdditionalDeliveryInfoRecyclerViewBO?> {
        val deliveryItemList: ArrayList<AdditionalDeliveryInfoRecyclerViewBO?> = ArrayList()
        // Only this first item sets its flag from extraInfo being non-empty, and it uses the
        // purple tint.
        val getirItem = AdditionalDeliveryInfoRecyclerViewBO(
            bottomSheetData?.additionalDeliveryInfo?.getirDeliveryInfo?.icon,
            bottomSheetData?.additionalDeliveryInfo?.getirDeliveryInfo?.description,
            bottomSheetData?.deliveryOptions?.get(0)?.deliveryText,
            bottomSheetData?.deliveryOptions?.get(0)?.deliveryFee,
            bottomSheetData?.deliveryOptions?.get(0)?.estimatedTime,
            bottomSheetData?.deliveryOptions?.get(0)?.minBasketSizeText,
            bottomSheetData?.deliveryOptions?.get(0)?.minBasketSizeValue,
            !bottomSheetData?.additionalDeliveryInfo?.extraInfo.isNullOrEmpty(),
            ContextCompat.getColor(binding.root.context, R.color.ga_purple_alpha_5),
            bottomSheetData?.deliveryOptions?.get(0)?.deliveryTimeText,
            bottomSheetData?.deliveryOptions?.get(0)?.freeText,
            bottomSheetData?.deliveryOptions?.get(0)?.isStruck == true
        )
        deliveryItemList.add(getirItem)
        // Same field order as the first item, but from option 1 and the restaurant info; its flag
        // is always false and it uses the green tint.
        val courierItem = AdditionalDeliveryInfoRecyclerViewBO(
            bottomSheetData?.additionalDeliveryInfo?.restaurantDeliveryInfo?.icon,
            bottomSheetData?.additionalDeliveryInfo?.restaurantDeliveryInfo?.description,
            bottomSheetData?.deliveryOptions?.get(1)?.deliveryText,
            bottomSheetData?.deliveryOptions?.get(1)?.deliveryFee,
            bottomSheetData?.deliveryOptions?.get(1)?.estimatedTime,
            bottomSheetData?.deliveryOptions?.get(1)?.minBasketSizeText,
            bottomSheetData?.deliveryOptions?.get(1)?.minBasketSizeValue,
            false,
            ContextCompat.getColor(binding.root.context, R.color.ga_green_alpha_5),
            bottomSheetData?.deliveryOptions?.get(1)?.deliveryTimeText,
            bottomSheetData?.deliveryOptions?.get(1)?.freeText,
            bottomSheetData?.deliveryOptions?.get(1)?.isStruck == true
        )
        deliveryItemList.add(courierItem)
        return deliveryItemList
    }

    fun bindActionButton() {
        // textColor must be a string Color.parseColor accepts, such as "#FF0000"; otherwise it
        // throws IllegalArgumentException.
        bottomSheetData?.bottomSheetBO?.actionButton?.let {
            binding.closeButtonTextView.text = it.text
            binding.closeButtonTextView.setTextColor(Color.parseColor(it.textColor))
        }
        binding.apply {
            // The image button dismisses directly, without the try/catch used by onClick.
            closeButtonImageView.setOnClickListener {
                dismiss()
            }
        }
    }

    fun bindDeliveryItems() {
        val deliveryItems = buildDeliveryItems()
        // Each row is shown only when its item has an icon. When isStruck is true, the fee text is
        // replaced: a fee of "10" is shown as the item's freeText instead.
        deliveryItems.firstOrNull()?.let {
            binding.getirDeliveryLayout.apply {
                if (it.icon != null) {
                    root.visibility = View.VISIBLE
                } else {
                    root.visibility = View.GONE
                }
                deliveryText.text = it.deliveryEtaText
                deliveryEtaTextView.text = it.deliveryTime
                deliveryMinText.text = it.minDeliveryPriceText
                deliveryMinPriceText.text = it.minDeliveryPriceValue
                deliveryPriceText.text = it.deliveryText
                deliveryPriceNumericText.text = it.deliveryFee
                deliveryTextView.text = it.description
                deliverImage.setImageUrl(it.icon)
                if (it.isStruck) {
                    deliveryPriceNumericText.text = it.freeText
                }
            }
        }
        // Resolved from theme attributes once and applied only to the second row, so it follows
        // the current theme.
        val greenColor = binding.root.context.resolveColorAttribute(com.dorvano.food.restaurantdetail.R.attr.colorGreen)
        val greenContainerColor =
            binding.root.context.resolveColorAttribute(com.dorvano.food.restaurantdetail.R.attr.colorGreenContainer)
        // Unlike the first row, this one never sets deliveryText and ignores isStruck, so its fee
        // always shows deliveryFee.
        deliveryItems.getOrNull(1)?.let {
            binding.restaurantDeliveryLayout.apply {
                if (it.icon != null) {
                    root.visibility = View.VISIBLE
                } else {
                    root.visibility = View.GONE
                }
                deliveryEtaTextView.text = it.deliveryTime
                deliveryMinText.text = it.minDeliveryPriceText
                deliveryMinPriceText.text = it.minDeliveryPriceValue
                deliveryPriceText.text = it.deliveryText
                deliveryPriceNumericText.text = it.deliveryFee
                deliveryTextView.text = it.description
                deliverImage.setImageUrl(it.icon)
                deliveryEtaTextView.setTextColor(greenColor)
                deliveryMinPriceText.setTextColor(greenColor)
                deliveryPriceNumericText.setTextColor(greenColor)
                deliveryTabLayout.backgroundTintList = ColorStateList.valueOf(greenContainerColor)
                deliveryOptionDetailLayout.backgroundTintList = ColorStateList.valueOf(greenContainerColor)
            }
        }
    }

    fun bindLogo() {
        // The logo is made visible and loaded through Glide only for a non-null, non-empty icon;
        // otherwise the view is left as inflated.
        bottomSheetData?.bottomSheetBO?.icon?.let {
            if (!it.isNullOrEmpty()) {
                binding.logoImageView.visibility = View.VISIBLE
                Glide.with(GetirApplicationTemp.getInstance().applicationContext).load(bottomSheetData?.bottomSheetBO?.icon)
                    .into(binding.logoImageView)
            }
        }
    }

    companion object {
        /**
         * Bundle key that readArguments expects the parcelable bottom sheet data under.
         */
        private const val ARG_BOTTOM_SHEET_DATA = "bottom_sheet_data"
    }
}
