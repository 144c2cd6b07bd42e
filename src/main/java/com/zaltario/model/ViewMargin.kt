/*
 * Mutable four-sided margin values; each side can be reassigned after creation.
 */
package com.zaltario.model

data class ViewMargin(var top: Int, var bottom: Int, var start: Int, var end: Int)
