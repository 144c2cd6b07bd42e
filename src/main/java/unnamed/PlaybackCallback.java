package unnamed;

/**
 * Told how a bound file's download goes: not downloaded, downloading with progress (0..1), or
 * downloaded with the local file.
 */
public interface PlaybackCallback {
    void onNotDownloaded();

    void onDownloading(float progress);

    void onDownloaded(TrackInfo trackInfo);
}
