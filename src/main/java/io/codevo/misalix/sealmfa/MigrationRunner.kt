/*
 * Runs data migration steps against a SharedPreferences file and tracks progress as an integer
 * epoch under PRE_INIT_MIGRATION_EPOCH. Callers supply Parameters through the constructor or
 * setParameters before execute, which otherwise returns at once. The first run only records the
 * current epoch. Later runs apply each step newer than the stored epoch, in ascending order.
 */
package io.codevo.misalix.sealmfa

import android.content.Context
import androidx.core.content.edit

@MigrationVersion(1)
class MigrationRunner(
    @JvmField var parameters: Parameters? = null
) : TypedBuilder<MigrationRunner.Parameters>() {

    data class Parameters(
        val appContext: Context,
        val sharedPreferencesName: String
    ) : BuilderParameters

    override fun setParameters(parameters: Parameters): TypedBuilder<Parameters> {
        this.parameters = parameters
        return this
    }

    override fun execute() {
        val params = parameters ?: return

        val currentEpoch = currentEpoch()
        val prefs = params.appContext.getSharedPreferences(params.sharedPreferencesName, Context.MODE_PRIVATE)
            ?: return

        // Marks first initialization so no steps run on a fresh install.
        val initDone = prefs.getBoolean(PreferenceKeys.InitKey.FIRST_INIT_COMPLETED.getKey(), false)
        if (!initDone) {
            // First run: nothing to migrate, just record the current epoch
            prefs.edit(commit = true) {
                putBoolean(PreferenceKeys.InitKey.FIRST_INIT_COMPLETED.getKey(), true)
                putInt(PreferenceKeys.MigrationKey.PRE_INIT_MIGRATION_EPOCH.getKey(), currentEpoch)
            }
            CryptoLog.logInfo("\$PREM0\$")
            return
        }

        val previousEpoch = prefs.getInt(PreferenceKeys.MigrationKey.PRE_INIT_MIGRATION_EPOCH.getKey(), 0)
        // Equal epochs mean there is nothing to do, so nothing is logged or written.
        if (previousEpoch == currentEpoch) {
            return
        }
        CryptoLog.logInfo("\$PREM1\$ $previousEpoch -> $currentEpoch")

        // With no steps, the stored epoch jumps straight to the current one.
        if (getSteps().isEmpty()) {
            prefs.edit(commit = true) {
                putInt(PreferenceKeys.MigrationKey.PRE_INIT_MIGRATION_EPOCH.getKey(), currentEpoch)
            }
            return
        }

        // Run every step newer than the stored epoch in ascending order; the stored epoch advances per successful step
        val pending = getSteps().filter { it.epoch() > previousEpoch }.sortedBy { it.epoch() }
        pending.forEach { step ->
            try {
                step.migrate()
                step.finish()
                // A synchronous commit after each step means a later run resumes after the last
                // step that succeeded.
                prefs.edit(commit = true) {
                    putInt(PreferenceKeys.MigrationKey.PRE_INIT_MIGRATION_EPOCH.getKey(), step.epoch())
                }
                CryptoLog.logInfo("\$PREM2\$ ${step.name()} -> ${step.epoch()}")
                SealDefaultLogger.logInfo(
                    String.format(
                        MessageKey.MIGRATION_COMPLETED.getKey(),
                        step.name()
                    )
                )
            } catch (t: Throwable) {
                // A failed step does not stop the loop. If step 2 fails and step 3 succeeds, epoch
                // 3 is stored and step 2 is not retried.
                CryptoLog.logError("\$PREM3\$ ${step.name()}", t)
                SealDefaultLogger.logErrorMessage(
                    String.format(
                        MessageKey.MIGRATION_FAILED.getKey(),
                        step.name()
                    ),
                    t
                )
            }
        }
    }

}
