/*
 * Draws a section title row with its title, optional see-all button, optional info icon and
 * optional end icon. bind stores the listener and the see-all data on the holder before it draws
 * anything, because setTitle calls updateSeeAllButton, which reads the stored field. Taps on the
 * see-all button go through onClick to onSeeAllClicked. A tap on the info icon asks the listener
 * for a tooltip anchored on the icon. The end icon is set up separately through setEndIcon with
 * its own clear callback.
 */
package com.dorvano.getirartisan.feature.home.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.databinding.RowArtisanHomeSectiontitleBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardDisplayTypeBO
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.ArtisanSeeAllButtonBO
import com.dorvano.getirartisan.feature.home.adapter.ArtisanHomeRecyclerViewAdapter
import java.lang.ref.WeakReference

class ArtisanHomeSectionViewHolder(
    private val binding: RowArtisanHomeSectiontitleBinding,
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    /**
     * Replaced on every bind, so a recycled holder reports to the listener from its latest
     * binding.
     */
    private var itemClickListener: ArtisanHomeRecyclerViewAdapter.OnItemClickListener? = null
    private var displayType: ArtisanDashboardDisplayTypeBO? = null
    /**
     * Copied from the bound item so that updateSeeAllButton and onClick both see the current row's
     * button. Null means the row has no see-all button.
     */
    private var seeAllButton: ArtisanSeeAllButtonBO? = null

    init {
        binding.switchImageView.setOnClickListener(this)
        binding.switchTextView.setOnClickListener(this)
    }

    fun bind(
        dashboardItem: ArtisanDashboardItemBO,
        onListSwitchButtonListener: ArtisanHomeRecyclerViewAdapter.OnItemClickListener?,
        displayType: ArtisanDashboardDisplayTypeBO?,
    ) {
        itemClickListener = onListSwitchButtonListener
        this.displayType = displayType
        // This must be set before setTitle runs. Otherwise updateSeeAllButton would show the
        // see-all state of the row this holder last displayed.
        seeAllButton = dashboardItem.seeAllButton
        setInfoMessage(dashboardItem.sortingMessage)
        setTitle(dashboardItem.name)
    }

    fun setTitle(name: String?) {
        binding.textView.text = name
        // A null or empty title collapses the text view with GONE so it takes no space.
        if (name.isNullOrEmpty()) {
            binding.textView.visibility = View.GONE
        } else {
            binding.textView.visibility = View.VISIBLE
        }
        updateSeeAllButton()
        // Stores the title, which may be null, as the row view's tag and overwrites any tag from
        // an earlier binding.
        itemView.tag = name
    }

    override fun onClick(view: View) {
        // Matches the clicked view by identity against the bound see-all button, and only that
        // branch acts.
        when (view) {
            binding.seeAllButton -> {
                // If the row has no see-all data the tap is dropped. Otherwise the button's own
                // analytics value is passed as the source.
                seeAllButton?.let { seeAll ->
                    itemClickListener?.onSeeAllClicked(seeAll, seeAll.analyticsValue)
                }
            }
        }
    }

    interface ClearClickListener {
        fun onClear()
    }

    /**
     * The drawable and the visibility are set independently. A null icon clears the image, but the
     * view may still be shown and clickable if shouldShow is true.
     */
    fun setEndIcon(
        shouldShow: Boolean,
        @DrawableRes endIcon: Int?,
        clearClickListener: ClearClickListener,
    ) {
        binding.apply {
            if (endIcon != null) {
                deleteIconImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        deleteIconImageView.context,
                        endIcon,
                    )
                )
            } else {
                deleteIconImageView.setImageDrawable(null)
            }
            if (shouldShow) {
                deleteIconImageView.visibility = View.VISIBLE
                deleteIconImageView.setOnClickListener { onClearClicked(clearClickListener, it) }
            } else {
                deleteIconImageView.visibility = View.GONE
                // Clearing the listener when hidden stops a recycled row from firing the clear
                // callback of an earlier binding.
                deleteIconImageView.setOnClickListener(null)
            }
        }
    }


    fun setInfoMessage(infoMessage: String?) {
        // The info icon and its larger tap target share one visibility rule, so both show or both
        // hide.
        binding.infoIconImageView.visibility =
            if (infoMessage.hasText()) View.VISIBLE else View.GONE
        binding.infoIconClickableView.visibility =
            if (infoMessage.hasText()) View.VISIBLE else View.GONE
        // The listener is installed even when there is no message, but a null message makes the
        // tap do nothing. itemClickListener is read at tap time, so the call goes to the listener
        // from the latest bind.
        binding.infoIconClickableView.setOnClickListener {
            infoMessage?.let {
                itemClickListener?.onTooltipRequested(
                    infoMessage, WeakReference(binding.infoIconImageView)
                )
            }
        }
    }

    /**
     * When see-all data is present, the button shows its text with the count and routes taps to
     * onClick. When it is absent, the button is hidden with GONE.
     */
    private fun updateSeeAllButton() {
        val see = binding.seeAllButton
        val seeAll = seeAllButton
        if (seeAll != null) {
            see.visibility = View.VISIBLE
            see.text = seeAll.getTextWithCount()
            see.setOnClickListener(this)
        } else {
            see.visibility = View.GONE
        }
    }

    companion object {
        fun create(parent: ViewGroup): ArtisanHomeSectionViewHolder {
            // Inflates without attaching to the parent, because RecyclerView attaches item views
            // itself.
            val rowBinding = RowArtisanHomeSectiontitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return ArtisanHomeSectionViewHolder(rowBinding)
        }
    }
}

/**
 * The view argument is ignored, and the tap only signals the listener.
 */
private fun onClearClicked(
    listener: ArtisanHomeSectionViewHolder.ClearClickListener,
    view: View
) {
    listener.onClear()
}
