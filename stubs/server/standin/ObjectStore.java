// Stand-in for the object store that UploadHelper uploads to (Constant.Base_oss_url, original host
// zq-oss.example): PUT or POST stores the body under its path, GET serves it back.
package standin;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory object store; rejects an empty body with 400, unlike common object stores such as S3
 * or OSS, which accept zero-byte objects.
 */
public class ObjectStore implements StandInServer.Handler {
    private final Map<String, StandInServer.Response> objects = new ConcurrentHashMap<>();

    @Override
    public StandInServer.Response handle(StandInServer.Request request) throws IOException {
        switch (request.method) {
            case "PUT":
            case "POST":
                if (request.path.isEmpty() || request.body.length == 0) return StandInServer.Response.json(400, "{\"error\":\"empty object\"}");
                String type = request.header("Content-Type");
                objects.put(request.path, new StandInServer.Response(200, type == null ? "application/octet-stream" : type, request.body));
                return StandInServer.Response.json(200, "{\"key\":\"" + request.path + "\",\"size\":" + request.body.length + "}");
            case "GET":
                StandInServer.Response object = objects.get(request.path);
                return object != null ? object : StandInServer.Response.json(404, "{\"error\":\"NoSuchKey\"}");
            default:
                return StandInServer.Response.json(405, "{\"error\":\"method not allowed\"}");
        }
    }
}
