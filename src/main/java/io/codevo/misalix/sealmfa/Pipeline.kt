package io.codevo.misalix.sealmfa

/**
 * The base class for all migration pipelines.
 *
 * A migration pipeline holds the ordered list of [MigrationStep]s that a subclass executes.
 */
abstract class Pipeline {

    val steps: MutableList<MigrationStep> = mutableListOf()

    /**
     * The order value declared by the subclass's [MigrationOrder] annotation.
     */
    val version: Int get() {
        // Reflection runs on every read. first() throws NoSuchElementException when the subclass
        // has no MigrationOrder annotation.
        return this::class.annotations.filterIsInstance<MigrationOrder>()
            .first().value
    }

    /**
     * Add a [MigrationStep]. Order is based on the order added.
     */
    fun addStep(step: MigrationStep) : Pipeline {
        // Returns this so calls can be chained.
        steps.add(step)
        return this
    }

    /**
     * Add a list of [MigrationStep]s
     */
    fun addSteps(newSteps: List<MigrationStep>) : Pipeline {
        steps.addAll(newSteps)
        return this
    }

    /**
     * Implemented by subclasses to execute the steps of this pipeline.
     */
    abstract fun execute()
}
