package io.codevo.misalix.sealmfa

/**
 * Applies post-initialization migrations in epoch order.
 *
 * @property persistenceService Secure storage for epoch tracking.
 */
@MigrationVersion(2)
class EpochMigrator(
    private var persistenceService: SecureStorage? = null,
) : TypedBuilder<EpochMigrator.Parameters>() {
    /**
     * Reads -1 when no storage is attached, and writes are then dropped.
     */
    private var epoch: Int
        get() = persistenceService?.getInt(PreferenceKeys.MigrationKey.POST_INIT_MIGRATION_EPOCH.key, false) ?: -1
        set(value) {
            persistenceService?.putInt(PreferenceKeys.MigrationKey.POST_INIT_MIGRATION_EPOCH.key, value)
        }

    /**
     * Runs any migrations that have not yet been applied.
     */
    override fun execute() {
        val currentEpoch = epoch
        val target = targetEpoch()

        // On a first run with no stored epoch, the target is stored directly and no step runs.
        if (currentEpoch == -1) {
            epoch = target
            logInfoSecure("\$POM0\$ " + target)
            return
        }

        if (currentEpoch == target) {
            return
        }

        logInfoSecure("\$POM1\$ " + currentEpoch + " -> " + target)

        // With no steps registered, the epoch jumps straight to the target.
        if (migrationSteps().isEmpty()) {
            logInfoSecure("\$POM2\$")
            epoch = target
            return
        }

        // Only steps above the stored epoch run, in ascending order. For example, stored 0 with
        // steps at 2 and 1 runs 1, then 2.
        val ordered = migrationSteps().filter { it.targetEpoch > currentEpoch }
            .sortedBy { it.targetEpoch }

        ordered.forEach { step ->
            try {
                step.markForRecalculation()
                step.prepare()
                // The epoch advances after each step. A failing step is logged and the loop goes
                // on, so a later success stores an epoch past it.
                epoch = step.targetEpoch
                logInfoSecure("\$POM3\$ " + step.name + " -> " + step.targetEpoch)
                SealDefaultLogger.logInfo(
                    Messages.MessageKey.MIGRATION_COMPLETED.template().format(step.name),
                )
            } catch (e: Throwable) {
                logErrorSecure("\$POM4\$ " + step.name, e)
                SealDefaultLogger.logErrorMessage(
                    Messages.MessageKey.MIGRATION_FAILED.template().format(step.name),
                    e,
                )
            }
        }
    }

    /**
     * Immutable parameters for [EpochMigrator].
     *
     * @property persistenceService Secure storage for migration epoch tracking.
     */
    data class Parameters(
        val persistenceService: SecureStorage,
    ) : Message2

    /**
     * Captures parameters for migration execution.
     *
     * @param p Parameter payload with the secure storage reference.
     */
    override fun withValue(p: Parameters): TypedBuilder<Parameters> {
        persistenceService = p.persistenceService
        return this
    }
}
