/*
 * Shows one shop info entry as a single text line, with its title and its description drawn in two
 * different theme colors. The dataType and viewType properties tie this row to
 * ShopInfoAdapterModel and to the layout it inflates. onCreateViewHolder inflates that layout into
 * a ViewHolder, and onBindViewHolder passes each model and its position to the holder. The
 * holder's bindHolder then builds the colored text.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.fragment.shopinfo.adapter.row

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.databinding.AdapterRowArtisanShopInfoBinding
import com.dorvano.getirartisan.feature.shopdetail.ui.fragment.shopinfo.adapter.model.ShopInfoAdapterModel
import com.dorvano.local.common.base.ArtisanBaseAdapter
import com.dorvano.local.common.base.ArtisanBaseAdapterRow
import com.dorvano.local.common.base.ArtisanBaseViewHolder
import kotlin.reflect.KClass

class ArtisanShopInfoAdapterRow : ArtisanBaseAdapterRow<ArtisanShopInfoAdapterRow.ViewHolder, ShopInfoAdapterModel>() {

    /**
     * Gives ShopInfoAdapterModel as the model class this row binds.
     */
    override val dataType: KClass<ShopInfoAdapterModel>
        get() = ShopInfoAdapterModel::class

    /**
     * The layout resource id is also used as the view type, so this row's type differs from that
     * of any row that inflates a different layout.
     */
    override val viewType: Int
        get() = R.layout.adapter_row_artisan_shop_info

    override fun onBindViewHolder(holder: ViewHolder, data: ShopInfoAdapterModel, position: Int) {
        holder.bind(data, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        adapter: ArtisanBaseAdapter,
        adapterClick: ((Any) -> Unit)?
    ): ViewHolder {
        // Passing false means the view is not attached here; parent is used only to resolve the
        // view's layout params.
        return ViewHolder(
            AdapterRowArtisanShopInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(binding: AdapterRowArtisanShopInfoBinding) :
        ArtisanBaseViewHolder<ShopInfoAdapterModel, AdapterRowArtisanShopInfoBinding>(binding) {
        override fun bindHolder(data: ShopInfoAdapterModel, position: Int) {

            // Title and description join with ": ". For title "Hours" and description "9-5", text is
            // "Hours: 9-5": the first span covers [0,5) and the second [5,10).
            val text = "${data.title}: ${data.description}"
            val spannable: Spannable = SpannableString(text)

            // The first span stops at title.length, so the ": " separator is not in the title
            // color and falls inside the second span.
            spannable.setSpan(
                ForegroundColorSpan(
                    binding.root.context.resolveColorAttribute(
                        R.attr.colorOnSurfaceAlt
                    )
                ),
                0,
                data.title.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The second span runs to text.length, so an empty description still colors the ": "
            // separator with colorOnSurface.
            spannable.setSpan(
                ForegroundColorSpan(
                    binding.root.context.resolveColorAttribute(
                        R.attr.colorOnSurface
                    )
                ),
                data.title.length,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The description is not put in a view of its own; it reaches the screen only inside
            // titleText.
            binding.titleText.text = spannable
        }
    }
}
