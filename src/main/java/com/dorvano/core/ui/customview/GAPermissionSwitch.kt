/*
 * A settings row that shows a title, a description and a switch for one permission type, and
 * reports changes to a single listener. The texts come first from the XML text and hint
 * attributes, then from setInitialData, which also stores the permission type sent with each
 * callback. setOnChangeListener must be called before any callback is sent. User presses reach the
 * listener through the switch, syncChecked changes the state without a callback, and
 * setCheckedAndNotify calls the listener itself.
 */
package com.dorvano.core.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.R
import com.dorvano.common.util.Enums
import com.dorvano.core.designsystem.extensions.getOnPrimaryDarkColor
import com.dorvano.core.domain.model.business.PermissionPreferencesTexts

class GAPermissionSwitch(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {


    private lateinit var titleTextView: TextView
    private lateinit var descriptionTextView: TextView
    private lateinit var switchView: SwitchCompat
    private var listener: OnSwitchChangeListener? = null
    private var permissionType = Enums.PermissionType.TYPE_NONE

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_permission_switch, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        titleTextView = findViewById<TextView>(R.id.permission_titleTextView)
        descriptionTextView = findViewById<TextView>(R.id.permission_descriptionTextView)
        switchView = findViewById<SwitchCompat>(R.id.permission_switch)
        setBackgroundColor(context.getOnPrimaryDarkColor())
        setAttributeValues(attrs)
    }

    /**
     * Only android:text and android:hint are read. With null attrs the texts keep whatever the
     * inflated layout holds.
     */
    private fun setAttributeValues(attrs: AttributeSet?) {
        if (attrs != null) {
            val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.GAPermissionSwitch)
            val title = styledAttrs.getText(R.styleable.GAPermissionSwitch_android_text)
            val description = styledAttrs.getText(R.styleable.GAPermissionSwitch_android_hint)
            titleTextView.text = title
            descriptionTextView.text = description

            styledAttrs.recycle()
        }
    }

    /**
     * The isPressed check passes on only the user's own taps. Changes made in code, such as
     * setInitialData or syncChecked, do not reach the listener.
     */
    private fun handleCheckedChange(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView.isPressed) {
            listener?.onPermissionSwitchChanged(permissionType, isChecked)
        }
    }

    fun isChecked(): Boolean {
        return switchView.isChecked
    }

    fun setInitialData(permissionPreferencesTexts: PermissionPreferencesTexts?, permissionType: Enums.PermissionType, initialIsChecked: Boolean) {
        // Null texts hide the whole row and also clear both texts.
        visibility = if (permissionPreferencesTexts == null) GONE else VISIBLE
        titleTextView.text = permissionPreferencesTexts?.title
        descriptionTextView.text = permissionPreferencesTexts?.description
        switchView.isChecked = initialIsChecked
        this.permissionType = permissionType
    }

    fun setOnChangeListener(listener: OnSwitchChangeListener) {
        this.listener = listener
        switchView.setOnCheckedChangeListener { buttonView, isChecked -> handleCheckedChange(buttonView, isChecked) }
    }

    fun clearOnChangeListener() {
        listener = null
        switchView.setOnCheckedChangeListener(null)
    }

    /**
     * The switch is toggled only when its state differs from the requested one. The toggle is not
     * a press, so the listener is not called.
     */
    fun syncChecked(isChecked: Boolean) {
        if (switchView.isChecked != isChecked) {
            switchView.toggle()
        }
    }

    /**
     * This only turns the switch on. If it is off and true is passed, it toggles and notifies
     * once. If false is passed, nothing changes. The listener is called directly because the
     * toggle is not a press.
     */
    fun setCheckedAndNotify(isChecked: Boolean) {
        if (this.switchView.isChecked != isChecked && isChecked) {
            this.switchView.toggle()
            this.listener?.onPermissionSwitchChanged(this.permissionType, isChecked)
        }
    }

    /**
     * Before setInitialData runs, permissionType is TYPE_NONE.
     */
    interface OnSwitchChangeListener {
        fun onPermissionSwitchChanged(permissionType: Enums.PermissionType, isChecked: Boolean)
    }
}
