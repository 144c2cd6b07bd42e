package unnamed;

/**
 * Builds a KeyDerivation over a chained verifier whose stages are the default stage followed by a
 * FallbackStage.
 */
public final class PipelineFactory {
    public static KeyDerivation createPipeline() {
        ChainStage[] stages = {ChainStages.createDefault(), new FallbackStage()};
        ChainedVerifier chainedVerifier = new ChainedVerifier(stages);
        return new KeyDerivation(chainedVerifier);
    }
}
