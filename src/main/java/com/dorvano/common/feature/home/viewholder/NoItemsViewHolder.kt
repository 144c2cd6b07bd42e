/*
 * Fills an empty-state card for either of two row binding types. bindNoItem matches the binding's
 * runtime type to get its card, text and image views. It hands them to applyNoItemData, which
 * tints the card shadow, shows or hides the message, and loads an illustration chosen by
 * getDrawableForServiceType. The NoItemBO is then stored on itemView.tag, and because the class is
 * open, subclasses can reuse these methods.
 */
package com.dorvano.common.feature.home.viewholder

import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.dorvano.R
import com.dorvano.commonfeatures.model.business.NoItemBO
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.databinding.RowNoItemsBinding
import com.dorvano.databinding.RowWaterNoItemBinding
import com.zaltario.extensions.isNotNullOrEmpty

open class NoItemsViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindNoItem(noItem: NoItemBO?) {
        // A null item returns before anything is bound, so the views and the tag keep their
        // previous contents.
        noItem ?: return

        // A binding of any other type skips the view setup but still gets the tag.
        when (binding) {
            is RowNoItemsBinding -> {
                applyNoItemData(
                    cardView = binding.cardView,
                    textView = binding.dashboardInfoTextView,
                    imageView = binding.dashboardInfoImageView,
                    data = noItem
                )
            }

            is RowWaterNoItemBinding -> {
                applyNoItemData(
                    cardView = binding.cardView,
                    textView = binding.infoText,
                    imageView = binding.infoImage,
                    data = noItem
                )
            }
        }

        itemView.tag = noItem
    }

    fun applyNoItemData(
        cardView: CardView,
        textView: TextView,
        imageView: ImageView,
        data: NoItemBO
    ) {
        // Shadow color properties exist only from API 28 (P).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cardView.apply {
                outlineAmbientShadowColor = context.getPrimaryColor()
                outlineSpotShadowColor = context.getPrimaryColor()
            }
        }

        // A null or empty message hides the text view with GONE, so it takes no space in the
        // layout.
        if (data.infoMessage.isNotNullOrEmpty()) {
            textView.text = data.infoMessage
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }

        // imageType is converted with toInt(); for example, 3 loads R.drawable.img_no_market. When
        // imageType is null, the image view is left untouched.
        data.imageType?.let {
            Glide.with(imageView.context)
                .load(getDrawableForServiceType(it.toInt()))
                .into(imageView)
        }
    }

    // Empty-state illustration for a service type; 0 when the type is unknown
    fun getDrawableForServiceType(serviceType: Int): Int {
        return when (serviceType) {
            2 -> R.drawable.no_restaurant
            3 -> R.drawable.img_no_market
            6 -> R.drawable.no_artisan
            8 -> R.drawable.ic_no_water_brand
            10 -> R.drawable.ic_no_items
            else -> 0
        }
    }
}
