// Stand-in for the DeepAI colouriser (Constant.Base_blackImg_url, original host api.deepai.org,
// api/colorizer). The api-key header must be one AppServer issued (else HTTP 401); the form field
// image is an address on this stand-in (the object store), fetched, coloured with a sepia tint of
// its grey levels, kept here and answered as {"id","output_url"}; GET output_url serves it.
package standin;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class DeepAi implements StandInServer.Handler {
    private final Map<String, byte[]> outputs = new ConcurrentHashMap<>();

    @Override
    public StandInServer.Response handle(StandInServer.Request request) throws IOException {
        if (request.method.equals("GET") && request.path.startsWith("job-view-file/")) {
            byte[] output = outputs.get(request.path.split("/")[1]);
            return output == null ? StandInServer.Response.json(404, "{\"status\":\"not found\"}")
                    : new StandInServer.Response(200, "image/jpeg", output);
        }
        if (!request.path.equals("api/colorizer")) return StandInServer.Response.json(404, "{\"status\":\"not found\"}");
        if (!AppServer.deepAiKeyValid(request.header("api-key"))) {
            return StandInServer.Response.json(401, "{\"status\":\"Please pass a valid Api-Key in a HTTP header called 'Api-Key'\"}");
        }
        BufferedImage image = fetch(request.form.get("image"));
        if (image == null) return StandInServer.Response.json(400, "{\"status\":\"image could not be fetched\"}");
        String id = UUID.randomUUID().toString();
        outputs.put(id, Images.jpeg(Images.colourise(image)));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("id", id);
        body.put("output_url", "http://" + request.header("Host") + "/api.deepai.org/job-view-file/" + id + "/outputs/output.jpg");
        return StandInServer.Response.json(200, AppServer.GSON.toJson(body));
    }

    /** Fetches the image address; only addresses on loopback (this stand-in) are fetched. */
    private static BufferedImage fetch(String address) throws IOException {
        if (address == null) return null;
        URL url = new URL(address);
        if (!url.getHost().equals("127.0.0.1") && !url.getHost().equals("localhost")) return null;
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            if (connection.getResponseCode() != 200) return null;
            try (InputStream in = connection.getInputStream()) {
                return Images.read(StandInServer.readAll(in));
            }
        } finally {
            connection.disconnect();
        }
    }
}
