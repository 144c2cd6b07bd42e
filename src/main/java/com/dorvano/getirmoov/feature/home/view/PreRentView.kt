/*
 * Renders a pre-rent vehicle card by inflating its layout into this FrameLayout and filling it
 * from a Data snapshot, a photo list for the gallery RecyclerView and an optional featured label,
 * all passed to setData. Button clicks go to a CustomListener, which must be registered through
 * setCustomListener before the user taps anything. setTimerText changes only the timer's text; the
 * timer's colours and icon come from resource ids in Data. A Compose view shows a cleaning info
 * card only when Data carries an info panel.
 */
package com.dorvano.getirmoov.feature.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import com.dorvano.atlas.AtlasTheme
import com.dorvano.commonlibrary.extensions.isValidUrl
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.databinding.LayoutMoovPreRentBinding
import com.dorvano.getirmoov.domain.model.home.MoovVehiclePreRentPhotoItem
import com.dorvano.getirmoov.domain.model.rental.MoovPriceRuleUIModel
import com.dorvano.getirmoov.ui.adapter.home.MoovPreRentGalleryAdapter
import com.dorvano.moov.clean.shared.domain.model.MoovInfoPanelUiModel
import com.dorvano.moov.clean.shared.ui.component.CleaningInfoCard
import com.dorvano.moov.core.domain.model.MoovLocation
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGone
import com.zaltario.util.GlideSettings

class PreRentView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * With attachToRoot set to true, the inflated layout becomes this view's only child, so the
     * binding's views are on screen as soon as the view is built.
     */
    private val binding: LayoutMoovPreRentBinding = LayoutMoovPreRentBinding.inflate(LayoutInflater.from(context), this, true)
    private val galleryAdapter = MoovPreRentGalleryAdapter()

    /**
     * Click lambdas read this field only when a click happens, so the listener can be set before
     * or after setData, but any click before it is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: CustomListener

    init {
        binding.galleryRecyclerView.adapter = galleryAdapter
        initComposeView()
    }

    private fun initComposeView() {
        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // view detaches from the window, so the card's content survives detach and reattach.
        binding.cleaningInfoComposeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    fun setCustomListener(listener: CustomListener) {
        this.listener = listener
    }

    fun setData(photoList: List<MoovVehiclePreRentPhotoItem>, uiModel: Data, featuredText: String) {
        with(binding) {
            // Both featured views follow the same flag; the price rule branch below can change
            // their text and image but never their visibility.
            imgFeaturedVehicle.setVisibleOrGone(uiModel.isFeatured)
            textFeaturedVehicle.setVisibleOrGone(uiModel.isFeatured)

            // A null placeholder leaves the image empty until loading finishes.
            vehicleImageView.loadImageFromUrl(
                vehicleImageView.context,
                uiModel.imageUrl,
                GlideSettings.Builder().setCenterCrop(false).setPlaceHolderDrawable(null).build()
            )

            vehicleTitleTextView.setText(uiModel.title)
            vehiclePlateTextView.setText(uiModel.plate)
            // These three ids must name real drawable resources, because they are applied directly
            // with no check.
            timerBackgroundView.setBackgroundResource(uiModel.timerBackground)
            timerIconImageView.setImageResource(uiModel.timerIcon)
            timerTextView.background = ContextCompat.getDrawable(timerTextView.context, uiModel.timerTextBackground)
            directionsTextView.setText(uiModel.locationDirections)
            statementTextView.setText(uiModel.statement)

            // When Data has no location, the directions button does nothing.
            directionsButton.setOnClickListener { uiModel.location?.let(listener::onLocationSelected) }
            // The cancel button goes to onPrimaryClick and the start button to onSecondaryClick.
            cancelButton.setOnClickListener { listener.onPrimaryClick() }
            startButton.setOnClickListener { listener.onSecondaryClick() }

            uiModel.infoPanel?.let { infoPanel ->
                cleaningInfoComposeView.setVisible()
                // Each call replaces the previous composition, so a later setData with a new panel
                // redraws the card.
                cleaningInfoComposeView.setContent {
                    AtlasTheme(false) {
                        CleaningInfoCard(infoPanel)
                    }
                }
            } ?: run {
                cleaningInfoComposeView.setGone()
            }

            // Without a price rule the opportunity section is left as it is
            uiModel.priceRule?.let { rule ->
                rule.id?.let {
                    // The section is filled only when the rule has an id; a rule with a null id
                    // makes the trailing elvis hide the whole section.
                    includeMoovOpportunity.apply {
                        root.setVisible()
                        opportunityTitleTextView.setText(rule.title)
                        textOpportunityContent.setText(rule.tooltip)

                        textOpportunityRuleDetail.setVisibleOrGone(rule.isValidPackageSelectionAvailable())
                        textOpportunityRuleDetail.setText(rule.validPackageSelection)

                        // An empty featuredText keeps the label's current text, which may still
                        // come from an earlier setData call.
                        if (featuredText.isNotEmpty()) {
                            binding.textFeaturedVehicle.text = featuredText
                        }

                        // When the icon is missing or not a valid URL, the featured image keeps
                        // whatever it showed before.
                        if (rule.icon != null && rule.icon.isValidUrl()) {
                            binding.imgFeaturedVehicle.loadImageFromUrl(
                                binding.imgFeaturedVehicle.context,
                                rule.icon,
                                GlideSettings.Builder().setCenterCrop(false).build()
                            )
                        }

                        // The arrow is hidden and the content is shown, so the opportunity card
                        // always appears expanded.
                        extendDetailArrowImageView.setGone()
                        textOpportunityContent.setVisible()
                        // While the icon loads, the star placeholder is shown.
                        opportunityImageView.loadImageFromUrl(
                            opportunityImageView.context,
                            rule.icon,
                            GlideSettings.Builder()
                                .setCenterCrop(false)
                                .setPlaceHolderDrawable(R.drawable.ic_opportunity_star)
                                .build()
                        )
                    }
                } ?: binding.includeMoovOpportunity.root.setGone()
            }

            // The gallery is refreshed on every call, whatever the branches above decided.
            galleryAdapter.setItems(photoList)
        }
    }

    fun setTimerText(time: String) {
        // Only the text changes, so repeated timer ticks leave the colours set by setData in
        // place.
        binding.timerTextView.text = time
    }

    interface CustomListener {
        fun onPrimaryClick()
        fun onSecondaryClick()
        fun onLocationSelected(location: MoovLocation)
    }

    data class Data(
        val isFeatured: Boolean,
        val imageUrl: String,
        val title: String,
        val plate: String,
        val timerBackground: Int,
        val timerIcon: Int,
        val timerTextBackground: Int,
        val locationDirections: String,
        val statement: String,
        val priceRule: MoovPriceRuleUIModel?,
        val location: MoovLocation?,
        val infoPanel: MoovInfoPanelUiModel?
    )
}
