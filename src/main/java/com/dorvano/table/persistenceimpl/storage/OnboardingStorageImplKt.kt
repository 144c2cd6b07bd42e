/*
 * Preference key for the onboarding flag.
 */
package com.dorvano.table.persistenceimpl.storage

/**
 * Changing it orphans saved flags, so onboarding reappears.
 */
internal const val ONBOARDING_KEY = "p_ob_k"
