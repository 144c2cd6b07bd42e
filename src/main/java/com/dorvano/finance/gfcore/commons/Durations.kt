/*
 * Groups three empty nested singleton objects under one outer object namespace.
 */
package com.dorvano.finance.gfcore.commons

object Durations {

    object Animation

    object Delay

    object Time
}
