/*
 * Holds one nullable jobsToken string, filled when the JSON is deserialized.
 */
package com.dorvano.getirjobs.data.model.response

data class CreateAccountResponseModel(
    val jobsToken: String?,
)
