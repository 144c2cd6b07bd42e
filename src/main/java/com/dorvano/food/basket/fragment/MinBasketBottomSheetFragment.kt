/*
 * A bottom sheet dialog that shows a minimum-basket notice: an icon, a title, the required amount,
 * a description with the missing amount highlighted, a progress bar and a list of delivery option
 * buttons. newInstance stores the data in the arguments bundle, onViewCreated reads it back, and
 * showSheet fills the views and then wires the listeners. The view binding exists only between
 * onCreateView and onDestroyView. Picking an option forwards it to onDeliveryOptionSelected and
 * dismisses the sheet.
 */
package com.dorvano.food.basket.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvano.common.util.TextUtils
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.getSecondaryContainerColor
import com.dorvano.core.designsystem.extensions.parseColorOrDefault
import com.dorvano.food.basket.adapter.MinBasketDeliveryOptionsAdapter
import com.dorvano.food.domain.model.MinBasketBottomSheet
import com.dorvano.getirfood.databinding.FragmentMinBasketBottomSheetBinding
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltario.extensions.highlightTextWithHexColor
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setProgressColors
import com.zaltario.util.GlideSettings

class MinBasketBottomSheetFragment : BottomSheetDialogFragment() {

    private var binding: FragmentMinBasketBottomSheetBinding? = null
    /**
     * Set by the host. It is not kept in the arguments, so a recreated fragment starts with null
     * here, and a selection then only dismisses the sheet.
     */
    var onDeliveryOptionSelected: ((DashboardItemBO.DeliveryOption) -> Unit)? = null

    private val deliveryOptionsAdapter = MinBasketDeliveryOptionsAdapter()
    /**
     * Progress is on a 0–100 scale. A percentage of 42.7 becomes 42, because toInt truncates.
     */
    private val maxProgress = 100

    private fun bindListeners() {
        getBinding().closeButton.setOnClickListener { dismiss() }

        deliveryOptionsAdapter.setDeliveryOptionListener { option ->
            onDeliveryOptionSelected?.invoke(option)
            dismiss()
        }
    }

    /**
     * With null info nothing is hidden and no adapter is attached, so the sheet shows the layout's
     * inflated defaults.
     */
    fun bindInfo(bottomSheetInfo: MinBasketBottomSheet?) {
        val safeBinding = getBinding()

        bottomSheetInfo?.let {
            // A null or empty icon URL hides the icon view instead of loading an image.
            if (TextUtils.isEmpty(it.icon).not()) {
                safeBinding.deliveryIcon.loadImageFromUrl(
                    safeBinding.deliveryIcon.context,
                    it.icon,
                    GlideSettings.Builder().setCenterCrop(false).build()
                )
            } else {
                safeBinding.deliveryIcon.setGone()
            }

            // Only a null title hides the view. An empty string is shown as blank text.
            it.title?.let { title ->
                safeBinding.minBasketTitle.text = title
            } ?: safeBinding.minBasketTitle.setGone()

            it.minBasketSize?.let { minSize ->
                safeBinding.minBasketTitleAmount.text = minSize
            } ?: safeBinding.minBasketTitleAmount.setGone()

            // The description is set only when both mainBarColor and missingAmount are present. An
            // unparseable color falls back to the theme primary.
            it.mainBarColor?.let { mainColor ->
                val primaryColor = safeBinding.minBasketTitleAmount.context.getPrimaryColor()
                safeBinding.minBasketTitleAmount.setTextColor(mainColor.parseColorOrDefault(primaryColor))

                // If missingAmount is null, the description keeps whatever text the layout gave
                // it.
                it.missingAmount?.let { missing ->
                    safeBinding.minBasketDescription.text = it.desc.highlightTextWithHexColor(
                        missing,
                        mainColor,
                        safeBinding.minBasketDescription.context.getPrimaryColor()
                    )
                }
            }

            it.percentage?.let { progress ->
                val progressValue = progress.toInt()
                safeBinding.minBasketProgress.max = maxProgress
                safeBinding.minBasketProgress.progress = progressValue
            } ?: safeBinding.minBasketProgress.setGone()

            val progressColor = it.mainBarColor?.let { color ->
                color.parseColorOrDefault(safeBinding.minBasketProgress.context.getPrimaryColor())
            }
            val backgroundColor = it.subBarColor?.let { color ->
                color.parseColorOrDefault(safeBinding.minBasketProgress.context.getSecondaryContainerColor())
            }
            safeBinding.minBasketProgress.setProgressColors(progressColor, backgroundColor)

            // The same adapter instance is reattached on each call, and submitList replaces its
            // whole list.
            safeBinding.deliveryOptionsRecyclerView.adapter = deliveryOptionsAdapter
            deliveryOptionsAdapter.submitList(it.buttons)
        }
    }

    /**
     * Throws NullPointerException when called before onCreateView or after onDestroyView, for
     * example if the host calls bindInfo before the view exists.
     */
    fun getBinding(): FragmentMinBasketBottomSheetBinding = binding!!

    fun showSheet(bottomSheetInfo: MinBasketBottomSheet?) {
        bindInfo(bottomSheetInfo)
        // The adapter listener is set on the same adapter that bindInfo attached. When the info is
        // null, the adapter is not attached, so no option click can reach this listener.
        bindListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMinBasketBottomSheetBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment object can outlive its views, so dropping the binding here stops it holding
        // destroyed views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key must match the one written in newInstance. On API 33 and up the typed
        // getParcelable overload is used, and older versions fall back to the deprecated untyped
        // call plus a cast.
        val bottomSheetInfo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    "bottom_sheet_extra_data",
                    MinBasketBottomSheet::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable("bottom_sheet_extra_data") as MinBasketBottomSheet?
            }
        showSheet(bottomSheetInfo)
    }

    companion object {
        fun newInstance(
            bottomSheetInfo: MinBasketBottomSheet?
        ): MinBasketBottomSheetFragment {
            val fragment = MinBasketBottomSheetFragment()
            val args = Bundle().apply {
                // A null info is stored as a null value, so onViewCreated reads null and bindInfo
                // fills nothing.
                putParcelable("bottom_sheet_extra_data", bottomSheetInfo)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
