/*
 * Wraps a required, mutable ArrayList of ServiceArea entries behind one read-only property.
 */
package com.dorvano.core.domain.model.business

import java.util.ArrayList

data class PolygonBO(
    val serviceAreas: ArrayList<ServiceArea>
)
