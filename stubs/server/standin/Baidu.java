// Stand-in for the Baidu image-process API (original host aip.baidubce.com,
// rest/2.0/image-process/v1/{dehaze,contrast_enhance,stretch_restore,selfie_anime}). The
// access_token must be one AppServer issued; the form field image (Base64) gets a plain transform
// in place of the AI one. Answers {"log_id","image"}, or a short error JSON as Baidu does.
package standin;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class Baidu implements StandInServer.Handler {
    private static final String PREFIX = "rest/2.0/image-process/v1/";
    private static final AtomicLong LOG_ID = new AtomicLong(System.currentTimeMillis() * 1000);

    @Override
    public StandInServer.Response handle(StandInServer.Request request) throws IOException {
        if (!request.path.startsWith(PREFIX)) return error(3, "Unsupported openapi method");
        if (!AppServer.baiduTokenValid(request.form.get("access_token"))) return error(110, "Access token invalid");
        BufferedImage image = Images.readBase64(request.form.get("image"));
        if (image == null) return error(216201, "image format error");
        BufferedImage result;
        switch (request.path.substring(PREFIX.length())) {
            case "dehaze": result = Images.dehaze(image); break;
            case "contrast_enhance": result = Images.stretchContrast(image); break;
            case "stretch_restore": result = Images.restoreAspect(image); break;
            case "selfie_anime": result = Images.posterise(image); break;
            default: return error(3, "Unsupported openapi method");
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("log_id", LOG_ID.incrementAndGet());
        body.put("image", Images.jpegBase64(result));
        return StandInServer.Response.json(200, AppServer.GSON.toJson(body));
    }

    /** Baidu answers errors with HTTP 200 and a short body. */
    private static StandInServer.Response error(int code, String message) {
        return StandInServer.Response.json(200, "{\"error_code\":" + code + ",\"error_msg\":\"" + message + "\"}");
    }
}
