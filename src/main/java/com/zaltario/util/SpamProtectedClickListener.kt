/*
 * Click listener that disables the clicked view, then re-enables it after timeDelay milliseconds
 * (default 500), blocking repeat clicks in between.
 */
package com.zaltario.util

import android.view.View

open class SpamProtectedClickListener @JvmOverloads constructor(
        private val timeDelay: Long = 500
) : View.OnClickListener {

    override fun onClick(v: View) {
        v?.isEnabled = false
        v?.postDelayed({ reenableView(v) }, timeDelay)
    }

    companion object {
        private fun reenableView(view: View?) {
            if (view?.context != null) {
                view.isEnabled = true
            }
        }
    }
}
