/*
 * Empty class with a no-argument constructor and no properties.
 */
package com.dorvano.finance.gfdob.data.api.model.request

class AccountUpdateRequest()
