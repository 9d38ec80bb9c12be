package oracle.adfmf.application;

/**
 * Stand-in for the mobile container: the application's life cycle calls, made by the host when
 * the application starts, stops, comes to the front or goes to the back.
 */
public interface LifeCycleListener {
    void start();

    void stop();

    void activate();

    void deactivate();
}
