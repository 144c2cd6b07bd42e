/*
 * Loads an image from a URL into the description text layout's icon through Glide, tied to the
 * address bar view's lifecycle.
 */
package com.dorvano.market.ui.customview

import com.bumptech.glide.Glide
import com.dorvano.databinding.LayoutAddressbarMarketDescriptionTextBinding
import com.zaltario.extensions.isContextUsable

internal class DescriptionTextImageLoader constructor(
    private val view: AddressBarMarketView, private val url: String?, private val binding: LayoutAddressbarMarketDescriptionTextBinding
) {
    fun load() {
        // Without a usable context nothing loads and the icon keeps its current image.
        if (view.context.isContextUsable()) {
            Glide.with(view)
                .load(url)
                .into(with(binding) {
                    iconImageView
                })
        }
    }
}
