package com.dorvano.moov.vehiclesandprices.impl.presentation.vector

/**
 * Collection of vector icon groups.
 */
object Icons {
    val solid: Solid = Solid

    object Outline {

    }

    /**
     * Icons attach here as extension properties, read as Icons.Solid.Name.
     */
    object Solid {

    }
}
