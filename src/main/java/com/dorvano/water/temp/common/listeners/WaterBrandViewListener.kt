/*
 * Callback for clicks on a brand view, receiving the clicked View.
 */
package com.dorvano.water.temp.common.listeners

import android.view.View

interface WaterBrandViewListener {
    fun onBrandViewClicked(view: View)
}
