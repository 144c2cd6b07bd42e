/*
 * Carries one flag that says whether the membership checkbox list is shown.
 */
package com.dorvano.finance.gfdob.domain.model

data class MembershipInformationModel(
    val isDobMembershipCheckBoxListVisible: Boolean
)
