/*
 * Declares what an implementer supplies for the rental feature: tag, name, route, scheme and
 * action strings plus three Class references.
 */
package com.dorvano.moov.rental.shared

interface MoovRentalCommunicator {
    fun getRentalTag(): String
    fun getRentalClass() : Class<*>
    fun getRentalDetailClass() : Class<*>
    fun getRentalName() : String
    fun getRentalHostClass() : Class<*>
    fun getRentalRoute() : String
    fun getRentalScheme() : String
    fun getRentalAction() : String
}
