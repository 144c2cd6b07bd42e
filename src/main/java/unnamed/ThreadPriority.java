package unnamed;

/**
 * Priority given to the threads of a dispatcher.
 */
public enum ThreadPriority {
    LOW
}
