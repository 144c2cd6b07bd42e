/*
 * Once the destination icon loads, puts it in the marker image view, renders the content view
 * through the IconGenerator and shows the marker at the destination on the map banner.
 */
package com.dorvano.market.ui.customview

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorvano.core.domain.model.business.AddressBarDestinationAddressBO
import com.google.maps.android.ui.IconGenerator

class DestinationMarkerRequestListener constructor(
    private val imageView: ImageView,
    private val iconGenerator: IconGenerator,
    private val contentView: View,
    private val view: AddressBarMarketView,
    private val mapBannerView: MapBannerView,
    private val destinationAddress: AddressBarDestinationAddressBO
) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable, model: Any, target: Target<Drawable>,
        dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        imageView.setImageDrawable(resource)
        iconGenerator.setContentView(contentView)
        // The image view's id, as text, is passed to the address bar view as the animation source.
        view.showMarkerOnMap(
            mapBannerView = mapBannerView,
            location = destinationAddress.location,
            iconGenerator = iconGenerator,
            animSource = imageView.id.toString()
        )
        // Returning true tells Glide the resource is handled here, so the target itself is not
        // updated.
        return true
    }

    override fun onLoadFailed(
        e: GlideException?, model: Any?,
        target: Target<Drawable>, isFirstResource: Boolean
    ): Boolean {
        // Failures are swallowed: returning true stops Glide from calling the target, and no
        // marker is shown.
        return true
    }
}
