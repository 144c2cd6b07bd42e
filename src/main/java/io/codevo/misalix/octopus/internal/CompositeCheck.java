package io.codevo.misalix.octopus.internal;

import java.util.LinkedList;
import java.util.List;

/**
 * Represents a collection of {@link OperationResult} objects, each containing a {@link FlagPayload}
 * payload. The overall state of the checks are evaluated.
 */
public final class CompositeCheck<R extends FlagPayload> {

  /**
   * Computed once in the constructor. Later changes to the item list do not update it.
   */
  public final boolean allValid;

  /**
   * Holds the list passed in, not a copy.
   */
  public final List items;

  public final String name;

  public CompositeCheck(List<OperationResult<R>> items) {
    this(null, items);
  }

  /**
   * An empty list is valid. An item whose payload is null makes the whole check invalid.
   */
  public CompositeCheck(String name, List<OperationResult<R>> items) {
    this.name = name;
    this.items = items;
    boolean valid = true;
    for (OperationResult<R> item : items) {
      R payload = item.getPayload();
      // The &= keeps every item contributing, so one failing item leaves the result false.
      valid &= payload != null && payload.isEnabled();
    }
    allValid = valid;
  }

  public boolean isValid() {
    return allValid;
  }

  public CompositeCheck<R> withItem(final OperationResult<R> item) {
    return ChainMerger.mergeEntry(this, item);
  }

  public List<OperationResult<R>> getItems() {
    return items;
  }

  public String getName() {
    return name;
  }

  /**
   * Retrieves validation results that failed
   *
   * @return a list of operation results in a failed state. Could be empty if all results are valid
   */
  public List<OperationResult<R>> getFailedItems() {
    // Only non-null payloads that are not enabled are listed. An item with a null payload makes
    // isValid() false but never appears here.
    List<OperationResult<R>> failed = new LinkedList<>();
    for (final OperationResult<R> item : (List<OperationResult<R>>) items) {
      R payload = item.getPayload();
      if (payload != null && !payload.isEnabled()) {
        failed.add(item);
      }
    }
    return failed;
  }
}
