/*
 * Forwards a home configuration's map settings to the given collector only when visible is true;
 * otherwise create emits nothing and returns.
 */
package com.dorvano.table.home

import com.dorvano.table.model.HomeConfiguration
import kotlinx.coroutines.flow.FlowCollector

internal class MapConfigurationEmitter {
    suspend fun create(
        collector: FlowCollector<HomeConfiguration.MapConfiguration>,
        config: HomeConfiguration,
        visible: Boolean
    ) {
        if (visible)
            collector.emit(config.mapConfiguration)
    }
}
