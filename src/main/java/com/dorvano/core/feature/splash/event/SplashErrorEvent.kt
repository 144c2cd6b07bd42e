/*
 * Splash error event that carries an optional prompt, which is readable only through
 * getPromptValue.
 */
package com.dorvano.core.feature.splash.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt

sealed interface SplashErrorEvent {
  data class Error(
      private val getirPrompt: GetirPrompt?,
  ) : SplashErrorEvent {
    fun getPromptValue(): GetirPrompt? {
      return getirPrompt
    }
  }
}
