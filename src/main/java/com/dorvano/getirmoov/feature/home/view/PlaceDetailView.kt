/*
 * A FrameLayout that inflates a place-detail layout into itself, fills it from a place model, and
 * forwards map and close clicks to a registered listener. setCustomListener must run before either
 * click fires, because the listener is lateinit and reading it unset throws
 * UninitializedPropertyAccessException.
 */
package com.dorvano.getirmoov.feature.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dorvano.getirmoov.databinding.LayoutMoovPlaceDetailBinding
import com.dorvano.getirmoov.domain.model.home.MoovPlacesItemUIModel
import com.dorvano.moov.core.domain.model.MoovLocation
import com.zaltario.extensions.setHtmlText
import com.zaltario.extensions.setVisibleOrGoneFlag

class PlaceDetailView : FrameLayout {

    private lateinit var listener: CustomListener

    fun setCustomListener(listener: CustomListener) {
        this.listener = listener
    }

    interface CustomListener {
        fun onLocationSelected(moovLocation: MoovLocation)

        fun onCloseClick()
    }

    /**
     * Passing true attaches the inflated layout at once, so its views become children of this
     * view.
     */
    private val binding = LayoutMoovPlaceDetailBinding.inflate(
        LayoutInflater.from(context), this, true,
    )

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    fun setData(place: MoovPlacesItemUIModel) {
        binding.iconImageView.setImageResource(place.getIconDrawableResId())
        binding.titleTextView.text = place.title
        binding.descriptionTextView.text = place.description
        // Empty working-hours text hides the view entirely, as gone rather than merely blank.
        binding.workingHoursTextView.setVisibleOrGoneFlag(place.workingHoursInfo.isNotEmpty())
        binding.workingHoursTextView.setHtmlText(place.workingHoursInfo)
        // Each setData call replaces both click listeners, so a route click always uses the latest
        // place's lat and lon.
        binding.showMapTextView.setOnClickListener { handleRouteClick(place, it) }
        binding.closeImageView.setOnClickListener { handleCloseClick(it) }
    }

    private fun handleCloseClick(view: View) {
        listener.onCloseClick()
    }

    private fun handleRouteClick(place: MoovPlacesItemUIModel, view: View) {
        listener.onLocationSelected(
            moovLocation = MoovLocation(
                latitude = place.lat,
                longitude = place.lon,
            ),
        )
    }
}
