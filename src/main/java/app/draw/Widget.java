package app.draw;

/**
 * Base type of the entries in DisplayContext.getWidgets().
 */
public abstract class Widget {
}
