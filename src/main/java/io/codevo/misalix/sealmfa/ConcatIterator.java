package io.codevo.misalix.sealmfa;

import java.util.NoSuchElementException;

/**
 * Group contiguous byte iterators together into a single iterator.
 */
public final class ConcatIterator extends ByteStream {
  /** List of iterators to concatenate. */
  public final ByteStream[] iterators;

  /** Current position in overall stream. */
  public long position = 0;

  /**
   * Construct list into a concatenated iterator.
   */
  public ConcatIterator(ByteStream[] iterators) {
    this.iterators = iterators;
  }

  /**
   * Get index of the iterator to take bytes from when iterating forwards.
   * This is a O(n) operation in the number of iterators.
   * @return index of the first iterator with available bytes, or -1.
   */
  public final int findForwardIndex() {
    for (int i = 0; i < iterators.length; ++i) {
      if (iterators[i].hasNext()) return i;
    }
    return -1;
  }

  /**
   * Get index of iterator to take bytes from when iterating backwards.
   * This is a O(n) operation in the number of iterators.
   * @return index of the last iterator with available bytes, or -1.
   */
  public final int findBackwardIndex() {
    for (int i = iterators.length - 1; i >= 0; --i) {
      if (iterators[i].hasPrevious()) return i;
    }
    return -1;
  }

  @Override
  public int peekNext() throws NoSuchElementException {
    int i = findForwardIndex();
    if (i != -1) return iterators[i].peekNext();
    throw new NoSuchElementException();
  }

  @Override
  public int previous() throws NoSuchElementException {
    int i = findBackwardIndex();
    if (i != -1) {
      int r = iterators[i].previous();
      --position;
      return r;
    }
    throw new NoSuchElementException();
  }

  @Override
  public long getPosition() {
    return position;
  }

  @Override
  public int peekPrevious() throws NoSuchElementException {
    int i = findBackwardIndex();
    if (i != -1) {
      return iterators[i].peekPrevious();
    }
    throw new NoSuchElementException();
  }

  /**
   * Tells whether this iterator can step backward.
   * @return true if this iterator position is after the beginning.
   */
  @Override
  public boolean hasPrevious() {
    return findBackwardIndex() != -1;
  }

  /**
   * Tells whether this iterator can step forward.
   * @return true if this iterator position is before the end.
   */
  @Override
  public boolean hasNext() {
    return findForwardIndex() != -1;
  }

  /**
   * Consume the next byte and step this iterator forward.
   * @return the byte from remaining bytes.
   */
  @Override
  public int next() throws NoSuchElementException {
    int i = findForwardIndex();
    if (i != -1) {
      int r = iterators[i].next();
      ++position;
      return r;
    }
    throw new NoSuchElementException();
  }
}
