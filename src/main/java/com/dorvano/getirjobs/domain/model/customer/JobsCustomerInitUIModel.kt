/*
 * Wraps a single nullable goToHome flag as a UiModel.
 */
package com.dorvano.getirjobs.domain.model.customer

import com.dorvano.core.ui.model.UiModel

data class JobsCustomerInitUIModel(val goToHome: Boolean?) : UiModel
