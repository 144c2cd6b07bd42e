/*
 * Two authentication step kinds: LOGIN and OTP, with no extra data.
 */
package com.dalvobex.multipaysdk.data.model.type

enum class AuthenticationType {

    LOGIN, OTP;
}
