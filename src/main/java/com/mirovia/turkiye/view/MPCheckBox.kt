/*
 * Checkbox that accepts state changes only from a real touch or an allowed caller class. Each
 * constructor installs a touch listener recording whether the latest touch event was a release;
 * performClick and toggle proceed only when that flag is set, and setChecked proceeds only when
 * its immediate caller's class name matches the allow list. Blocked calls are logged as
 * RestrictedMethod and change nothing.
 */
package com.mirovia.turkiye.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatCheckBox
import com.mirovia.ErrorMessageFormatter
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.mp.Loggable

@SuppressLint("ClickableViewAccessibility")
class MPCheckBox : AppCompatCheckBox {

    /**
     * Set on every touch event and true only after ACTION_UP; it stays true until the next touch
     * event.
     */
    private var isUserInteraction = false
    companion object {
        /**
         * Caller class names allowed to call setChecked; matching is a case-insensitive substring
         * test.
         */
        private val constClassName = arrayOf("android.widget.CompoundButton", "androidx.appcompat.widget.AppCompatCheckBox", "com.mirovia.turkiye.view.SecureCheckBox" , "com.mirovia.turkiye.view.MPCheckBox")
    }



    constructor(context: Context) : super(context) {
        setOnTouchListener { _, event ->
            isUserInteraction = event.action == MotionEvent.ACTION_UP
            false // let other listeners handle it too
        }}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setOnTouchListener { _, event ->
            isUserInteraction = event.action == MotionEvent.ACTION_UP
            false // let other listeners handle it too
        }}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setOnTouchListener { _, event ->
            isUserInteraction = event.action == MotionEvent.ACTION_UP
            false // let other listeners handle it too
        }}

    override fun performClick(): Boolean {
        if(isUserInteraction) {

            return super.performClick()
        }
        else{
            Loggable.pushLog(ErrorMessageFormatter.formatErrorMessage(MPError.RestrictedMethod, "[performClick]"))
            return false
        }
    }

    override fun setChecked(checked: Boolean) {
        Loggable.pushLog(Throwable().stackTrace[1].className)
        // stackTrace[1] is the frame that called setChecked; when toggle passes its check,
        // CompoundButton.toggle calls setChecked, and that class name is on the list.
        val className = Throwable().stackTrace[1].className

        val canPerformMethod = constClassName.any { className.contains(it, ignoreCase = true) }

        if (canPerformMethod) {
            super.setChecked(checked)
        } else {
            Loggable.pushLog(ErrorMessageFormatter.formatErrorMessage(MPError.RestrictedMethod, "[SetChecked]"))
        }
      }
    override fun toggle() {
        if(isUserInteraction)
            super.toggle()
        else
            Loggable.pushLog(ErrorMessageFormatter.formatErrorMessage(MPError.RestrictedMethod, "[toggle]"))
    }
}
