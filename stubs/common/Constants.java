// Stand-in for the face-liveness SDK's constants: the license/config request path.
package common;

public class Constants {
    public static String apiPath = "/faceid/v3/sdk/internal/get_license_and_config";
}
