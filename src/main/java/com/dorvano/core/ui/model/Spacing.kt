/*
 * Holds four margins, one for each side, each defaulting to zero.
 */
package com.dorvano.core.ui.model

data class Spacing(val startMargin: Int = 0,
                   val topMargin: Int = 0,
                   val endMargin: Int = 0,
                   val bottomMargin: Int = 0)
