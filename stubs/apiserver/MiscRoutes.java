/*
 * Stands in for the app's API server: routes registered by ApiServer.
 */
package apiserver;

final class MiscRoutes {
    static void register() {
    }
}
