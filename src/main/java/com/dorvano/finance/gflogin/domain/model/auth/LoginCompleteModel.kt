/*
 * Holds an optional list of Uri values; null is distinct from an empty list.
 */
package com.dorvano.finance.gflogin.domain.model.auth

import android.net.Uri

data class LoginCompleteModel(val nextScreens: List<Uri>?)
