package com.dorvano.market.feature.search.abtest.movebasket

/**
 * Move-basket flow on search: whether the redirection component and the stepper are on
 * (SearchMoveBasketFlowScenario maps buckets 0..3 to these).
 */
enum class SearchMoveBasketFlowType {
    COMPONENT_OFF_STEPPER_OFF,
    COMPONENT_ON_STEPPER_OFF,
    COMPONENT_OFF_STEPPER_ON,
    COMPONENT_ON_STEPPER_ON
}
