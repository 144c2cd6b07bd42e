/*
 * Suspends the caller while sending each loading flag from the where-to-go view model to a
 * LoadingToggleCollector.
 */
package com.dorvano.getirmoov.feature.home.wheretogo

internal class LoadingStateObserver(
  private val fragment: MoovRouteWithLocationFragment
) {

  suspend fun observe() {
    fragment.whereToGoViewModel.loadingState
      .collect(LoadingToggleCollector(fragment))
  }
}
