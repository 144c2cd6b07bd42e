package unnamed;

/**
 * Single callback that receives the Task whose response arrived.
 */
public interface Callback2<T> {
    /**
     * Called when response happened
     */
    void onResponse(Task<T> task);
}
