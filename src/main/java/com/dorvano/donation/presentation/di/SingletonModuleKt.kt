/*
 * Preference keys read by the SingletonModule providers for language, token and base URL.
 */
package com.dorvano.donation.presentation.di

internal const val LANGUAGE_KEY = "language"
internal const val USER_TOKEN_KEY = "token_code"
internal const val DONATION_BASE_URL = "DONATION_BASE_URL"
