package app.metrics;

/**
 * Plain config of default values handed to the event reporter; it reads nothing from it.
 */
public class DefaultsConfig {

}
