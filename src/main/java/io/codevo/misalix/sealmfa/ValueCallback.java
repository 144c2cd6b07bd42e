package io.codevo.misalix.sealmfa;

/**
 * Callback that receives a value.
 * @param <T> type of the value
 */
public interface ValueCallback<T> {
  /** Send result to callback. */
  void onValue(T result);
}
