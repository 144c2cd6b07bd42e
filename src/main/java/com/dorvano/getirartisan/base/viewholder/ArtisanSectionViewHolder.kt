/*
 * A RecyclerView row for a dashboard section header: a title with shadows above and below, a
 * see-all button, two display-type switch icons and an optional clear icon. The adapter calls
 * bind, which stores the listener, the current display type and the see-all data in fields and
 * then lays out the switches and the title. onClick later reads those same fields, so every click
 * acts on the item from the latest bind. The switch icons are loaded with Glide, and the one whose
 * URL matches the current display type is tinted.
 */
package com.dorvano.getirartisan.base.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.core.designsystem.extensions.getOnSurfaceColor
import com.dorvano.databinding.RowArtisansectiontitleBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardDisplayTypeBO
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.ArtisanSeeAllButtonBO
import com.dorvano.getirartisan.feature.home.adapter.ArtisanHomeRecyclerViewAdapter

class ArtisanSectionViewHolder(private val binding: RowArtisansectiontitleBinding) :
    RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    /**
     * These fields are overwritten on every bind and read by onClick and loadIcon, so a recycled
     * holder always acts on the item it was bound to last.
     */
    private var displayType: ArtisanDashboardDisplayTypeBO? = null
    private var seeAllButton: ArtisanSeeAllButtonBO? = null
    private var itemClickListener: ArtisanHomeRecyclerViewAdapter.OnItemClickListener? = null

    /**
     * Both switch icons get their click listener once, at creation; the see-all button gets its
     * listener only when bindSeeAllButton shows it.
     */
    init {
        binding.apply {
            rowsectiontitleSwitchRightImageView.setOnClickListener(this@ArtisanSectionViewHolder)
            rowsectiontitleSwitchLeftImageView.setOnClickListener(this@ArtisanSectionViewHolder)
        }
    }

    /**
     * The button stays visible only while the last bound item has see-all data, and its label is
     * that data's textWithCount.
     */
    private fun bindSeeAllButton() {
        binding.rowsectiontitleSeeAllButton.apply {
            if (seeAllButton != null) {
                visibility = View.VISIBLE
                text = seeAllButton?.textWithCount
                setOnClickListener(this@ArtisanSectionViewHolder)
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun bindSwitchButtons(dashboardItem: ArtisanDashboardItemBO) {
        // Both switches are hidden when no display type was passed or when the item's displayType
        // is 0; otherwise bindSwitchIcons decides.
        if (displayType == null || dashboardItem.displayType == 0) {
            binding.apply {
                rowsectiontitleSwitchLeftImageView.visibility = View.GONE
                rowsectiontitleSwitchRightImageView.visibility = View.GONE
            }
        } else {
            bindSwitchIcons(dashboardItem)
        }
    }

    fun showBelowShadow() {
        binding.rowsectiontitleBelowShadowView.visibility = View.VISIBLE
    }

    fun hideTitleText() {
        binding.rowsectiontitleTextView.visibility = View.GONE
    }

    /**
     * Both switch icons report the same stored display type rather than which icon was tapped; the
     * listener decides what that means.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.rowsectiontitleSwitchLeftImageView, binding.rowsectiontitleSwitchRightImageView -> {
                // Copying the mutable property into a local val lets the compiler smart-cast it to
                // non-null for the call.
                val displayType = displayType
                if (itemClickListener != null && displayType != null) {
                    itemClickListener?.onDisplayTypeChanged(displayType)
                }
            }

            binding.rowsectiontitleSeeAllButton -> {
                val seeAllButton = seeAllButton
                if (seeAllButton != null && itemClickListener != null) {
                    itemClickListener?.onSeeAllClicked(seeAllButton, seeAllButton.analyticsValue)
                }
            }
        }
    }

    /**
     * The fields must be assigned before bindSwitchButtons and bindTitle run, because those
     * methods read displayType and seeAllButton.
     */
    fun bind(
        dashboardItem: ArtisanDashboardItemBO, shouldShowShadow: Boolean,
        onListSwitchButtonListener: ArtisanHomeRecyclerViewAdapter.OnItemClickListener?,
        displayType: ArtisanDashboardDisplayTypeBO?,
    ) {
        itemClickListener = onListSwitchButtonListener
        this.displayType = displayType
        this.seeAllButton = dashboardItem.seeAllButton
        bindSwitchButtons(dashboardItem)
        bindTitle(dashboardItem.name, shouldShowShadow)
    }

    /**
     * The above shadow follows shouldShowShadow. A null or empty name hides both the title and the
     * below shadow; a non-empty name leaves the below shadow as it was. So a shadow shown through
     * showBelowShadow survives a rebind unless the new title is empty. The row's tag receives the
     * name, which may be null.
     */
    @SuppressLint("ResourceType")
    fun bindTitle(name: String?, shouldShowShadow: Boolean) {
        binding.apply {
            rowsectiontitleTextView.text = name
            rowsectiontitleAboveShadowView.visibility = if (shouldShowShadow) View.VISIBLE else View.GONE
            if (name.isNullOrEmpty()) {
                rowsectiontitleTextView.visibility = View.GONE
                rowsectiontitleBelowShadowView.visibility = View.GONE
            } else {
                rowsectiontitleTextView.visibility = View.VISIBLE
            }
            bindSeeAllButton()
            itemView.tag = name
        }
    }

    /**
     * A null endIcon clears the image. When the icon is hidden, its listener is removed so a
     * recycled row keeps no stale callback.
     */
    fun bindClearButton(
        shouldShow: Boolean,
        @DrawableRes endIcon: Int?,
        clearClickListener: ClearClickListener,
    ) {
        binding.rowsectiontitleDeleteIconImageView.apply {
            if (endIcon != null) {
                setImageDrawable(ContextCompat.getDrawable(context, endIcon))
            } else {
                setImageDrawable(null)
            }
            if (shouldShow) {
                visibility = View.VISIBLE
                setOnClickListener {
                    clearClickListener.onClear()
                }
            } else {
                visibility = View.GONE
                setOnClickListener(null)
            }
        }
    }

    /**
     * The selection is decided by comparing URL strings. For example, if displayType.icon equals
     * the second entry's icon, the right icon is tinted and the left one has its filter cleared.
     * Clearing matters because recycled views keep the filter from their earlier binding.
     */
    fun loadIcon(imageView: ImageView, url: String?) {
        Glide.with(imageView.context).load(url).into(imageView)
        imageView.visibility = View.VISIBLE
        // The icon of the currently selected display type is tinted
        if (displayType != null && displayType?.icon == url) {
            imageView.setColorFilter(imageView.context.getOnSurfaceColor())
        } else {
            imageView.clearColorFilter()
        }
    }

    /**
     * Only the first two display types are shown; a list with fewer than two entries hides both
     * switches.
     */
    private fun bindSwitchIcons(dashboardItem: ArtisanDashboardItemBO) {
        if (displayType == null) return
        if (dashboardItem.displayTypes == null) return

        binding.apply {
            if (dashboardItem.displayTypes!!.size < 2) {
                rowsectiontitleSwitchLeftImageView.visibility = View.GONE
                rowsectiontitleSwitchRightImageView.visibility = View.GONE
            } else {
                loadIcon(rowsectiontitleSwitchLeftImageView, dashboardItem.displayTypes!![0].icon)
                loadIcon(rowsectiontitleSwitchRightImageView, dashboardItem.displayTypes!![1].icon)
            }
        }
    }

    interface ClearClickListener {
        fun onClear()
    }

    companion object {
        /**
         * The layout is inflated with attachToRoot false because RecyclerView attaches the row to
         * the parent itself.
         */
        fun create(parent: ViewGroup): ArtisanSectionViewHolder {
            val binding = RowArtisansectiontitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )

            return ArtisanSectionViewHolder(binding)
        }
    }
}
