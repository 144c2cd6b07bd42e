package io.codevo.misalix.sealmfa

/**
 * Holds the [PrompterActions] used for prompting.
 */
data class PrompterHolder(
    val actions: PrompterActions
)
