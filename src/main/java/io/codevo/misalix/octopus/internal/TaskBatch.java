/*
 * Holds a list of composite checks: merge passes itself and a new result to
 * ChainMerger.addToChain, and flatten gathers every entry's failed items in entry order.
 */
package io.codevo.misalix.octopus.internal;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class TaskBatch {
    public final List<CompositeCheck<FlagPayload>> entries;

    public TaskBatch(List<CompositeCheck<FlagPayload>> entries) {
        this.entries = entries;
    }

    public TaskBatch merge(OperationResult<FlagPayload> other) {
        return ChainMerger.addToChain(this, other);
    }

    public List<CompositeCheck<FlagPayload>> getEntries() {
        return entries;
    }

    public List<OperationResult> flatten() {
        // The empty case returns Collections.emptyList(), which is immutable, while the normal
        // case returns a new LinkedList that callers may modify.
        if (CollectionUtils2.isEmpty(entries)) {
            return Collections.emptyList();
        }
        final List<OperationResult> results = new LinkedList<>();
        for (CompositeCheck<FlagPayload> entry : entries) {
            final  List<OperationResult> failed = entry.getFailedItems();
            results.addAll(failed);
        }
        return results;
    }
}
