package app.metrics;

/**
 * Plain config handed to the crash and event reporters; they read nothing from it.
 */
public class ReporterConfig {

}
