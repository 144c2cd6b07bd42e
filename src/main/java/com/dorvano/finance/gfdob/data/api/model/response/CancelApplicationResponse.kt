/*
 * Empty response type for cancelling an application, with no fields.
 */
package com.dorvano.finance.gfdob.data.api.model.response

class CancelApplicationResponse
