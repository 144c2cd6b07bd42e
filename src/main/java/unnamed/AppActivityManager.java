package unnamed;

/**
 * The engine's activity manager; kept only for the deprecated DiyalogEngine.getActivityManager.
 */
public class AppActivityManager {
}
