// Stand-in for the face-liveness SDK's license-file check: a readable, non-empty file is valid (1000).
package util;

import java.io.File;

import result.Result;

public class LicenseFileReader {
    public static Result read(File file, String password) {
        return new Result(file.canRead() && file.length() > 0 ? 1000 : 2100);
    }
}
