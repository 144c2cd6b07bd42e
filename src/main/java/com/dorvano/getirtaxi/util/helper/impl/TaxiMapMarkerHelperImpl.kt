/*
 * Turns Android views into map-marker bitmaps. Each method builds a view by inflating a layout
 * with the injected context's LayoutInflater. It then fills in a drawable or text, passes the view
 * to a new IconGenerator with no background, and returns the icon that makeIcon renders. No state
 * is kept between calls apart from the context, so every call inflates fresh views and uses a
 * fresh generator. createVehicleMarker only chooses a drawable and hands off to createTaxiMarker.
 */
package com.dorvano.getirtaxi.util.helper.impl

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorvano.R
import com.dorvano.databinding.LayoutLiveLocationMapmarkerTaxiBinding
import com.dorvano.databinding.LayoutMapmarkerTaxiBinding
import com.dorvano.getirtaxi.databinding.LayoutGTMapMarkerBinding
import com.dorvano.getirtaxi.util.helper.TaxiMapMarkerHelper
import com.google.maps.android.ui.IconGenerator
import com.zaltario.extensions.setInvisible
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class TaxiMapMarkerHelperImpl @Inject constructor(
    @ApplicationContext val context: Context
): TaxiMapMarkerHelper {

    /**
     * Renders the given drawable inside the live-location marker layout; if getDrawable returns
     * null, setImageDrawable(null) leaves the image view empty.
     */
    override fun createDrawableMarker(drawableId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, drawableId)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = LayoutLiveLocationMapmarkerTaxiBinding.inflate(inflater)
        binding.markerImageView.setImageDrawable(drawable)
        val markerView = binding.root
        val markerGenerator = IconGenerator(context)
        // Clearing the background keeps IconGenerator's default bubble frame out of the bitmap, so
        // only the inflated layout is drawn.
        markerGenerator.setBackground(null)
        markerGenerator.setContentView(markerView)
        return markerGenerator.makeIcon()
    }

    override fun createAddressMarker(
        isDestination: Boolean,
        isUp: Boolean,
        address: String?,
        est: String?,
        isNoTaxiAround: Boolean?
    ): Bitmap {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // isUp chooses between the up and down layout variants; passing a null parent inflates the
        // view without attaching it anywhere.
        val markerView = inflater.inflate(
            if (isUp) R.layout.layout_address_info_map_up_marker
            else R.layout.layout_address_info_map_down_marker, null
        )

        // The safe casts leave these null when the chosen layout has no view with that id or a
        // different view type, and the ?. calls below then skip that view.
        val txtAddress = markerView.findViewById<View>(R.id.text_address) as? TextView
        val txtETAS = markerView.findViewById<View>(R.id.text_ets) as? TextView
        val imgMarker = markerView.findViewById<View>(R.id.img_marker) as? ImageView

        txtAddress?.text = address
        // A destination marker shows the destination icon and the ETS text; any other marker shows
        // the yellow location icon. For example, est = null formats the text with "-" instead of a
        // time.
        when {
            isDestination -> {
                imgMarker?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_destination_icon))
                txtETAS?.text = context.getString(
                    R.string.gthomepage_map_address_ets_marker_text,
                    if (est == null) "-" else est
                )
            }
            else -> {
                imgMarker?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_yellow_location))
                // isNoTaxiAround is nullable, and only an explicit true shows the no-driver text;
                // false or null fall through to the estimate text.
                if (isNoTaxiAround == true) {
                    txtETAS?.text = context.getString(R.string.gtmaps_no_driver_around)
                } else {
                    txtETAS?.text = context.getString(
                        R.string.gthomepage_map_address_current_location_marker_text,
                        if (est == null) "-" else est
                    )
                }
            }
        }

        val markerGenerator = IconGenerator(context)
        markerGenerator.setBackground(null)
        markerGenerator.setContentView(markerView)
        return markerGenerator.makeIcon()
    }
    
    override fun createEtaMarker(eta: String?): Bitmap {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = LayoutGTMapMarkerBinding.inflate(inflater)
        // eta goes straight into the format arguments, without the "-" substitution used in
        // createAddressMarker.
        binding.timeText.text = context.getString(R.string.gthomepage_eta_text, eta)
        val markerView = binding.root
        val markerGenerator = IconGenerator(context)
        markerGenerator.setBackground(null)
        markerGenerator.setContentView(markerView)
        return markerGenerator.makeIcon()
    }

    override fun createVehicleMarker(vehicleType: Int): Bitmap {
        // Vehicle types 1-4 have their own pin; any other type uses the classic pin
        return createTaxiMarker(
            when (vehicleType) {
                1 -> R.drawable.ic_pin_taxi_turkuaz
                2 -> R.drawable.ic_pin_taxi_black
                3 -> R.drawable.ic_pin_taxi_cabin
                4 -> R.drawable.ic_pin_taxi_large
                else -> R.drawable.ic_pin_taxi_classic
            }
        )
    }

    /**
     * Unlike createDrawableMarker, this uses the taxi marker layout, which also has a background
     * image view, and hides that view with setInvisible before rendering. Vehicle pins from
     * createVehicleMarker come through here.
     */
    override fun createTaxiMarker(drawableId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, drawableId)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = LayoutMapmarkerTaxiBinding.inflate(inflater)
        binding.markerImageView.setImageDrawable(drawable)
        binding.backgroundImageView.setInvisible()
        val markerView = binding.root
        val markerGenerator = IconGenerator(context)
        markerGenerator.setBackground(null)
        markerGenerator.setContentView(markerView)
        return markerGenerator.makeIcon()
    }
}
