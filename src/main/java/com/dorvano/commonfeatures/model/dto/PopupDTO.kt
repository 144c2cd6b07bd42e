/*
 * Carries an optional dialog that stays null when none is supplied.
 */
package com.dorvano.commonfeatures.model.dto

import com.dorvano.commonfeatures.model.business.DialogBO

data class PopupDTO(
    val dialog: DialogBO? = null
)
