package io.codevo.misalix.sealmfa

/**
 * Returns the value of the first [EntityName] annotation on the entity's class, or null if there is none.
 */
fun <T : Entity> getSerialName(entity: T): String? {
    // Reads the runtime class's own annotations, so a subclass needs its own EntityName.
    return entity::class.annotations
            .filterIsInstance<EntityName>()
            .firstOrNull()?.value
}
