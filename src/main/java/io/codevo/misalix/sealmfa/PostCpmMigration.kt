package io.codevo.misalix.sealmfa

/**
 * Migration step that flags stored data for recalculation.
 */
@MigrationTag("POST-CPM")
@MigrationVersion(2)
class PostCpmMigration(
    private val persistence: SecureStorage,
) : MigrationStep {
    /**
     * No preparation work is required for this step.
     */
    override fun prepare() {
        // no-op
    }

    /**
     * Marks stored data for recalculation.
     */
    override fun markForRecalculation() {
        // Writes the same true value every time, so running the step again changes nothing.
        persistence.putBoolean(PreferenceKeys.PreferenceKey.SHOULD_RECALCULATE.key, true)
    }
}
