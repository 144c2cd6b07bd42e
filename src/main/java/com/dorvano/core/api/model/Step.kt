/*
 * A step that holds an optional polyline, which is null when absent.
 */
package com.dorvano.core.api.model

data class Step(val polyline: Polyline? = null)
