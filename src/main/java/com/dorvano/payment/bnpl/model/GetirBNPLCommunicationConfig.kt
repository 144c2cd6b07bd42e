/*
 * Holds communication setup values; all but serviceType may be null.
 */
package com.dorvano.payment.bnpl.model

class GetirBNPLCommunicationConfig(
  val clientId: String?,
  val serviceType: Int,
  val pageId: String?,
  val componentType: String?,
  val mobilePhoneNumber: String?
)
