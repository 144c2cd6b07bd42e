package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.octopus.push.OctopusPushHandler;
import io.codevo.misalix.octopus.task.Task;

import java.util.Map;

public abstract class OctopusPushHandlerBase implements OctopusPushHandler {

    @Override
    public boolean canHandle(Map<String, String> data) {
        // Null data is refused. Otherwise only the presence of the is_octopus key is checked,
        // never its value.
        if (data == null) {
            return false;
        } else {
            return data.containsKey("is_octopus");
        }
    }

    @Override
    public abstract Task handle(Map<String, String> data);
}
