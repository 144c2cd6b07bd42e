/*
 * Declares no properties, so no fields are read from the forget-me reply body.
 */
package com.dorvano.finance.gflogin.data.api.model.response.auth

class ForgetMeResponse
