package unnamed;

/**
 * A view showing the progress of a tracked piece of work; called on the main thread.
 */
public interface ProgressView {
    void onStarted();

    void onProgress(float progress);

    void onFinished();
}
