/*
 * Supplies a one-string callback that accepts the text and ignores it.
 */
package com.dorvano.getirmoov.feature.home

internal val acceptText = { _: String -> }
