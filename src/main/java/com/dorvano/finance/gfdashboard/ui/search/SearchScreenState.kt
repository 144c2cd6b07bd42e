/*
 * Lists the three display modes a search screen can switch between.
 */
package com.dorvano.finance.gfdashboard.ui.search

enum class SearchScreenState {
  SUGGESTIONS,
  FOCUS,
  RESULT
}
