/*
 * Declares two content type strings, which Java code reaches through the class named
 * OnboardingResponseModelKt.
 */
@file:JvmName("OnboardingResponseModelKt")

package com.dorvano.core.api.model

const val CONTENT_ANIMATION = "animation"
const val CONTENT_IMAGE = "image"
