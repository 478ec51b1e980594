/*
 * Stands in for the app's API server, shared-core part: the video upload (multipart, one file).
 */
package apiserver;

import apiserver.ApiServer.ApiError;

import java.util.HashMap;
import java.util.Map;

import static apiserver.AccountRoutes.st;
import static apiserver.ApiServer.route;

/**
 * Saves the uploaded video part and returns its URL; cover is always empty.
 */
final class CoreRoutes {
    private CoreRoutes() {
    }

    static void register() {
        route("POST", "api/core/user/upload/video", r -> {
            r.me();
            ApiServer.Req.Part part = r.part();
            if (part.bytes == null || part.bytes.length == 0) throw new ApiError(30001, "文件为空");
            Map<String, Object> o = new HashMap<>();
            o.put("url", r.fileUrl(st().saveFile(part.bytes, part.type == null ? "video/mp4" : part.type)));
            o.put("cover", "");
            return o;
        });
    }
}
