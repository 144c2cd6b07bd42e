/*
 * A settings page: its sections and an optional title wrapper.
 */
package com.dorvano.finance.gfcards.ui.cardsettings.models

import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class MenusModel(
    val menuSection: List<MenuSectionModel>?,
    val pageTitle: TextWrapper?
)
