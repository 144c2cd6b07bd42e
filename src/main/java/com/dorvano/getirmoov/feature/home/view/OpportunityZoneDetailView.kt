/*
 * Renders a detail card from a Data value: an image loaded from an optional URL, a title, an
 * HTML-formatted description, a close icon and, only when an announcement id is present, an
 * open-details action. Clicks go from the inflated binding through the private handlers to the
 * CustomListener, which receives the announcement id together with the zone type.
 * setCustomListener must be called before the user can tap, because listener is lateinit and
 * reading it while unset throws.
 */
package com.dorvano.getirmoov.feature.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.dorvano.getirmoov.databinding.LayoutMoovOpportunityZoneDetailBinding
import com.dorvano.getirmoov.domain.model.home.ZoneType
import com.dorvano.moov.core.ext.expandTouchArea
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setHtmlText
import com.zaltario.extensions.spamProtectedClick
import com.zaltario.util.GlideSettings

class OpportunityZoneDetailView : FrameLayout {

    lateinit var listener: CustomListener

    fun setCustomListener(listener: CustomListener) {
        this.listener = listener
    }

    interface CustomListener {
        fun onIconClick()

        fun onAnnouncementClick(
            announcementId: Int,
            type: ZoneType
        )
    }

    data class Data(
        val title: String,
        val description: String,
        val announcementId: Int?,
        val imageUrl: String?,
        val type: ZoneType
    )

    /**
     * Inflated and attached to this view during construction, so every child that setData touches
     * exists as soon as the view is created.
     */
    private val binding = LayoutMoovOpportunityZoneDetailBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    fun setData(data: Data) {
        binding.root.context?.let {
            binding.iconImageView.loadImageFromUrl(it, data.imageUrl, GlideSettings.Builder().setCenterCrop(false).build())
        }
        binding.titleTextView.text = data.title
        binding.descriptionTextView.setHtmlText(data.description)
        binding.closeImageView.expandTouchArea(36, 36)
        binding.closeImageView.spamProtectedClick { handleIconClick(it) }
        // The extra spacing is only shown when there is no announcement button
        binding.viewExtraHeightForLpButton.isVisible = data.announcementId == null
        /**
         * This is the reverse of the spacer above, so exactly one of the two is visible: with
         * announcementId 5 the button shows and the spacer hides, and with null it is the other
         * way round.
         */
        binding.openDetailsTextView.isVisible = data.announcementId != null
        data.announcementId?.let { announcementId ->
            binding.openDetailsTextView.spamProtectedClick { handleAnnouncementClick(announcementId, data) }
        }
    }

    private fun handleIconClick(view: View) {
        listener.onIconClick()
    }

    private fun handleAnnouncementClick(it: Int, data: Data) {
        listener.onAnnouncementClick(it, data.type)
    }
}
