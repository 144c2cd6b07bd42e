package com.dorvano.core.util

/**
 * The items separated by ", ": ["A", "B"] gives "A, B".
 */
fun joinWithCommaAndSpace(items: List<String?>): String = items.joinToString(separator = ", ")
