/*
 * Callback with no arguments, fired when a section header icon is clicked.
 */
package com.dorvano.water.temp.common.listeners

interface WaterSectionHeaderIconClickListener {
    fun onIconClicked()
}
