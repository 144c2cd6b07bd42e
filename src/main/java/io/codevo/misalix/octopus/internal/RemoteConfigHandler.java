/*
 * PackageHandler that parses each JSON message. Only when the parsed message carries no items does
 * it start the loader thread and then a new thread that runs ChainThreadSpawner.startChain.
 */
package io.codevo.misalix.octopus.internal;

import org.json.JSONObject;

public class RemoteConfigHandler
        implements
        PackageHandler {

    @Override
    public void handle(final JSONObject message) {
        if (CollectionUtils2.isEmpty(MessageParser.fromJson(message).getItems())) {
            LoaderStarter.startLoaderThread();
            new Thread(ChainThreadSpawner::startChain).start();
        }

    }

    @Override
    public int getPriority() {
        return 10;
    }
}
