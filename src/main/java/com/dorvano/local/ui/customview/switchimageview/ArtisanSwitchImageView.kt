/*
 * Presents two images side by side as a two-way choice. bindView loads both URLs with Glide. A tap
 * on either half reports LEFT_OPTION or RIGHT_OPTION to the stored listener, then tints the chosen
 * image with the primary color and the other with the on-surface light color. Taps made before a
 * listener is set still change the tint.
 */
package com.dorvano.local.ui.customview.switchimageview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.dorvano.core.designsystem.extensions.getOnSurfaceLightColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.local.ui.databinding.SwitchImageLayoutBinding

class ArtisanSwitchImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = SwitchImageLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var imageClickListener: ((Int) -> Unit)? = null

    init {
        // The callback runs before the tint, so if the callback itself calls highlightOption, this
        // tap's highlight overrides it.
        binding.leftClickableArea.setOnClickListener {
            imageClickListener?.invoke(LEFT_OPTION)
            highlightOption(LEFT_OPTION)
        }

        binding.rightClickableArea.setOnClickListener {
            imageClickListener?.invoke(RIGHT_OPTION)
            highlightOption(RIGHT_OPTION)
        }
    }

    fun bindView(urlImageLeft: String?, urlImageRight: String?) {
        // Both requests are built from the view's context, so their lifecycle follows that
        // context.
        with(Glide.with(context)) {
            load(urlImageLeft).into(binding.leftImage)
            load(urlImageRight).into(binding.rightImage)
        }
    }

    /**
     * Any value other than the two option constants matches no branch and leaves both tints
     * unchanged; callers can pass a constant directly to show a selection without a tap.
     */
    fun highlightOption(option: Int) {
        when (option) {
            LEFT_OPTION -> {
                binding.leftImage.setColorFilter(binding.leftImage.context.getPrimaryColor())
                binding.rightImage.setColorFilter(binding.leftImage.context.getOnSurfaceLightColor())
            }
            RIGHT_OPTION -> {
                binding.rightImage.setColorFilter(binding.rightImage.context.getPrimaryColor())
                binding.leftImage.setColorFilter(binding.rightImage.context.getOnSurfaceLightColor())
            }
        }
    }

    /**
     * This is an overload taking a Kotlin function type; it only stores the callback for the two
     * areas and registers nothing on the view itself.
     */
    fun setOnClickListener(listener: ((Int) -> Unit)) {
        imageClickListener = listener
    }

    companion object {
        const val LEFT_OPTION = 0
        const val RIGHT_OPTION = 1
    }

}
