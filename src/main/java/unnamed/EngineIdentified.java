/*
 * Lets an object report the id of the engine it belongs to.
 */
package unnamed;

public interface EngineIdentified {

    public long getEngineId();

}
