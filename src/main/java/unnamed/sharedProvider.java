package unnamed;

/**
 * Options a NamedFactory may be built with; NamedFactory does not keep them.
 */
public class sharedProvider {
}
