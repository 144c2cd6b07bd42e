/*
 * Describes one server address by host, port, transport and path. The fields are public and
 * mutable, and port has no getter. Transport names four connection kinds, and getAllTransports
 * returns a new array of them in declaration order.
 */
package unnamed;

public class ServerEndpoint {
    public String host;

    public int port;

    public Transport transport;

    public String path;

    public ServerEndpoint(String host, int port, Transport transport, String path) {
        this.host = host;
        this.port = port;
        this.transport = transport;
        this.path = path;
    }

    public String getHost() {
        return host;
    }

    public Transport getTransport() {
        return transport;
    }

    public String getPath() {
        return path;
    }

    public static enum Transport {

        TCP,

        TCP_TLS,

        WS,

        WS_TLS;

        public static Transport[] getAllTransports() {
            return new Transport[]{TCP, TCP_TLS, WS, WS_TLS};
        }
    }
}
