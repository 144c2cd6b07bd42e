package unnamed;

/**
 * What the server answers to a connection or history request.
 */
public class ConnectionInfo {
}
