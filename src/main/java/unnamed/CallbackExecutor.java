package unnamed;

public class CallbackExecutor implements RunnableExecutor {

    public DispatchQueue dispatcher;

    @Override
    public void execute(Runnable command) {
        // the dispatch queue is created on first use
        if (dispatcher == null) {
            // One low-priority queue runs every command passed to this executor.
            dispatcher = new DispatchQueue("callback_dispatcher", ThreadPriority.LOW);
        }
        dispatcher.dispatch(command);
    }
}
