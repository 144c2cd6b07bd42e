/*
 * Displays a section header whose setters store a value and toggle the matching child views. These
 * cover the title with its below shadow, an above shadow, a clickable icon near the text, a start
 * icon loaded from a URL with Glide, and an end icon that fires a clear callback. The getters
 * return the last stored values and never read the views.
 */
package com.dorvano.water.temp.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.dorvano.water.temp.R
import com.dorvano.water.temp.common.listeners.WaterSectionHeaderIconClickListener
import com.dorvano.water.temp.databinding.LayoutWaterSectionHeaderViewBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class GAWaterSectionHeaderView(context: Context, attributeSet: AttributeSet?)
    : ConstraintLayout(context, attributeSet) {

    private val binding: LayoutWaterSectionHeaderViewBinding

    private var title: String? = null
    private var startIconUrl: String? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = LayoutWaterSectionHeaderViewBinding.bind(inflater.inflate(R.layout.layout_water_section_header_view, this))
    }

    fun getTitle(): String? = title

    fun setTitle(title: String?) {
        this.title = title
        // The below shadow follows whether a title exists; an empty string still counts as present
        // and keeps it visible.
        if (title == null) {
            binding.sectiontitleBelowShadowView.setGone()
        } else {
            binding.sectiontitleBelowShadowView.setVisible()
        }
        binding.headerTextView.text = title
    }

    fun getAboveShadowVisibility() = _isAboveShadowVisible
    /**
     * Starts true regardless of how the layout shows the view; the flag and the view agree only
     * after the setter has run.
     */
    private var _isAboveShadowVisible = true

    fun setAboveShadowVisibility(visible: Boolean) {
        _isAboveShadowVisible = visible
        if (visible) {
            binding.sectiontitleAboveShadowView.setVisible()
        } else {
            binding.sectiontitleAboveShadowView.setGone()
        }
    }

    /**
     * A null icon only hides the view; a listener attached by an earlier call is left on it.
     */
    fun setIconInfo(@DrawableRes icon: Int?, clickListener: WaterSectionHeaderIconClickListener? = null) {
        if (icon != null) {
            binding.iconNearText.setImageDrawable(ContextCompat.getDrawable(context, icon))
            binding.iconNearText.setVisible()
            // The listener is captured per call, and a null listener makes clicks a no-op.
            binding.iconNearText.setOnClickListener { onIconClicked(clickListener) }
        } else {
            binding.iconNearText.setGone()
        }
    }

    private fun onIconClicked(clickListener: WaterSectionHeaderIconClickListener?) {
        clickListener?.onIconClicked()
    }

    fun getStartIconUrl(): String? = startIconUrl

    fun setStartIconUrl(url: String?) {
        startIconUrl = url
        if (url != null) {
            binding.startIcon.setVisible()
            // Glide is tied to the image view's context; a null URL hides the view without
            // clearing the loaded image.
            Glide.with(binding.startIcon.context).load(url).into(binding.startIcon)
        } else {
            binding.startIcon.setGone()
        }
    }

    /**
     * Callback fired when the end icon is tapped.
     */
    interface ClearClickListener {
        fun onClear()
    }

    /**
     * A listener is required even when the icon is null; in that case the drawable and click
     * listener are both cleared.
     */
    fun setEndIcon(@DrawableRes icon: Int?, clearClickListener: ClearClickListener) {
        if (icon != null) {
            binding.deleteIconImageView.setVisible()
            binding.deleteIconImageView.setImageDrawable(ContextCompat.getDrawable(binding.deleteIconImageView.context, icon))
            binding.deleteIconImageView.setOnClickListener { clearClickListener.onClear() }
        } else {
            binding.deleteIconImageView.setImageDrawable(null)
            binding.deleteIconImageView.setGone()
            binding.deleteIconImageView.setOnClickListener(null)
        }
    }

}
