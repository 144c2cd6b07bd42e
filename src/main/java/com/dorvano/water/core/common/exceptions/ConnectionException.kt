/*
 * A single shared WaterException returned when the host cannot be resolved.
 */
package com.dorvano.water.core.common.exceptions

object ConnectionException : WaterException()
