package app.config;

/**
 * Event: the sign-in flow is over (enabled), so the login screens still open close.
 */
public class FeatureToggle {
    public final boolean enabled;

    public FeatureToggle(boolean enabled) {
        this.enabled = enabled;
    }
}
