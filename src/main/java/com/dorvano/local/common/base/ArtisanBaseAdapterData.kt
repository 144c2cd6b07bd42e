/*
 * List item contract: a nullable id for identity and equals for comparing content.
 */
package com.dorvano.local.common.base

interface ArtisanBaseAdapterData {
    val id: String?
    override fun equals(other: Any?): Boolean
}
