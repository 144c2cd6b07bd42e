/*
 * Declares no fields, so no values from a JSON body are kept.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile.email

class MakeDefaultEmailAddressResponse
