/*
 * Declares a bodyless class that carries no fields or state.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile.email

class DeleteEmailAddressModel
