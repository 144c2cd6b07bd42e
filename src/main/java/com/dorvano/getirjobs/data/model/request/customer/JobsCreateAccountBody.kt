/*
 * Wraps a nullable, mutable list of JobsCheckBoxBody key-value pairs, which callers can append to
 * in place.
 */
package com.dorvano.getirjobs.data.model.request.customer

data class JobsCreateAccountBody(
    var checkboxes: MutableList<JobsCheckBoxBody>?
)
