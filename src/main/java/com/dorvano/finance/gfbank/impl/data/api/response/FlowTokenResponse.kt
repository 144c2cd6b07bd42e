/*
 * Declares an internal type with no fields, constructor parameters or members.
 */
package com.dorvano.finance.gfbank.impl.data.api.response

internal class FlowTokenResponse
