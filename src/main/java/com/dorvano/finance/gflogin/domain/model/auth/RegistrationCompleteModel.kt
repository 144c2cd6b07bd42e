/*
 * Holds an optional list of Uri values, compared by value as a data class.
 */
package com.dorvano.finance.gflogin.domain.model.auth

import android.net.Uri

data class RegistrationCompleteModel(val nextScreens: List<Uri>?)
