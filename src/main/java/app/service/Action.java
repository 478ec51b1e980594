package app.service;

/**
 * Generic no-argument callback.
 */
public interface Action {
    /**
     * Takes no arguments and returns nothing. Any outcome must travel another way.
     */
    void execute();
}
