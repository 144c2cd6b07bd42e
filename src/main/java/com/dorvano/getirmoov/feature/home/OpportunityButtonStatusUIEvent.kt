/*
 * Lists the four states an opportunity button can be in; a when over them needs no else branch.
 */
package com.dorvano.getirmoov.feature.home

sealed interface OpportunityButtonStatusUIEvent {

    data object Initial : OpportunityButtonStatusUIEvent

    data object Active : OpportunityButtonStatusUIEvent

    data object Passive : OpportunityButtonStatusUIEvent

    data object Disabled : OpportunityButtonStatusUIEvent
}
