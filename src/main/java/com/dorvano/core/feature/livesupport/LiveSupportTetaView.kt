/*
 * Displays a delivery estimate block with an icon, a title and an estimated time text, or hides
 * itself when it receives no data. setData is the only entry point and chooses between filling the
 * views and hiding the whole layout.
 */
package com.dorvano.core.feature.livesupport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.R
import com.dorvano.commonfeatures.model.business.TetaBO
import com.dorvano.core.designsystem.extensions.parseColorOrDefault
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.databinding.LayoutLivesupportTetaBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible

@StabilityInferred(parameters = 0)
class LiveSupportTetaView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    /**
     * The layout is inflated directly into this view, so its children become children of this
     * ConstraintLayout.
     */
    private val binding = LayoutLivesupportTetaBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Null title and time texts become empty strings, so stale text from an earlier call is
     * cleared.
     */
    private fun setUI(teta: TetaBO) {
        binding.deliveryIconImageView.setImageUrl(teta.deliveryIconUrl)
        binding.titleTextView.text = teta.title ?: ""
        binding.estimatedDeliveryTimeTextView.text = teta.estimatedDeliveryTimeText ?: ""
        // An absent color string becomes empty, and the theme's colorOnBackground is passed as the
        // fallback color.
        val estimatedDeliveryTimeTextColorString = teta.estimatedDeliveryTimeTextColor ?: ""
        binding.estimatedDeliveryTimeTextView.setTextColor(
            parseColorOrDefault(
                estimatedDeliveryTimeTextColorString,
                context.resolveColorAttribute(R.attr.colorOnBackground)
            )
        )
    }

    /**
     * Non-null data fills the views and shows the block; null hides it. The fragment reads the
     * resulting visibility to show or hide its divider.
     */
    fun setData(data: TetaBO?) {
        data?.let {
            setUI(data)
            setVisible()
        } ?: setGone()
    }
}
