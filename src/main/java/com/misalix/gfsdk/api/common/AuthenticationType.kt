package com.misalix.gfsdk.api.common

/**
 * Session kind a call needs (see Auth and SessionInterceptor): TOKEN and GENERATE_TOKEN for the
 * login token, USER for the stored session, CLIENT for a newly generated client token.
 */
enum class AuthenticationType {
    TOKEN,
    GENERATE_TOKEN,
    USER,
    CLIENT,
}
