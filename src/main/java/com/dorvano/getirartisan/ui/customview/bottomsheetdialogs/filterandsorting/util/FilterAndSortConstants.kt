/*
 * An empty singleton object with no members or behavior.
 */
package com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.util

object FilterAndSortConstants
