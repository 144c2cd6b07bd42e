/*
 * Answers the search screen's A/B test questions by forwarding each one to an injected scenario or
 * variant object. Star deals, promo badge, redirection and move-basket flow type each go straight
 * to a single source. Auto-complete, auto-correct and character limit choose between two sources
 * by checking whether the current active service id equals 10. That id is read through the
 * injected provider on every such query, so the chosen branch follows whatever the provider
 * returns at call time.
 */
package com.dorvano.market.feature.search.abtest

import com.dorvano.core.ab.scenario.PromoBadgeScenario
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.feature.search.abtest.autocomplete.SearchInputSuggestionsScenario
import com.dorvano.market.feature.search.abtest.autocomplete.SearchInputSuggestionsScenarioGMore
import com.dorvano.market.feature.search.abtest.inputlimit.SearchCharacterLimitScenario
import com.dorvano.market.feature.search.abtest.inputlimit.SearchCharacterLimitScenarioGM
import com.dorvano.market.feature.search.abtest.movebasket.SearchMoveBasketFlowScenario
import com.dorvano.market.feature.search.abtest.redirection.SearchRedirectionVariant
import com.dorvano.market.feature.search.abtest.suggestions.SuggestionsAutoCompleteVariant
import com.dorvano.market.injection.dependencies.CurrentActiveService

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

/**
 * The active service id is injected as a Provider rather than a plain Int so that each branching
 * query calls get() when it runs instead of using a value fixed at construction.
 */
class MarketSearchABTestProviderImpl @Inject constructor(
    @CurrentActiveService
    private val currentActiveServiceProvider: Provider<Int>,
    private val searchRedirection: SearchRedirectionVariant,
    private val inputSuggestionsScenario: SearchInputSuggestionsScenario,
    private val inputSuggestionsScenarioGMore: SearchInputSuggestionsScenarioGMore,
    private val promoBadgeScenario: PromoBadgeScenario,
    private val starDealsFlowScenario: StarDealsFlowScenario,
    private val searchCharacterLimitScenario: SearchCharacterLimitScenario,
    private val searchCharacterLimitScenarioGM: SearchCharacterLimitScenarioGM,
    @Named("SEARCH_AUTO_COMPLETE_FLOW_TYPE_VARIANT_G10")
    private val suggestionsAutoCompleteScenarioG10: SuggestionsAutoCompleteVariant,
    @Named("SEARCH_AUTO_COMPLETE_FLOW_TYPE_VARIANT_GM")
    private val suggestionsAutoCompleteScenarioGM: SuggestionsAutoCompleteVariant,
    private val searchMoveBasketFlowScenario: SearchMoveBasketFlowScenario
) : MarketSearchABTestProvider {

    companion object {}

    // region : StarDeals

    override fun isStarDealsEnabled() = starDealsFlowScenario.isEnabled()

    // endregion

    // region : Promo Badging

    override fun isPromoBadgeEnabled() = promoBadgeScenario.isEnabled()

    // endregion

    // region : Search Suggestions

    override fun isAutoCompleteEnabled() =
        if (isMarketServiceActive()) suggestionsAutoCompleteScenarioG10.isAutoCompleteEnabled()
        else suggestionsAutoCompleteScenarioGM.isAutoCompleteEnabled()

    /**
     * Auto-correct comes from the input-suggestion scenarios, not the auto-complete variants used
     * just above. Only id 10 selects the first scenario; every other id falls through to the GMore
     * one.
     */
    override fun isAutoCorrectEnabled() =
        if (isMarketServiceActive()) inputSuggestionsScenario.isAutoCorrectEnabled()
        else inputSuggestionsScenarioGMore.isAutoCorrectEnabled()

    // endregion

    // region : Search Redirection

    override suspend fun getRedirectionType() = searchRedirection.getRedirectionType()

    // endregion

    // region : Search Move Basket Flow

    override fun isLegacyFlowEnabled() = false

    /**
     * The flow type comes from one scenario regardless of the active service id.
     */
    override fun getMoveBasketFlowType() = searchMoveBasketFlowScenario.getFlowType()

    // endregion

    // region : Character Limit

    override fun getCharacterLimit() = if (isMarketServiceActive())
        /**
         * With an id of 10 this returns the first scenario's limit; with any other id, such as 7,
         * it returns the GM scenario's limit.
         */
        searchCharacterLimitScenario.getCharacterLimit()
    else searchCharacterLimitScenarioGM.getCharacterLimit()

    // endregion

    fun isMarketServiceActive(): Boolean = currentActiveServiceProvider.get() == 10
}
