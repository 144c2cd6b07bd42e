/*
 * Has no fields, so it carries no data beyond its type.
 */
package com.dorvano.finance.gflogin.domain.model.confirmation

class EmailVerificationVerifyCodeModel()
