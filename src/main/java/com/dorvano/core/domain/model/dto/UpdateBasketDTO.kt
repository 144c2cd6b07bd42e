/*
 * Mutable basket holder; restrictedAge defaults to 0 while basket defaults to null.
 */
package com.dorvano.core.domain.model.dto

import com.dorvano.core.domain.model.business.BasketBO

data class UpdateBasketDTO(
    var basket: BasketBO? = null,
    var restrictedAge: Int = 0
)
