/*
 * Immutable value holding a single flag that reports whether the account is linked.
 */
package com.mirovia.turkiye.models.account

data class AccountInformation(val isAccountLinked: Boolean)
