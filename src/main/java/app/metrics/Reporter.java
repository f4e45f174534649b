package app.metrics;

/**
 * Marker type of a reporter that sends data through a sender.
 */
public interface Reporter {

}
