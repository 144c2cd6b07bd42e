/*
 * Bodyless class that declares no properties and carries no data.
 */
package com.dorvano.finance.gfdob.data.api.model.request

class AccountNoUpdateRequest
