/*
 * Declares an empty singleton object in the filter and sorting util package.
 */
package com.dorvano.getirartisan.ui.customview.filterAndSorting.util

object Constants
