/*
 * Static list helpers that treat a null list the same as an empty one.
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {
  public static boolean isNullOrEmpty(List list) {
    return (list == null) || (list.isEmpty());
  }

  /**
   * Appends the inner lists in order to a new ArrayList and skips null inner lists; a null outer
   * list yields an empty list, never null.
   */
  @NonNull
  public static <T> List<T> flatten(List<List<T>> lists) {
    List<T> flattened = new ArrayList<>();

    if (lists == null) return flattened;

    for (List<T> list : lists) {
      if (list == null) continue;

      flattened.addAll(list);
    }

    return flattened;
  }

  public static boolean isNotEmpty(List list) {
    return !isNullOrEmpty(list);
  }
}
