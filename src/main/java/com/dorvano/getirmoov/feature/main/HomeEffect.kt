/*
 * Home screen side effects; its one case wraps the throwable behind a generic error.
 */
package com.dorvano.getirmoov.feature.main

internal sealed interface HomeEffect {
    data class ShowGenericError(val throwable: Throwable) : HomeEffect
}
