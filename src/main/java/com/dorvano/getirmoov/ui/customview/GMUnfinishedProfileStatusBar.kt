/*
 * Holds one profile step's title and its optional done flag, both nullable.
 */
package com.dorvano.getirmoov.ui.customview

data class GMUnfinishedProfileStatusBar(val title: String?, val isDone: Boolean?)
