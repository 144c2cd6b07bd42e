/*
 * Describes one leg as optional steps and distance plus a required duration.
 */
package com.dorvano.core.api.model

import java.util.ArrayList

data class Leg(
    val steps: ArrayList<Step>? = null,
    val distance: NameValue? = null,
    val duration: Duration
)
