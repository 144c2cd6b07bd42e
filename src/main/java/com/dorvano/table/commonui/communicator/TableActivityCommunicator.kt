/*
 * Single-method contract through which callers pass a show-or-hide flag to whatever implements it.
 */
package com.dorvano.table.commonui.communicator

interface TableActivityCommunicator {
    fun setVisibility(shouldShow: Boolean)
}
