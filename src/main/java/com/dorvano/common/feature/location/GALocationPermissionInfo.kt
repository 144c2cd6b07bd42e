/*
 * A custom view that inflates a location-permission info layout into itself and sets it up from
 * XML attributes. The init block reads the attributes first, then wires clicks, sets visibility
 * and binds texts, because each later step reads the fields that readAttributes filled. Clicks go
 * to an optional listener, which is looked up at click time, so it can be set after construction.
 * The public text setters write straight to the views and replace any text bound from XML.
 */
package com.dorvano.common.feature.location

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.R
import com.dorvano.databinding.LayoutLocationPermissionInfoBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class GALocationPermissionInfo(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Passing this as the root attaches the inflated children directly to this ConstraintLayout.
     */
    private val binding = LayoutLocationPermissionInfoBinding.inflate(LayoutInflater.from(context), this)

    private var clickListener: OnLocationPermissionInfoClickListener? = null

    private var actionText: String? = null
    private var bottomActionText: String? = null
    private var contentText: String? = null
    private var closeEnabled: Boolean? = null
    private var actionButtonInside: Boolean? = null
    /**
     * Read only during init, so the main-area click handler exists only if the attribute was true
     * at inflation.
     */
    private var allClickable: Boolean? = null

    init {
        // Without attrs, every flag stays null and counts as false, so the action area and close
        // icon are hidden and the bottom action text is shown.
        if (attrs != null) {
            readAttributes(context, attrs)
        }
        // Replaces any layout params with full width and content height.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setupClickListeners()
        updateVisibility()
        bindTexts()
    }

    private fun setupClickListeners() {
        binding.actionArea.setOnClickListener {
            // Clicks that arrive before a listener is set are ignored.
            clickListener?.onActionClick()
        }

        binding.infoboxCloseImageView.setOnClickListener {
            clickListener?.onCloseClick()
        }

        if (allClickable == true) {
            binding.locationPermissionMainArea.setOnClickListener {
                clickListener?.onClickableAreaClick()
            }
        }
    }

    fun setActionText(mActionText: String) {
        binding.actionTextView.text = mActionText
    }

    fun setBottomActionText(mBottomActionText: String) {
        binding.bottomActionTextView.text = mBottomActionText
    }

    fun setContentText(mContentText: String) {
        binding.locationContentTextView.text = mContentText
    }

    fun setOnLocationPermissionInfoClickListener(listener: OnLocationPermissionInfoClickListener) {
        clickListener = listener
    }

    private fun bindTexts() {
        actionText?.let { binding.actionTextView.text = it }
        contentText?.let { binding.locationContentTextView.text = it }
        bottomActionText?.let { binding.bottomActionTextView.text = it }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        // The typed array must be recycled once the values are copied out, as done at the end.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.GALocationPermissionInfo, 0, 0)
        actionText = attributes.getString(R.styleable.GALocationPermissionInfo_locationPermissionActionText)
        bottomActionText = attributes.getString(R.styleable.GALocationPermissionInfo_locationPermissionBottomActionText)
        contentText = attributes.getString(R.styleable.GALocationPermissionInfo_locationPermissionContentText)
        closeEnabled = attributes.getBoolean(R.styleable.GALocationPermissionInfo_isCloseEnable, false)
        allClickable = attributes.getBoolean(R.styleable.GALocationPermissionInfo_isAllClickable, false)
        // The default is true, so a view declared in XML without this attribute shows the inside
        // action area and hides the bottom text.
        actionButtonInside = attributes.getBoolean(R.styleable.GALocationPermissionInfo_isActionButtonInside, true)
        attributes.recycle()
    }

    private fun updateVisibility() {
        // Exactly one of the two action views is visible, chosen by this flag.
        if (actionButtonInside == true) {
            binding.actionArea.setVisible()
            binding.bottomActionTextView.setGone()
        } else {
            binding.actionArea.setGone()
            binding.bottomActionTextView.setVisible()
        }

        if (closeEnabled == true) {
            binding.infoboxCloseImageView.setVisible()
        } else {
            binding.infoboxCloseImageView.setGone()
        }
    }

    interface OnLocationPermissionInfoClickListener {
        fun onActionClick()
        fun onClickableAreaClick()
        fun onCloseClick()
    }
}
