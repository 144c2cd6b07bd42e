/*
 * Callback for update events, with a separate completion signal through onDone.
 */
package unnamed;

public interface ResultListener2 {
    public void onUpdate(UpdateEvent _me);

    public void onDone();
}
