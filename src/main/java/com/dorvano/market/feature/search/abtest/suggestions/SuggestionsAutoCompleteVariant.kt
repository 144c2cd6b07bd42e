/*
 * Contract for a source that says whether search autocomplete is enabled.
 */
package com.dorvano.market.feature.search.abtest.suggestions

interface SuggestionsAutoCompleteVariant {

    fun isAutoCompleteEnabled(): Boolean

    companion object

}
