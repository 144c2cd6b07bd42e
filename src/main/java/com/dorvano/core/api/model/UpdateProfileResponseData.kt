/*
 * Holds a name, an email and two email verification strings, each nullable and null by default, so
 * any may be absent.
 */
package com.dorvano.core.api.model

data class UpdateProfileResponseData(
  val name : String? = null,
  val email : String? = null,
  val emailVerificationStatusMessage: String? = null,
  val emailVerificationStatus: String? = null
)
