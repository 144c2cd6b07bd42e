/*
 * Holds a person's identity, driving licence and email details as one immutable value.
 */
package com.dorvano.getirmoov.data.model.request.registration

data class MoovUpdateRegistrationBody constructor(
    val birthDate: String,
    val drivingLicenceIssueDate: String,
    val drivingLicenceNumber: String,
    val emailAddress: String,
    val firstName: String,
    val identityNumber: String,
    val lastName: String,
    val reInviteFlowActive: Boolean = true
)
