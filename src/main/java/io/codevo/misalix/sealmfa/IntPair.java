/*
 * Immutable pair of two ints, built through the constructor or the of shorthand and read back
 * through the public final fields or the getters.
 */
package io.codevo.misalix.sealmfa;

final public class IntPair {
  final public int first, second;

  public IntPair(int first, int second) {
    this.first = first;
    this.second = second;
  }

  public static IntPair of(int first, int second) {
    return new IntPair(first, second);
  }

  public int getSecond() {
    return second;
  }

  public int getFirst() {
    return first;
  }
}
