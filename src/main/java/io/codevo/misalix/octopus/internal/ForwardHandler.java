/*
 * JSON consumer with priority 12 that wraps each received object in a JsonHolder and submits it to
 * the executor pool of the current Octopus instance.
 */
package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.octopus.Octopus;
import io.codevo.misalix.octopus.OctopusImpl;

import org.json.JSONObject;

public class ForwardHandler implements JsonConsumer {

    @Override
    public void consume(JSONObject json) {
        Octopus instance = Octopus.getInstance();
        // Assumes the singleton is an OctopusImpl; an OctopusStub, which extends Octopus directly,
        // would throw ClassCastException at this cast.
        OctopusImpl octopus = (OctopusImpl) instance;
        octopus.getExecutorPool().submit(new JsonHolder(json));
    }

    @Override
    public int getPriority() {
        return 12;
    }
}
