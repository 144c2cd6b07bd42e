/*
 * Loads an image from a non-null URL into the ETA change text layout's icon through Glide, scoped
 * to the address bar view.
 */
package com.dorvano.market.ui.customview

import com.bumptech.glide.Glide
import com.dorvano.databinding.LayoutAddressbarMarketEtaChangeTextBinding
import com.zaltario.extensions.isContextUsable

internal class EtaChangeTextImageLoader constructor(
    private val view: AddressBarMarketView, private val url: String, private val binding: LayoutAddressbarMarketEtaChangeTextBinding
) {
    fun load() {
        // Without a usable context no request starts.
        if (view.context.isContextUsable()) {
            Glide.with(view)
                .load(url)
                .into(with(binding) {
                    iconImageView
                })
        }
    }
}
