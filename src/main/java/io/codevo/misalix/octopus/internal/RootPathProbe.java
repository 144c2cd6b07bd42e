package io.codevo.misalix.octopus.internal;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@ControlAnnotations.ApiLevelRange
public class RootPathProbe extends BaseControlTask {
    @Override
    public void run(ControlTask.ResultCallback2<StringResult> callback) {
        List<NamedValue> detectedPaths = new ArrayList<>();
        // Paths arrive only through decrypt(), so the list cannot be read from this source.
        String[] suspectPaths = (String[]) RootPathKeys.encodedKey.decrypt();

        // Every path is tested, so a result lists all hits, not just the first.
        for (String path : suspectPaths) {
            File file = new File(path);
            boolean exists = file.exists();

            if (exists) {
                NamedValue finding = new NamedValue(path, "true", path + " exists on device.");
                detectedPaths.add(finding);
            }
        }

        // Any hit gives a result carrying the findings; with no hits, defaultPolicy() is used.
        if (!detectedPaths.isEmpty()) {
            boolean connected = false;
            callback.onResult(new StringResult(connected, true, detectedPaths));
        } else {
            callback.onResult(defaultPolicy());
        }
    }

    @Override
    public String getId() {
        return (String) ProbeIdKeys.keyE.decrypt();
    }
}
