// Stand-in for the face-liveness SDK's license-check result (a code, 1000 = valid).
package result;

public class Result {
    public final int code;

    public Result(int code) {
        this.code = code;
    }
}
