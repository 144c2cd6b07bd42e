package unnamed;

/**
 * Callback interface that receives one long value per onValue call.
 */
public interface LongListener {

    void onValue(long value);
}
