/*
 * Turns each emitted loading flag into a call on the fragment's loading helper: true shows it and
 * false hides it.
 */
package com.dorvano.getirmoov.feature.home.wheretogo

import kotlinx.coroutines.flow.FlowCollector

internal class LoadingToggleCollector(
  private val fragment: MoovRouteWithLocationFragment
) : FlowCollector<Boolean> {

  override suspend fun emit(value: Boolean) {
    if (value) {
      fragment.loadingHelper.show()
    } else {
      fragment.loadingHelper.hide()
    }
  }
}
