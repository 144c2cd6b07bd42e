/*
 * A name and id pair whose fields can both be reassigned after creation.
 */
package com.dorvano.getirwater.network.model

data class ChipModel(var name: String,
                     var id: String)
