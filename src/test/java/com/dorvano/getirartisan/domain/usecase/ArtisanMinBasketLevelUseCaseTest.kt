package com.dorvano.getirartisan.domain.usecase

import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import com.dorvano.getirartisan.domain.model.business.MinimumBasketBarBO
import com.dorvano.local.ui.customview.artisanbasketprogressbar.MinArtisanBasketActions
import com.dorvano.local.ui.customview.artisanbasketprogressbar.MinArtisanBasketActions.IncreaseInSameLevel
import org.junit.Assert.assertEquals
import org.junit.Test

class ArtisanMinBasketLevelUseCaseTest {

    private val useCase = ArtisanMinBasketLevelUseCase()

    private fun order(level: Int, percentage: Int, total: Int = 3) = ArtisanOrderBO(
        promotions = null,
        minimumBasketBar = MinimumBasketBarBO(level, total, percentage, null, null, "default.png", "success.png")
    )

    /** The shop screen asks for the bar's next move each time its basket changes. */
    private fun kindOf(action: MinArtisanBasketActions?) = action?.let { it::class.simpleName }

    private fun step(level: Int, percentage: Int, sameShop: Boolean = true, basketPage: Boolean = false) =
        useCase(order(level, percentage), isSameShop = sameShop, isBasketPage = basketPage)

    @Test
    fun theBarFillsLevelByLevelAndEmptiesTheSameWay() {
        val first = step(1, 40) as IncreaseInSameLevel
        assertEquals(40, first.minimumBasketBar.percentage)
        assertEquals(listOf("default.png", "success.png"), first.minimumBasketBar.icons)

        assertEquals("DecreaseInSameLevel", kindOf(step(1, 30)))
        assertEquals("CompleteLevelAndIncreaseNextOne", kindOf(step(2, 10)))
        assertEquals("CompleteLevelAndHide", kindOf(step(3, 100)))
        // the full bar is already hidden: nothing more to animate
        assertEquals(MinArtisanBasketActions.Idle, step(3, 100))
        assertEquals("DecreaseInSameLevel", kindOf(step(2, 50)))
        assertEquals("DecreaseFullLevelAndDecreasePreviousLevel", kindOf(step(1, 20)))
        // the basket was emptied after the bar was shown
        assertEquals(MinArtisanBasketActions.DecreaseAndHide, useCase(null))
    }

    @Test
    fun aFreshBarOrAnotherShopsBasketIsNotAnimatedAsProgress() {
        assertEquals(MinArtisanBasketActions.Idle, step(2, 50, sameShop = false))
        // opening a shop whose basket is already past level 1 just fills the bar
        assertEquals("IncreaseInSameLevel", kindOf(step(2, 50)))
        assertEquals(MinArtisanBasketActions.Idle, useCase(ArtisanOrderBO(promotions = null), isSameShop = true))
        assertEquals(MinArtisanBasketActions.Idle, ArtisanMinBasketLevelUseCase().invoke(null))

        val onBasketPage = ArtisanMinBasketLevelUseCase()
        assertEquals(MinArtisanBasketActions.Idle, onBasketPage(order(3, 100), isSameShop = true, isBasketPage = true))
        assertEquals(MinArtisanBasketActions.Idle, ArtisanMinBasketLevelUseCase().let { it(order(1, 40)) })
    }
}
