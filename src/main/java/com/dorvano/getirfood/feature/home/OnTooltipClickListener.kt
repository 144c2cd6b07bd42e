/*
 * Receives a tap on a tooltip view together with its text.
 */
package com.dorvano.getirfood.feature.home

import android.view.View

interface OnTooltipClickListener {
    fun onTooltipClick(view: View, text: String)
}
