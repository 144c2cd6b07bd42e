/*
 * Shows the vehicle currently on rent: its image, title, plate and featured badge, a finish
 * button, a timer line, an optional cleaning info card and an optional price-rule opportunity
 * panel. A caller sets the listener, then pushes a Data snapshot through setData and updates the
 * timer separately through setTimerText. Each setData call reapplies every field and shows or
 * hides the optional sections, so the view reflects only the latest snapshot.
 */
package com.dorvano.getirmoov.feature.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.dorvano.atlas.AtlasTheme
import com.dorvano.commonlibrary.extensions.isValidUrl
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.databinding.LayoutMoovOnRentBinding
import com.dorvano.getirmoov.domain.model.rental.MoovPriceRuleUIModel
import com.dorvano.moov.clean.shared.domain.model.MoovInfoPanelUiModel
import com.dorvano.moov.clean.shared.ui.component.CleaningInfoCard
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGone
import com.zaltario.util.GlideSettings

class OnRentView(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Inflating with attachToParent true adds the layout directly as this FrameLayout's child.
     */
    private val binding = LayoutMoovOnRentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * setCustomListener must run before the finish button is tapped, because the click reads this
     * lateinit field.
     */
    private lateinit var listener: CustomListener

    init {
        initComposeView()
    }

    /**
     * Ties disposal of the compose content to the view tree's lifecycle rather than to window
     * detachment.
     */
    private fun initComposeView() {
        binding.cleaningInfoComposeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
    }

    fun setCustomListener(listener: CustomListener) {
        this.listener = listener
    }

    fun setData(data: Data) {
        binding.vehicleImageView.loadImageFromUrl(
            binding.vehicleImageView.context,
            data.imageUrl,
            GlideSettings.Builder().centerCrop(false).placeHolderDrawable(null).build()
        )
        binding.vehicleTitleTextView.text = data.title
        binding.vehiclePlateTextView.text = data.plate
        binding.textFeaturedVehicle.setVisibleOrGone(data.isFeatured)
        binding.imgFeaturedVehicle.setVisibleOrGone(data.isFeatured)
        // The listener is read at click time, so a later setCustomListener call also affects
        // buttons already bound.
        binding.finishRentButton.setOnClickListener { listener.onClick() }

        val infoPanel = data.infoPanel
        // A null info panel hides the compose view, so a card from an earlier call does not
        // linger.
        if (infoPanel != null) {

            binding.cleaningInfoComposeView.setVisible()

            binding.cleaningInfoComposeView.setContent {
                AtlasTheme(false) {
                    CleaningInfoCard(uiModel = infoPanel)
                }
            }
        }else{
            binding.cleaningInfoComposeView.setGone()
        }

        val rule = data.priceRule
        // A rule with a null id is handled like a missing rule, and the opportunity panel is
        // hidden.
        if (rule != null && rule.id != null) {
            with(binding) {
                includeMoovOpportunity.root.setVisible()
                includeMoovOpportunity.apply {
                    opportunityTitleTextView.text = rule.title
                    textOpportunityContent.text = rule.tooltip
                    // The package-selection text is set even when hidden, so it appears as soon as
                    // a later rule allows it.
                    textOpportunityRuleDetail.setVisibleOrGone(rule.isValidPackageSelectionAvailable())
                    textOpportunityRuleDetail.text = rule.validPackageSelection
                    textFeaturedVehicle.text = data.featuredText
                    extendDetailArrowImageView.setGone()
                    textOpportunityContent.setVisible()
                    // The star drawable stays as a placeholder when the icon is null or fails to
                    // load.
                    opportunityImageView.loadImageFromUrl(
                        opportunityImageView.context,
                        rule.icon,
                        GlideSettings.Builder().centerCrop(false).placeHolderDrawable(R.drawable.ic_opportunity_star).build()
                    )
                    // Only a valid icon URL replaces the imgFeaturedVehicle image; otherwise it
                    // keeps what it showed before.
                    if (rule.icon?.isValidUrl() == true) {
                        imgFeaturedVehicle.loadImageFromUrl(
                            imgFeaturedVehicle.context,
                            rule.icon,
                            GlideSettings.Builder().centerCrop(false).build()
                        )
                    }
                }
            }
        } else {
            binding.includeMoovOpportunity.root.setGone()
        }
    }

    /**
     * Kept apart from setData so the timer can refresh often without rebinding the rest.
     */
    fun setTimerText(text: String) {
        binding.timerTextView.text = text
    }

    data class Data(
        val imageUrl: String,
        val title: String,
        val plate: String,
        val isFeatured: Boolean,
        val priceRule: MoovPriceRuleUIModel?,
        val featuredText: String,
        val infoPanel: MoovInfoPanelUiModel?
    )

    interface CustomListener {
        fun onClick()
    }
}
