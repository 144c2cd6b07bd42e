package unnamed;

/**
 * Runs a task on the thread or queue it stands for; DispatcherStack keeps one stack of these per thread.
 */
public interface ActorDispatcher {
    void dispatch(Runnable runnable);
}
