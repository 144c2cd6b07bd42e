/*
 * Binds a section header row in the favorites list. The row has a title, an optional see-all
 * button showing a count, a switch (text plus icon) for changing the section's display type, and
 * an optional end icon that reports clear taps. bind stores the listener, current display type and
 * see-all button in fields first, because updateSwitchVisibility, bindSeeAll and onClick all read
 * those fields rather than their arguments. The holder itself is the click listener for the switch
 * text, switch icon and see-all button, and onClick tells them apart by view identity, while the
 * end icon gets its own lambda in setEndIcon.
 */
package com.dorvano.getirartisan.feature.favoriteshop.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.databinding.RowArtisanFavoritesSectiontitleBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardDisplayTypeBO
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.ArtisanSeeAllButtonBO
import com.dorvano.getirartisan.feature.favoriteshop.adapter.ArtisanFavoritesRecyclerViewAdapter
import com.zaltario.extensions.setTextOrHide

class ArtisanFavoritesSectionViewHolder(private val binding: RowArtisanFavoritesSectiontitleBinding) :
    RecyclerView.ViewHolder(binding.root),
    View.OnClickListener {
    /**
     * Current display type of the section as given to bind; a null value hides the switch and
     * makes switch taps send nothing.
     */
    private var displayType: ArtisanDashboardDisplayTypeBO? = null
    private var seeAllButton: ArtisanSeeAllButtonBO? = null
    private var itemClickListener: ArtisanFavoritesRecyclerViewAdapter.OnItemClickListener? = null

    init {
        // Set once here because the holder is reused across binds; the see-all button gets this
        // listener in bindSeeAll instead.
        binding.switchImage.setOnClickListener(this)
        binding.switchText.setOnClickListener(this)
    }

    companion object {
        /**
         * Ignores the tapped view and only forwards the tap as onClear.
         */
        @JvmStatic
        fun onClearClicked(listener: ClearClickListener, view: View) {
            listener.onClear()
        }

        /**
         * Inflates without attaching, so the RecyclerView can attach the row itself.
         */
        fun create(parent: ViewGroup): ArtisanFavoritesSectionViewHolder {
            val rowArtisanFavoritesSectionTitleBinding =
                RowArtisanFavoritesSectiontitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return ArtisanFavoritesSectionViewHolder(
                binding = rowArtisanFavoritesSectionTitleBinding
            )
        }
    }

    /**
     * The switch is hidden when no display type was passed or the item's displayType is 0;
     * otherwise bindSwitchIcon decides from the list of available types.
     */
    private fun updateSwitchVisibility(dashboardItem: ArtisanDashboardItemBO) {
        if (displayType == null || dashboardItem.displayType == 0) {
            binding.switchText.visibility = View.GONE
            binding.switchImage.visibility = View.GONE
        } else {
            bindSwitchIcon(dashboardItem)
        }
    }

    private fun loadIcon(imageView: ImageView, url: String?) {
        Glide.with(imageView.context).load(url).into(imageView)
        imageView.visibility = View.VISIBLE
    }

    /**
     * Reads the stored seeAllButton, so bind must set it before calling bindName; the button text
     * comes from getTextWithCount.
     */
    private fun bindSeeAll() {
        val seeAllButtonView = binding.seeAllButton
        if (seeAllButton != null) {
            seeAllButtonView.visibility = View.VISIBLE
            seeAllButtonView.text = seeAllButton?.getTextWithCount()
            seeAllButtonView.setOnClickListener(this)
        } else {
            seeAllButtonView.visibility = View.GONE
        }
    }

    /**
     * Fewer than two display types leaves nothing to switch to, so both switch views are hidden.
     * With two or more, the icon shown is entry 0 when the current type is 2, and entry 1 for any
     * other type.
     */
    private fun bindSwitchIcon(dashboardItem: ArtisanDashboardItemBO) {
        displayType?.let { dispType ->
            if (dashboardItem.displayTypes != null) {
                if (dashboardItem.displayTypes!!.size < 2) {
                    binding.switchText.visibility = View.GONE
                    binding.switchImage.visibility = View.GONE
                } else {
                    binding.switchText.visibility = View.VISIBLE
                    // Show the icon of the display type to switch to
                    if (dispType.type == 2)
                        loadIcon(binding.switchImage, dashboardItem.displayTypes?.get(0)?.icon)
                    else loadIcon(binding.switchImage, dashboardItem.displayTypes?.get(1)?.icon)
                }
            }
        }
    }

    fun bind(
        dashboardItem: ArtisanDashboardItemBO,
        onListSwitchButtonListener: ArtisanFavoritesRecyclerViewAdapter.OnItemClickListener?,
        displayType: ArtisanDashboardDisplayTypeBO?
    ) {
        itemClickListener = onListSwitchButtonListener
        this.displayType = displayType
        seeAllButton = dashboardItem.seeAllButton
        updateSwitchVisibility(dashboardItem)
        bindName(dashboardItem.name)
    }

    /**
     * Also redraws the see-all button from the stored field, so calling this on its own reuses the
     * button from the last bind. The row view is tagged with the title.
     */
    fun bindName(name: String?) {
        val titleText = binding.titleText
        titleText.setTextOrHide(name)
        bindSeeAll()
        itemView.tag = name
    }

    /**
     * A switch tap reports the current display type, not the one to switch to, and sends nothing
     * when either the listener or the type is null. A see-all tap passes the button together with
     * its analytics value.
     */
    override fun onClick(v: View) {
        if (v == binding.switchText || v == binding.switchImage) {
            itemClickListener?.let { listener ->
                displayType?.let { type ->
                    listener.onDisplayTypeChanged(type)
                }
            }
        } else if (v == binding.seeAllButton) {
            seeAllButton?.let { btn ->
                itemClickListener?.onSeeAllClicked(btn, btn.analyticsValue)
            }
        }
    }

    /**
     * A null endIcon clears the drawable. When shown, taps reach clearClickListener.onClear; when
     * hidden, the listener is removed so the hidden icon no longer holds it.
     */
    fun setEndIcon(
        shouldShow: Boolean,
        @DrawableRes endIcon: Int?,
        clearClickListener: ClearClickListener
    ) {
        val artisanEditTextView = binding.deleteIconImage
        if (endIcon != null) {
            artisanEditTextView.setImageDrawable(ContextCompat.getDrawable(artisanEditTextView.context, endIcon))
        } else {
            artisanEditTextView.setImageDrawable(null)
        }

        if (shouldShow) {
            artisanEditTextView.visibility = View.VISIBLE
            artisanEditTextView.setOnClickListener { v: View -> onClearClicked(clearClickListener, v) }
        } else {
            artisanEditTextView.visibility = View.GONE
            artisanEditTextView.setOnClickListener(null)
        }
    }

    interface ClearClickListener {
        fun onClear()
    }
}
