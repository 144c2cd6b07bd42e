/*
 * Shows one address-type option as an icon and a title read from the GAAddressTypeButton styled
 * attributes. Selection is kept in selectedState rather than in View's own selected flag.
 * setSelected restyles the card by swapping its background, title font and title color.
 */
package com.zaltario.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.dorvano.core.designsystem.extensions.getOnSurfaceDarkColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.zaltario.R
import com.zaltario.databinding.ItemAddressTypeRadioButtonBinding

class GAAddressTypeRadioButton(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    /**
     * Backs the isSelected/setSelected overrides; neither calls super, so View's own selected flag
     * and drawable state stay as they were.
     */
    private var selectedState: Boolean = false

    private lateinit var binding: ItemAddressTypeRadioButtonBinding
    /**
     * These hold the values read from XML, and setTitle and setIcon do not update them.
     */
    var buttonTitle: String = ""
    var icon: Int? = null

    init {
        // Must come first, because setTitle and setIcon below read the lateinit binding.
        inflateBinding()
        val styledAttributes: TypedArray = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.GAAddressTypeButton, 0, 0
        )
        // A missing title attribute yields "".
        buttonTitle = styledAttributes.getString(R.styleable.GAAddressTypeButton_title).orEmpty()
        // getResourceId returns the default 0 when the attribute is absent, so icon is never null
        // here and 0 still reaches setIcon.
        icon = styledAttributes.getResourceId(R.styleable.GAAddressTypeButton_addressTypeIcon, 0)
        setTitle(buttonTitle)
        icon?.let {
            setIcon(it)
        }
    }

    fun inflateBinding() {
        binding = ItemAddressTypeRadioButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun isSelected(): Boolean {
        return selectedState
    }

    override fun setSelected(selected: Boolean) {
        selectedState = selected
        // Selected gets the bold font and primary color, and unselected gets semibold and the dark
        // on-surface color.
        if (selected) {
            binding.root.background =
                ContextCompat.getDrawable(context, R.drawable.bg_address_type_selected)
            binding.title.typeface = ResourcesCompat.getFont(context, R.font.opensans_bold)
            binding.title.setTextColor(context.getPrimaryColor())
        } else {
            binding.root.background =
                ContextCompat.getDrawable(context, R.drawable.bg_address_type_regular)
            binding.title.typeface = ResourcesCompat.getFont(context, R.font.opensans_semibold)
            binding.title.setTextColor(context.getOnSurfaceDarkColor())
        }
    }

    fun setIcon(@DrawableRes icon: Int) {
        binding.icon.setImageResource(icon)
    }

    fun setIcon(icon: Drawable) {
        binding.icon.setImageDrawable(icon)
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }
}
