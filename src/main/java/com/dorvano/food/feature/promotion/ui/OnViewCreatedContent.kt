/*
 * A Compose lambda that renders the promotion fragment's main content: invoke forwards to
 * renderContent, which either skips the group or calls mainContent, wrapped in trace events when
 * tracing is active.
 */
package com.dorvano.food.feature.promotion.ui

internal class OnViewCreatedContent(
    private val fragment: FoodPromotionFragment,
) : kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, kotlin.Unit> {
    // Skips when nothing changed, otherwise draws the fragment content inside a trace section.
    @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun renderContent(
        composer: androidx.compose.runtime.Composer,
        i: Int,
    ) {
        // Skips only when the low two bits of i equal 2 and the composer allows skipping; for
        // example, i = 6 gives 6 and 3 = 2.
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Start and end are both guarded by isTraceInProgress, so each traceEventStart pairs
            // with one traceEventEnd.
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventStart(
                    1487268958,
                    i,
                    -1,
                    "com.dorvano.food.feature.promotion.ui.FoodPromotionFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous> (FoodPromotionFragment.kt:88)"
                )
            }
            fragment.mainContent(composer, 0)
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        }
    }

    override fun invoke(
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        renderContent(composer, changed)
    }
}
