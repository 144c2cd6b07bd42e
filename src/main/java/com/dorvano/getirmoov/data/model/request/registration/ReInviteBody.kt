/*
 * Holds identity, licence and email details together with a permission flag as one immutable
 * value.
 */
package com.dorvano.getirmoov.data.model.request.registration

data class ReInviteBody constructor(
    val birthDate: String,
    val drivingLicenceIssueDate: String,
    val drivingLicenceNumber: String,
    val emailAddress: String,
    val firstName: String,
    val identityNumber: String,
    val lastName: String,
    val permission: Boolean
)
