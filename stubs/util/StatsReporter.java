// Stand-in for the face-liveness SDK's statistics server setting.
package util;

public class StatsReporter {
    public static String ip;
    public static String port;

    public static void report(String ip, String port) {
        StatsReporter.ip = ip;
        StatsReporter.port = port;
    }
}
