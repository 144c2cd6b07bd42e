package io.codevo.misalix.octopus.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Helper class for merging check results into chain of checks
 */
public class ChainMerger {

    /**
     * Merges given result into chain
     *
     * @param taskBatch batch of tasks
     * @param r result
     * @return result has been merged
     */
    public static TaskBatch addToChain(TaskBatch taskBatch, OperationResult<FlagPayload> r){
        // Every chain entry is offered the same result.
        List<CompositeCheck<FlagPayload>> enrichChain = mergeAll(taskBatch.getEntries(), r);
        return EqualityUtils.notEqual(taskBatch.getEntries(), enrichChain) ? taskBatch : new TaskBatch(enrichChain);
    }

    /**
     * Merges one check result into one entry of chain
     *
     * @param entry entry of chain
     * @param r result
     * @return result has been merged
     * @param <R> return type
     */
    public static <R extends FlagPayload> CompositeCheck<R> mergeEntry(CompositeCheck<R> entry, OperationResult<R> r) {
        //to do less changing, if not equal then change else returning the same input
        if (r == null) {
            // A null result leaves the entry untouched and returns the same instance.
            return entry;
        }
        if (entry == null) {
            // A missing entry becomes a new composite holding only this result.
            return new CompositeCheck<>(Collections.singletonList(r));
        }

        List<OperationResult<R>> check = new ArrayList<>();
        boolean matchInChain = false;
        boolean hasChange = false;
        for (OperationResult<R> item : entry.getItems()) {
            // Ids are compared ignoring case. Every item with the same id is replaced by r only if
            // its content differs.
            if (r.getResultId().equalsIgnoreCase(item.getResultId())) {
                matchInChain = true;
            }
            boolean notMatchValue = r.getResultId().equalsIgnoreCase(item.getResultId()) &&
                    !EqualityUtils.deepEqual(item, r);

            boolean isDifferent = notMatchValue;
            check.add(isDifferent ? r : item);
            hasChange = isDifferent || hasChange;
        }
        if (!matchInChain) {
            // No item had this id, so r is appended after the existing items.
            check.add(r);
        } else if (!hasChange) {
            // The id matched but nothing changed, so the same instance is returned. Callers detect
            // a change by comparing against it.
            return entry;
        }
        // Keeps the entry's name and the original item order.
        return new CompositeCheck<>(entry.getName(), check);
    }

    /**
     * Merges one check result into list of checks as one of list item.
     * Returns the given list itself when no entry changed.
     *
     * @param chainList list of chain items
     * @param r result
     * @return result has been merged
     */
    public static List<CompositeCheck<FlagPayload>> mergeAll(List<CompositeCheck<FlagPayload>> chainList, OperationResult<FlagPayload> r) {
        //to do less changing, if not equal then change else returning the same input
        if (chainList == null) {
            // A null chain stays null.
            return null;
        }
        List<CompositeCheck<FlagPayload>> merged = new ArrayList<>();
        boolean isChained = false;
        for (CompositeCheck<FlagPayload> entry : chainList) {
            // mergeEntry appends r to every entry lacking its id, so each such entry changes.
            CompositeCheck<FlagPayload> current = mergeEntry(entry, r);
            boolean isDifferent = EqualityUtils.notEqual(entry, current);
            merged.add(current);
            if (isDifferent || isChained) {
                isChained =  true;
            }
        }
        // The input list itself is returned when no entry changed, which lets callers compare the
        // result against it.
        return isChained ? merged : chainList;
    }
}
