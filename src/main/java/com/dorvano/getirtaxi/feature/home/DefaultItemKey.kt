/*
 * A key function that ignores its argument and always returns null.
 */
package com.dorvano.getirtaxi.feature.home

internal val DefaultItemKey = { _: Any? -> null }
