package unnamed;

/**
 * Runs the commands given to it.
 */
public interface RunnableExecutor {
    void execute(Runnable command);
}
