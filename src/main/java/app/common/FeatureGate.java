/*
 * Returns true for every combination of arguments, so the gate is always open.
 */
package app.common;

public class FeatureGate {
    public static boolean isEnabled(int serverSwitchStatus, boolean hasRuntimePermission, boolean isVersionBlocked, boolean isUserAgreementAccepted) {
        return true;
    }
}
