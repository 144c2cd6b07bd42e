/*
 * Reply type for email code verification; it declares no properties, so it carries no data.
 */
package com.dorvano.finance.gflogin.data.api.model.response.confirmation.mail

class EmailVerificationVerifyCodeResponse
