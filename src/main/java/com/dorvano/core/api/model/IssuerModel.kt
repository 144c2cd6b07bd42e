/*
 * Holds optional issuer entries, brand names, a type, a name and a priority; every field defaults
 * to null.
 */
package com.dorvano.core.api.model

import com.dorvano.core.domain.model.business.IssuerBO
import java.util.ArrayList

data class IssuerModel(
    val issuers: ArrayList<IssuerBO>? = null,
    val brands: ArrayList<String>? = null,
    val type: String? = null,
    val name: String? = null,
    val priority: Int? = null
)
