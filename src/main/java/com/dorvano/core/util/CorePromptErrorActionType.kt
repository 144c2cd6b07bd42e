/*
 * Declares an annotation kept only in source, with an empty companion.
 */
package com.dorvano.core.util

@Retention(AnnotationRetention.SOURCE)
annotation class CorePromptErrorActionType() {
    companion object {
    }
}
