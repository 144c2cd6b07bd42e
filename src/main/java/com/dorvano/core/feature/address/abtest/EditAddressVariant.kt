/*
 * Hides how the boolean address-edit flag is decided from the code that reads it.
 */
package com.dorvano.core.feature.address.abtest

interface EditAddressVariant {
    fun isAddressEdit(): Boolean
}
