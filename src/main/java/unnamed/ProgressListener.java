package unnamed;

/**
 * Told how a tracked piece of work goes: started, progress (0..1), finished.
 */
public interface ProgressListener {
    void onStarted();

    void onProgress(float value);

    void onFinished();
}
