/*
 * Moves two legacy integer strategy preferences into four preferred-setting keys in the named
 * private SharedPreferences file. migrate leaves the legacy keys in place, so it must run before
 * clearLegacyKeys. Once those keys are removed, a later migrate can only fall back to fixed
 * defaults.
 */
package io.codevo.misalix.sealmfa

import android.content.Context
import io.codevo.misalix.sealmfa.StorageKeys.PreferenceKey
import io.codevo.misalix.sealmfa.StorageKeys.StateKey

@MigrationTag("PRE-LKPM")
@MigrationOrder(1)
public class LegacyPrefsMigrator(
    val context: Context, 
    val prefsName: String
) : MigrationStepDefaults {
    
    /**
     * Removes only the two legacy keys and writes synchronously with commit. The result of commit
     * is not checked.
     */
    override fun clearLegacyKeys(): Unit {
        with(
            context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        ) {
            edit().apply {
                remove(PreferenceKey.LEGACY_SIGNATURE_PREFERENCE.key)
                remove(PreferenceKey.LEGACY_ENCRYPTION_PREFERENCE.key)
                commit()
            }
        }
    }

    override fun migrate(): Unit {
        with(
            context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        ) {
            // Both legacy keys must exist before they can be translated. If either one is missing,
            // defaults are written only for activated installs whose preferences are incomplete.
            if (!contains(PreferenceKey.LEGACY_SIGNATURE_PREFERENCE.key) || 
                !contains(PreferenceKey.LEGACY_ENCRYPTION_PREFERENCE.key)
            ) {
                if (contains(StateKey.ACTIVATION.key) && 
                    (!contains(PreferenceKey.PREFERRED_ENVIRONMENT.key) || 
                    !contains(PreferenceKey.PREFERRED_KEY_TYPE.key) || 
                    !contains(PreferenceKey.PREFERRED_SIGNATURE_STRATEGY.key) || 
                    !contains(PreferenceKey.PREFERRED_ENCRYPTION_STRATEGY.key))
                ) {
                    // All four keys are overwritten with fixed values, including any that were
                    // already present.
                    edit().apply {
                        putInt(PreferenceKey.PREFERRED_ENVIRONMENT.key, 0)
                        putInt(PreferenceKey.PREFERRED_KEY_TYPE.key, 3)
                        putInt(PreferenceKey.PREFERRED_SIGNATURE_STRATEGY.key, 3)
                        putInt(PreferenceKey.PREFERRED_ENCRYPTION_STRATEGY.key, 2)
                        commit()
                    }
                    CryptoLog.logInfo("\$LKPM1\$")
                }
            } else {
                val legacySignatureStrategy = getInt(PreferenceKey.LEGACY_SIGNATURE_PREFERENCE.key, -1)
                val legacyEncryptionStrategy = getInt(PreferenceKey.LEGACY_ENCRYPTION_PREFERENCE.key, -1)
                
                CryptoLog.logInfo("\$LKPM0\$ $legacySignatureStrategy - $legacyEncryptionStrategy")
                
                edit().apply {
                    putInt(PreferenceKey.PREFERRED_ENVIRONMENT.key, 0)
                    putInt(PreferenceKey.PREFERRED_KEY_TYPE.key, 3)
                    // Legacy values are shifted rather than mapped: a stored signature value of 1
                    // becomes 4, and an encryption value of 0 becomes 1.
                    putInt(PreferenceKey.PREFERRED_SIGNATURE_STRATEGY.key, legacySignatureStrategy + 3)
                    putInt(PreferenceKey.PREFERRED_ENCRYPTION_STRATEGY.key, legacyEncryptionStrategy + 1)
                    commit()
                }
            }
        }
    }
}
