/*
 * Keeps a per-thread stack of actor dispatchers in a thread-local list. Push appends and creates
 * the list on first use, peek returns the most recently pushed dispatcher, and pop removes it.
 * Each push needs a matching pop on the same thread, because peek and pop throw when that thread's
 * stack is empty.
 */
package unnamed;

import java.util.ArrayList;

public class DispatcherStack {
    public static final ThreadLocalValue dispatchers = PlatformRuntime.createThreadLocal();

    public static ActorDispatcher peekDispatcher() {
        ArrayList<ActorDispatcher> dispatcherSet = (ArrayList) dispatchers.get();
        if (dispatcherSet == null || dispatcherSet.size() == 0) {
            throw new RuntimeException("Current Thread doesn't have Active Dispatchers");
        } else {
            return dispatcherSet.get(dispatcherSet.size() - 1);
        }
    }

    public static void pushDispatcher(ActorDispatcher dispatcher) {
        if (dispatchers.get() == null) {
            ArrayList<ActorDispatcher> arrayList = new ArrayList<ActorDispatcher>();
            arrayList.add(dispatcher);
            dispatchers.set(arrayList);
        } else {
            ((ArrayList<ActorDispatcher>) dispatchers.get()).add(dispatcher);
        }
    }

    public static void popDispatcher() {
        ArrayList<ActorDispatcher> dispatcherSet = (ArrayList) dispatchers.get();
        if (dispatcherSet == null || dispatcherSet.size() == 0) {
            throw new RuntimeException("Current Thread doesn't have Active Dispatchers");
        } else {
            dispatcherSet.remove(dispatcherSet.size() - 1);
        }
    }
}
