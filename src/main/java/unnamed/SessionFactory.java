/*
 * Ignores the connection type and always returns a DefaultConnection built from the endpoint,
 * listener and blacklisted protocols.
 */
package unnamed;

public class SessionFactory implements ConnectionFactory {

    @Override
    public Connection createConnection(int type, ServerEndpoint endpoint, ConnectionListener listener, String[] _blackListedProtocols) {
        return new DefaultConnection(endpoint, listener, _blackListedProtocols);
    }
}
