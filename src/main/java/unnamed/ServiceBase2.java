/*
 * ServiceBase subclass that declares nothing of its own and inherits everything.
 */
package unnamed;

public class ServiceBase2 extends ServiceBase {
}
