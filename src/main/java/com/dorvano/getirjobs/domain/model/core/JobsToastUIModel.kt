/*
 * Holds an optional toast message and a required icon URL.
 */
package com.dorvano.getirjobs.domain.model.core

import com.dorvano.core.ui.model.UiModel

data class JobsToastUIModel(val message: String?, val iconURL: String) : UiModel
