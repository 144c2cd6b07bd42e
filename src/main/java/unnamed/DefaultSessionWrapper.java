/*
 * SessionHolder preset with a new SessionFactory, so construction needs no arguments.
 */
package unnamed;

public class DefaultSessionWrapper extends SessionHolder {
    public DefaultSessionWrapper() {
        super(new SessionFactory());
    }
}
