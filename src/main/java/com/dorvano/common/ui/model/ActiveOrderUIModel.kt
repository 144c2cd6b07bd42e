/*
 * Groups the active-orders view model with shadow, white-background and spacing display flags into
 * one UI model, and spacing defaults to a new Spacing().
 */
package com.dorvano.common.ui.model

import com.dorvano.common.service.activeorders.ActiveOrdersViewModel
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.core.ui.model.Spacing

data class ActiveOrderUIModel(
    val orders: ActiveOrdersViewModel,
    val showShadow: Boolean,
    val showWhiteBackground: Boolean,
    val spacing: Spacing = Spacing()
) : UIModel
