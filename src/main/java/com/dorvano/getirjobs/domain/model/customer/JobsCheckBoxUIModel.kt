/*
 * Mutable checkbox state: key, text, required flag; selected defaults to false.
 */
package com.dorvano.getirjobs.domain.model.customer

import com.dorvano.core.ui.model.UiModel

data class JobsCheckBoxUIModel(var key: String?, var description: String?, var required: Boolean?, var selected: Boolean = false) : UiModel
