/*
 * Body type for preLogin; it declares no properties, so the caller supplies no data.
 */
package com.dorvano.finance.sdk.bnpl.impl.data.api.model.request

class BNPLPreLoginRequest
