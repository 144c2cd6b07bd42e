/*
 * Wraps a result as success with data or failure with an error, marked deprecated in favour of the
 * common library Resource.
 */
package com.dorvano.core.feature.onboarding.model

@Deprecated(
    "Duplication of com.dorvano.commonlibrary.Resource",
    replaceWith = ReplaceWith("com.dorvano.commonlibrary.Resource<*>")
)
sealed class Resource<out R> {
    data class Success<out T>(val data: T) : Resource<T>()
    /**
     * Extending Resource<Nothing> lets one failure fit any Resource<T>, since R is covariant.
     */
    data class Failure(val error: ErrorGetir) : Resource<Nothing>()
}
