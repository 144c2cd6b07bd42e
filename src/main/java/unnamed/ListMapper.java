package unnamed;

import java.util.List;

/**
 * Functional contract turning a whole list of T into a single R.
 */
public interface ListMapper<T, R> {

    R map(List<T> list);
}
