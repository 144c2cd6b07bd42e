/*
 * A single profile menu row built from an inflated layout. It can be filled from the XML
 * attributes title and icon when inflated, or from a MenuItemTypes passed to setItemData.
 * setItemData drives every child view from the data: title, description, right and "new" labels,
 * numeric badge, divider, arrow, icon (URL or resource, with padding, scale and a top margin),
 * check icon, and a dimmed look when disabled. When a listener is given, a tap on the row reports
 * the item's itemId to it. The TextView extension helpers hide a text view whenever its content is
 * absent.
 */
package com.dorvano.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dorvano.profile.databinding.LayoutProfileMenuItemBinding
import com.dorvano.profileapi.domain.listeners.MenuItemClickListener
import com.dorvano.profileapi.domain.models.MenuItemTypes
import com.zaltario.R
import com.zaltario.extensions.dpToPx
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageResourceOrHide
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible

class ProfileMenuItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding =
        LayoutProfileMenuItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Only views inflated from XML have attrs; views created in code skip this and must call
        // setItemData.
        setAttributeValues(attrs)
        setBackgroundResource(R.drawable.ga_selectable_item_white_background)
    }

    /**
     * Disabled items are only dimmed to half opacity; the row stays clickable.
     */
    private fun setAlpha(isEnabled: Boolean) {
        with(binding) {
            textMenuTitle.alpha = getAlphaForEnabled(isEnabled)
            arrowImage.alpha = getAlphaForEnabled(isEnabled)
            textMenuDescription.alpha = getAlphaForEnabled(isEnabled)
            iconImage.alpha = getAlphaForEnabled(isEnabled)
        }
    }

    private fun setAttributeValues(attrs: AttributeSet?) {
        attrs?.let {
            // The typed array is recycled at the end of this block, after both values are read.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ProfileMenuItem)
            val title = typedArray.getString(R.styleable.ProfileMenuItem_profileMenuTitle)
            // -1 when the icon attribute is absent; that value is passed on as iconRes.
            val icon = typedArray.getResourceId(R.styleable.ProfileMenuItem_profileMenuIcon, -1)
            // Nothing is applied unless a title attribute exists, so an icon attribute on its own
            // is ignored.
            title?.let { menuTitle ->
                val menuItemTypes = MenuItemTypes(
                    title = menuTitle,
                    iconRes = icon
                )
                setItemData(menuItemTypes)
            }

            typedArray.recycle()
        }
    }

    /**
     * -1 means the check icon is left exactly as it was, neither changed nor hidden.
     */
    private fun setCheckIcon(checkIconRes: Int) {
        if (checkIconRes != -1) {
            with(binding.imageMenuCheckIcon) {
                setImageResourceOrHide(checkIconRes)
            }
        }
    }

    private fun setImageOptions(menuItemData: MenuItemTypes) {
        with(binding.iconImage) {
            // A present iconUrl takes priority over iconRes.
            if (menuItemData.iconUrl.isPresent()) {
                setImageUrl(
                    url = menuItemData.iconUrl
                )
            } else {
                setImageResourceOrHide(menuItemData.iconRes)
            }
            // Padding changes only when iconPadding is non-null; otherwise the earlier padding
            // stays.
            menuItemData.iconPadding?.let { padding ->
                setPadding(padding, padding, padding, padding)
            }

            scaleX = menuItemData.scaleRatio
            scaleY = menuItemData.scaleRatio
            val constraintSet = ConstraintSet()
            // Example: with a description present, the icon gets a 10dp top margin, converted to
            // pixels by dpToPx; without one, the margin is 0.
            val padding =
                if (menuItemData.description.isPresent()) context.dpToPx(10f) else 0
            // Cloning copies the row's current constraints, so applyTo changes only the icon's top
            // margin.
            constraintSet.clone(this@ProfileMenuItem)
            constraintSet.setMargin(id, ConstraintSet.TOP, padding)
            constraintSet.applyTo(this@ProfileMenuItem)
        }

    }

    /**
     * A null listener leaves any click listener set by an earlier call in place.
     */
    fun setItemData(
        menuItemData: MenuItemTypes,
        listener: MenuItemClickListener? = null
    ) {
        with(binding) {
            // A present title string wins over titleRes; with neither, the title view is hidden.
            textMenuTitle.setTextOrHide(menuItemData.title, menuItemData.titleRes)
            textMenuDescription.setTextOrHide(menuItemData.description)
            rightLabelText.setTextOrHide(menuItemData.rightLabel)
            newLabelText.visibility = if (menuItemData.isNewFeature) View.VISIBLE else View.GONE
            divider.visibility = if (menuItemData.isLastItem) View.GONE else View.VISIBLE
            with(badgeText) {
                setBadgeCount(menuItemData.badgeCount)
            }
            arrowImage.visibility =
                if (menuItemData.isShowArrow) View.VISIBLE else View.GONE

            setImageOptions(menuItemData)
            setCheckIcon(menuItemData.arrowIconRes)
            setAlpha(menuItemData.isEnabled)
        }
        listener?.let {
            setOnClickListener { view ->
                notifyItemClick(it, menuItemData, view)
            }
        }
    }

    /**
     * Example: true gives 1.0 (fully opaque), false gives 0.5.
     */
    fun getAlphaForEnabled(isEnabled: Boolean): Float {
        return if (isEnabled) 1F else 0.5F
    }

    /**
     * Null or non-numeric text yields 0; for example "abc" gives 0 and "7" gives 7.
     */
    fun parseCount(count: String?): Int {
        return try {
            count?.toIntOrNull() ?: 0
        } catch (_: NumberFormatException) {
            0
        }
    }

    /**
     * The badge shows the original string only when it parses to a positive number. For example,
     * "3" is shown as "3", while "0", "-2" or null hide the badge and clear its text.
     */
    fun TextView.setBadgeCount(count: String?) {
        val parsedNumber = parseCount(count)
        if (parsedNumber > 0) {
            setVisible()
            this.text = count
        } else {
            setGone()
            this.text = ""
        }
    }

    /**
     * content takes precedence over contentRes. If content is absent and contentRes is null, the
     * view is hidden.
     */
    fun TextView.setTextOrHide(content: String? = null, contentRes: Int? = null) {
        if (content.isPresent()) {
            this.text = content
            this.setVisible()
        } else {
            contentRes?.let {
                this.text = this.resources.getString(contentRes)
                this.setVisible()
            } ?: setGone()
        }
    }

    companion object {
        /**
         * Only the item's itemId reaches the listener.
         */
        private fun notifyItemClick(
            listener: MenuItemClickListener,
            types: MenuItemTypes,
            view: View
        ) {
            listener.onMenuItemClicked(types.itemId)
        }
    }
}
