// Stand-in for the face-liveness SDK's resource registry: maps a resource name to its asset file name.
package util;

import android.content.Context;

public class ConfigRegistry {
    private static ConfigRegistry instance;

    public static synchronized ConfigRegistry getInstance(Context context) {
        if (instance == null) instance = new ConfigRegistry();
        return instance;
    }

    public String getAssetName(String name) {
        return name + ".bin";
    }
}
