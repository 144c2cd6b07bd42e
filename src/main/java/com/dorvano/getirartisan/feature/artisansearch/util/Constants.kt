/*
 * Declares an empty singleton object with no members.
 */
package com.dorvano.getirartisan.feature.artisansearch.util

object Constants
