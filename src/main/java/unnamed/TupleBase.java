package unnamed;

/**
 * Tuples
 */
public abstract class TupleBase extends WireMessage {}
