// Stand-in for the face-liveness SDK's request timeout setting.
package net;

public class Timing {
    public static int timeoutMillis = 30000;
}
