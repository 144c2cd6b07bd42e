/*
 * Offers one non-suspending call that clears the basket progress state held by its repository.
 */
package com.dorvano.market.domain.usecase.basket

import com.dorvano.market.repository.BasketProgressBarRepositoryNew
import javax.inject.Inject

class ClearBasketProgressBarUseCase @Inject constructor(
    private val basketProgressBarRepositoryNew: BasketProgressBarRepositoryNew,
) {

    /**
     * This runs on the caller's thread, because there is no dispatcher switch.
     */
    fun clear() {
        basketProgressBarRepositoryNew.clearProgress()
    }
}
