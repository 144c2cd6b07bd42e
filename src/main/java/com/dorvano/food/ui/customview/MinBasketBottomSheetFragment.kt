/*
 * Shows a bottom sheet about a minimum basket amount, built from a MinBasketBottomSheet that
 * newInstance stores in the arguments bundle. onViewCreated reads that bundle back. renderInfo
 * then fills the icon, title, amount, highlighted description, progress bar and delivery option
 * list, hiding each view whose field is missing. setupListeners wires the close button and option
 * taps, and a tapped option goes to optionSelectedListener before the sheet dismisses. The binding
 * exists only between onCreateView and onDestroyView, so getBinding must only be read in that
 * window.
 */
package com.dorvano.food.ui.customview

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvano.R
import com.dorvano.common.util.TextUtils
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.getSecondaryContainerColor
import com.dorvano.core.designsystem.extensions.parseColorOrDefault
import com.dorvano.food.domain.model.MinBasketBottomSheet
import com.dorvano.food.ui.adapter.MinBasketDeliveryOptionsAdapter
import com.dorvano.getirfood.databinding.FragmentMinBasketBottomSheetBinding
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltario.extensions.highlightTextWithHexColor
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setProgressColors
import com.zaltario.util.GlideSettings

class MinBasketBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Cleared in onDestroyView so the fragment does not hold the destroyed view tree.
     */
    private var binding: FragmentMinBasketBottomSheetBinding? = null

    /**
     * Maximum of the progress bar. percentage is converted with toInt and set against it, so a
     * value of 40 fills 40 of 100 steps.
     */
    val maxProgress: Int = 100

    /**
     * Set by the caller and invoked with the tapped option just before the sheet dismisses.
     */
    var optionSelectedListener: ((DashboardItemBO.DeliveryOption) -> (Unit))? = null

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val getBinding: FragmentMinBasketBottomSheetBinding get() = binding!!

    /**
     * Created with the fragment, so it outlives each view; renderInfo attaches it to the
     * RecyclerView again on every view creation.
     */
    private val deliveryOptionsAdapter = MinBasketDeliveryOptionsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate, before the dialog is built, so the sheet picks up this theme.
        setStyle(STYLE_NORMAL, R.style.CoreBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMinBasketBottomSheetBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On API 33 and above the typed getParcelable overload is used, and on older versions the
        // deprecated untyped one. Both give null when there are no arguments or the key is absent.
        val minBasketBottomSheetData =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(EXTRA_DATA, MinBasketBottomSheet::class.java)
            } else {
                @Suppress("Deprecation") arguments?.getParcelable(EXTRA_DATA)
            }
        // Null data leaves the layout as inflated, but the close listener is still attached.
        renderSheet(minBasketBottomSheetData)
    }

    private fun renderSheet(bottomSheetInfo: MinBasketBottomSheet?) {
        renderInfo(bottomSheetInfo)
        setupListeners()
    }

    private fun renderInfo(bottomSheetInfo: MinBasketBottomSheet?) {
        getBinding.run {
            // With null info nothing is bound or hidden, and the options adapter is never
            // attached.
            bottomSheetInfo?.let {
                // The icon is loaded without center crop; an empty icon hides the view instead.
                if (!TextUtils.isEmpty(it.icon)) {
                    deliveryIcon.loadImageFromUrl(
                        context = deliveryIcon.context,
                        imageSource = it.icon,
                        glideSettings = GlideSettings.Builder().setCenterCrop(false).build()
                    )
                } else {
                    deliveryIcon.setGone()
                }

                if (it.title != null) {
                    minBasketTitle.text = it.title

                } else {
                    minBasketTitle.setGone()
                }

                if (it.minBasketSize != null) {
                    minBasketTitleAmount.text = it.minBasketSize
                } else {
                    minBasketTitleAmount.setGone()
                }
                // The amount text is recoloured with mainBarColor, and parseColorOrDefault falls
                // back to the theme primary colour.
                if (it.mainBarColor != null) {
                    minBasketTitleAmount.setTextColor(
                        parseColorOrDefault(
                            it.mainBarColor, minBasketTitleAmount.context.getPrimaryColor()
                        )
                    )
                    // The description is only set when both mainBarColor and missingAmount exist. Otherwise
                    // it keeps the layout's default text.
                    if (it.missingAmount != null) minBasketDescription.text =
                        it.desc.highlightTextWithHexColor(
                            highlightedText = it.missingAmount,
                            highlightedColor = it.mainBarColor!!,
                            defaultHighlightedColor = minBasketDescription.context.getPrimaryColor()
                        )
                }

                // A missing percentage hides the bar, but the colour step below still runs on it.
                if (it.percentage != null) {
                    val progress = it.percentage!!.toInt()
                    minBasketProgress.max = maxProgress
                    minBasketProgress.progress = progress
                } else {
                    minBasketProgress.setGone()
                }

                // Each colour stays null when its field is null and is passed on as null to
                // setProgressColors.
                val mainColorParsed = it.mainBarColor?.let {
                    parseColorOrDefault(
                        it, minBasketProgress.context.getPrimaryColor()
                    )
                }
                val subColorParsed = it.subBarColor?.let {
                    parseColorOrDefault(
                        it, minBasketProgress.context.getSecondaryContainerColor()
                    )
                }
                minBasketProgress.setProgressColors(
                    progressColor = mainColorParsed, backgroundColor = subColorParsed
                )

                deliveryOptionsRecyclerView.adapter = deliveryOptionsAdapter
                // Option buttons come straight from the model; tapping one triggers the listener
                // set in setupListeners.
                deliveryOptionsAdapter.submitList(it.buttons)

            }
        }
    }

    private fun setupListeners() {
        getBinding.run {
            closeButton.setOnClickListener {
                dismiss()
            }
            // The callback runs first, then the sheet dismisses, so the caller sees the choice
            // while the fragment is still attached.
            deliveryOptionsAdapter.setOptionListener {
                optionSelectedListener?.invoke(it)
                dismiss()
            }
        }
    }

    companion object {
        /**
         * A null bottomSheetInfo is stored as is; renderInfo then skips all binding.
         */
        fun newInstance(bottomSheetInfo: MinBasketBottomSheet?) =
            MinBasketBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_DATA, bottomSheetInfo)
                }
            }

        private const val EXTRA_DATA = "bottom_sheet_extra_data"
    }
}
