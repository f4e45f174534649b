package app.metrics;

/**
 * Plain config handed to the service reporter; it reads nothing from it.
 */
public class ServiceConfig {

}
