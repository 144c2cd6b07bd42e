/*
 * Wraps an optional dialog model, which is null by default, for popups.
 */
package com.dorvano.core.domain.model.dto

import com.dorvano.core.domain.model.business.DialogBO

data class PopupDTO(val dialog: DialogBO? = null)
