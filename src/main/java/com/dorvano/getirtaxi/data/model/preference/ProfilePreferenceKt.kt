/*
 * Maps ProfilePreference to the domain item; JvmName sets the Java-visible class name.
 */
@file:JvmName("ProfilePreferenceKt")

package com.dorvano.getirtaxi.data.model.preference

import com.dorvano.getirtaxi.domain.model.profilepreferences.ProfilePreferenceItem

/**
 * Arguments are positional with value before text, unlike ProfilePreference's field order, so
 * ProfilePreferenceItem's parameter order must match.
 */
fun ProfilePreference.toProfilePreferenceItem() = ProfilePreferenceItem(key, value, text, info)
