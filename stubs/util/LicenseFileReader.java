// Stand-in for the face-liveness SDK's license-file check. The vendor's key that signs a license can't be had here,
// so no file checks out as a license: every file is refused (2100, as a missing one).
package util;

import java.io.File;

import result.Result;

public class LicenseFileReader {
    public static Result read(File file, String password) {
        return new Result(2100);
    }
}
