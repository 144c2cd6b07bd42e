/*
 * Derives visible range labels, a snap-step count and templated display text from fuel range
 * bounds.
 */
package com.dorvano.getirmoov.domain.model.home

data class MoovFuelRangeUiModel(
    private val text: String,
    val minRange: Int,
    val maxRange: Int,
    val stepRange: Int,
    val invisibleStep: Int,
    val selectedMinRange: Float?
) {

    val visibleLabels: List<Int>
    val snapSteps: Int

    init {
        visibleLabels = mutableListOf<Int>().apply {
            var range = minRange
            var index = 0
            while (range <= maxRange) {
                // Keeps every (invisibleStep + 1)th step: min 0, max 100, step 10, invisibleStep 1
                // gives labels 0, 20, 40, 60, 80, 100.
                if (index % (invisibleStep + 1) == 0) {
                    add(range)
                }
                index++
                range += stepRange
            }
        }.toList()
        // The same example gives 100 / 10 - 1 = 9, and stepRange must be nonzero here.
        snapSteps = (maxRange - minRange) / stepRange - 1
    }

    fun getDisplayText(): String {
        // Replaces {minFuelRange} with the truncated selection, or with minRange when no selection
        // is set.
        return text.replace(SEARCH_PATTERN, (selectedMinRange?.toInt() ?: minRange).toString())
    }

    private companion object {
        const val SEARCH_PATTERN = "{minFuelRange}"
    }
}
