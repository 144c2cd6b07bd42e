/*
 * Binds each nullable ShopBadgeModel in a list to an inflated LayoutBadgeItemBinding row. A null
 * entry hides its row. Otherwise the holder sets the icon, text, strike line, text colour and
 * background tint from the model, and parses colour strings with Color.parseColor. Visibility and
 * the background filter are set again on every bind because recycled holders keep values from
 * earlier badges.
 */
package com.zaltario.view.badgeview.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.zaltario.R
import com.zaltario.databinding.LayoutBadgeItemBinding
import com.zaltario.view.badgeview.ShopBadgeModel

class BadgeRecyclerViewAdapter(private val badges: List<ShopBadgeModel?>?) :
    RecyclerView.Adapter<BadgeRecyclerViewAdapter.AddressViewHolder>() {

    /**
     * A null list counts as zero items, so nothing is ever bound.
     */
    override fun getItemCount(): Int = badges?.count() ?: 0

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        // Entries may themselves be null; bind hides the row in that case.
        holder.bind(badges?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder =
        AddressViewHolder(
            LayoutBadgeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class AddressViewHolder(val binding: LayoutBadgeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(badge: ShopBadgeModel?) {
            badge?.let { model ->
                with(binding) {
                    // Needed because a recycled row may have been hidden by an earlier null entry.
                    root.isVisible = true
                    // The icon is hidden for a null or empty URL, even though the Glide load below
                    // still runs.
                    badgeIcon.isVisible = !model.getIconUrlValue().isNullOrEmpty()
                    Glide.with(root.context).load(model.getIconUrlValue())
                        .into(badgeIcon)

                    with(badgeText) {
                        if (!model.getTextValue().isNullOrEmpty()) {
                            setText(model.getTextValue())
                            isVisible = true
                        } else
                            isVisible = false
                    }
                    // The strike line takes the text colour so it matches the text; with no text
                    // colour it keeps the colour it already had.
                    if (!model.getTextColorValue().isNullOrEmpty())
                        badgeStruckView.setBackgroundColor(
                            Color.parseColor(
                                model.getTextColorValue()
                            )
                        )

                    // Shown only when isStruck is true and text is visible; for example, isStruck
                    // true with empty text leaves it hidden.
                    badgeStruckView.isVisible =
                        model.getStruckValue() == true && badgeText.isVisible

                    // Without a text colour, the theme's colorSurface attribute is used instead.
                    if (!model.getTextColorValue().isNullOrEmpty())
                        badgeText.setTextColor(Color.parseColor(model.getTextColorValue()))
                    else
                        badgeText.setTextColor(
                            badgeText.context.resolveColorAttribute(
                                R.attr.colorSurface
                            )
                        )

                    // SRC_ATOP paints the colour over the existing background drawable's opaque
                    // area.
                    if (!model.getBackgroundColor().isNullOrEmpty()) {
                        root.background.setColorFilter(
                            PorterDuffColorFilter(
                                Color.parseColor(model.getBackgroundColor()),
                                PorterDuff.Mode.SRC_ATOP
                            )
                        )
                    } else {
                        // Removes a tint left on a recycled row by a previous badge.
                        root.background.clearColorFilter()
                    }
                }
            } ?: run { binding.root.isVisible = false }
        }
    }

}
