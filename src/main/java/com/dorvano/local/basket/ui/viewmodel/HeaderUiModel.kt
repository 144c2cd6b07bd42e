/*
 * Holds header text with an optional res Int that defaults to null.
 */
package com.dorvano.local.basket.ui.viewmodel

data class HeaderUiModel(val headerText: String, val res: Int? = null)
