/*
 * ListPayload2 for signal checks; the constructor passes success and items straight to the parent.
 */
package io.codevo.misalix.octopus.internal;

import java.util.List;

public class SignalResult<T> extends ListPayload2<T> {

  public SignalResult(boolean success, List<NamedValue<T>> items) {
    super(success, items);
  }
}
