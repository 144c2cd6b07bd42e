/*
 * Binds the active-orders card: it tints the card shadows, passes the helper and listener to the
 * parent layout, and tags the item view with the helper.
 */
package com.zaltario.view.activeorder

import android.os.Build
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.zaltario.R
import com.zaltario.databinding.LayoutActiveOrdersBinding

class ActiveOrdersViewHolder(
    val binding: LayoutActiveOrdersBinding
) : RecyclerView.ViewHolder(binding.root) {

    private fun applyShadowColors() {
        // Shadow color properties exist only from Android P (API 28); older devices keep the
        // default shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val shadowColor = binding.root.context.resolveColorAttribute(R.attr.colorPrimary)
            binding.cardView.outlineAmbientShadowColor = shadowColor
            binding.cardView.outlineSpotShadowColor = shadowColor
        }
    }

    fun bind(activeOrdersHelper: ActiveOrdersHelper?, mOnItemClickListener: ActiveOrdersClickListener?) {
        applyShadowColors()
        binding.parentLayout.setData(activeOrdersHelper, mOnItemClickListener)
        itemView.tag = activeOrdersHelper
    }
}
