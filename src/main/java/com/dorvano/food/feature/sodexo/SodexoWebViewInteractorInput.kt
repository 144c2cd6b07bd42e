/*
 * Two-step contract: call loadSodexoFlow first, then confirmSodexoCard, which uses what the first
 * step stored.
 */
package com.dorvano.food.feature.sodexo

import com.dorvano.common.feature.base.BaseInteractorInput

interface SodexoWebViewInteractorInput : BaseInteractorInput {

    fun loadSodexoFlow()

    fun confirmSodexoCard()
}
