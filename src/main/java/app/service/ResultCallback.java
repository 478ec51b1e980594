package app.service;

/**
 * Callback receiving a result.
 */
public interface ResultCallback<T> {
    /**
     * Receives the result. Callers in these files use Void when there is none.
     */
    void onResult(T result);
}
