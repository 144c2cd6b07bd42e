package com.dorvano.market.util

/**
 * Notified when a tab becomes selected or is tapped again while already selected.
 */
interface TabChangeListener {
    fun onTabSelected()
    fun onTabReselected()
}
