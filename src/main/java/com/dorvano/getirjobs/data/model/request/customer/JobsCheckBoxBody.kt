/*
 * Mutable key paired with a Boolean value; both fields may be null.
 */
package com.dorvano.getirjobs.data.model.request.customer

data class JobsCheckBoxBody(
    var key: String?,
    var value: Boolean?
)
