package io.codevo.misalix.octopus.internal;

/**
 * Calls LoaderStarter.startLoaderThread and then starts a new thread running
 * ChainThreadSpawner.startChain, so the chain starts after that call returns and runs off the
 * caller's thread.
 */
public class ThreadLauncher implements ResponseHandler {
    @Override
    public void handle(
            AppComponents appComponents,
            DialogState dialogState,
            SecurityDirective securityDirective
    ) {
        LoaderStarter.startLoaderThread();

        new Thread(ChainThreadSpawner::startChain).start();
    }
}
