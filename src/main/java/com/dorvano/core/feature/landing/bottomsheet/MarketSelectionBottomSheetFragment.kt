/*
 * Shows a bottom sheet that offers two services in fixed slots and reports which slot was tapped
 * through onItemSelectedListener. onViewCreated reads the content from the view model, decides
 * which service fills which slot, and passes each pair to bindServiceItem. bindServiceItem colors
 * each slot's texts from the service data, falling back to theme attributes, and loads its images
 * with Glide. The view binding exists only between onCreateView and onDestroyView, so any code
 * that touches binding must run inside that window.
 */
package com.dorvano.core.feature.landing.bottomsheet

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.dorvano.R
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.designsystem.extensions.parseColorOrDefault
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.core.domain.model.business.LpMarketBottomSheetService
import com.dorvano.databinding.BottomSheetMarketSelectionBinding
import com.dorvano.databinding.ItemMarketLpSelectionGridBinding
import com.zaltario.extensions.setHtmlText
import com.zaltario.extensions.updateVisibility
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarketSelectionBottomSheetFragment : Hilt_MarketSelectionBottomSheetFragment() {

    private val viewModel: MarketLpSelectionViewModel by viewModels()

    private var _binding: BottomSheetMarketSelectionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * the view's lifetime.
     */
    private val binding get() = _binding!!

    /**
     * The host sets this listener. It receives 10 for the getirItem slot and 3 for the other slot,
     * and taps do nothing while it is null.
     */
    var onItemSelectedListener: ((serviceFlowType: Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.AppBottomSheetDialogThemeHugeRadius
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetMarketSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment, which can outlive its view, does not keep the
        // destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The first service's flow type (10 or 3) decides which service goes into which slot
        with(viewModel.getBottomSheetDirectionContent()) {
            // With a single service, first and last are the same item, so both slots show it. If
            // the content is null or empty, or the first flow type is neither 10 nor 3, neither
            // slot is bound.
            if (this?.services?.firstOrNull()?.serviceFlowType == 10) {
                bindServiceItem(
                    this.services.first(),
                    binding.getirItem
                )
                bindServiceItem(
                    this.services.last(),
                    binding.getirMoreItem
                )
            }
            if (this?.services?.firstOrNull()?.serviceFlowType == 3) {
                bindServiceItem(
                    this.services.last(),
                    binding.getirItem
                )
                bindServiceItem(
                    this.services.first(),
                    binding.getirMoreItem
                )
            }
        }
        viewModel.trackScreenView()
    }

    private fun bindServiceItem(
        lpMarketServiceItem: LpMarketBottomSheetService,
        layout: ItemMarketLpSelectionGridBinding
    ) {
        layout.root.setOnClickListener {
            // The reported code depends on the slot, not on the bound service. When the first type
            // is 3, the getirItem slot shows the last service but still reports 10.
            when (layout) {
                binding.getirItem -> { onItemSelectedListener?.invoke(10) }
                else -> {
                    onItemSelectedListener?.invoke(3)
                }
            }
        }
        layout.headerTextView.apply {
            val defaultHeaderColor = context.resolveColorAttribute(R.attr.colorPrimary)
            setTextColor(
                lpMarketServiceItem.header?.color?.let {
                    parseColorOrDefault(color = it, default = defaultHeaderColor)
                } ?: defaultHeaderColor
            )
            text = lpMarketServiceItem.header?.text
        }
        layout.time.apply {
            // Hidden when the ETA text is absent according to isPresent. The colors and text below
            // are still applied either way.
            updateVisibility(lpMarketServiceItem.eta?.text.isPresent())
            val defaultEtaColor = context.resolveColorAttribute(R.attr.colorPrimary)
            setTextColor(
                lpMarketServiceItem.eta?.color?.let {
                    parseColorOrDefault(color = it, default = defaultEtaColor)
                } ?: defaultEtaColor
            )

            val defaultEtaBackgroundColor = context.resolveColorAttribute(R.attr.colorSecondary)
            // Tints the background drawable already on the view, so the layout must give time a
            // background. The tint comes from the ETA backgroundColor or the colorSecondary
            // attribute.
            background.setTint(
                lpMarketServiceItem.eta?.backgroundColor?.let {
                    parseColorOrDefault(color = it, default = defaultEtaBackgroundColor)
                } ?: defaultEtaBackgroundColor
            )
            backgroundTintMode = PorterDuff.Mode.DST_ATOP
            setHtmlText(lpMarketServiceItem.eta?.text)
        }
        layout.productTextView.apply {
            val defaultDescriptionColor = context.resolveColorAttribute(R.attr.colorOnPrimaryContainerAlt)
            setTextColor(
                lpMarketServiceItem.description?.color?.let {
                    parseColorOrDefault(color = it, default = defaultDescriptionColor)
                } ?: defaultDescriptionColor
            )
            setHtmlText(lpMarketServiceItem.description?.text)
        }
        layout.priceTextView.apply {
            val defaultSubTextColor = context.resolveColorAttribute(R.attr.colorOnBackground)
            setTextColor(
                lpMarketServiceItem.subText?.color?.let {
                    parseColorOrDefault(color = it, default = defaultSubTextColor)
                } ?: defaultSubTextColor
            )
            setHtmlText(lpMarketServiceItem.subText?.text)
        }

        // Each image loads from the service's URL into its own view, using that view's context for
        // the request.
        Glide.with(layout.serviceImageView.context).load(lpMarketServiceItem.imageURL).into(layout.serviceImageView)
        Glide.with(layout.rightArrowImageView.context).load(lpMarketServiceItem.iconURL).into(layout.rightArrowImageView)
    }

    internal companion object {

        /**
         * Creates the sheet without arguments, so the caller must assign onItemSelectedListener
         * after construction.
         */
        fun newInstance(): MarketSelectionBottomSheetFragment {
            return MarketSelectionBottomSheetFragment()
        }
    }
}
