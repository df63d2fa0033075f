// Stand-in for the app's own server (Constant.Base_apk_url, original host 203.0.113.10, path v1/):
// token/get.json, user/login.json, remu/old_photo_enhance, remu/error/deepAI.json, remu/event/add.json.
// It issues the Baidu tokens and DeepAI keys that the Baidu and DeepAI stand-ins then accept, and
// login tokens that never read as a membership (MyApp.isMembers: chars 65 and 67 not both even).
package standin;

import com.google.gson.Gson;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class AppServer implements StandInServer.Handler {

    /** One call of remu/event/add.json. */
    public static class Event {
        public final String event;
        public final String user;
        public final int status;

        Event(String event, String user, int status) {
            this.event = event;
            this.user = user;
            this.status = status;
        }
    }

    static final Gson GSON = new Gson();
    private static final AtomicInteger COUNTER = new AtomicInteger();
    private static final Set<String> BAIDU_TOKENS = ConcurrentHashMap.newKeySet();
    private static final Set<String> DEEPAI_KEYS = ConcurrentHashMap.newKeySet();
    private static final Map<String, Map<String, Object>> USERS = new ConcurrentHashMap<>();
    private static final List<Event> EVENTS = new CopyOnWriteArrayList<>();

    /** The events recorded so far, oldest first. */
    public static List<Event> events() {
        return Collections.unmodifiableList(EVENTS);
    }

    static boolean baiduTokenValid(String token) {
        return token != null && BAIDU_TOKENS.contains(token);
    }

    static boolean deepAiKeyValid(String key) {
        return key != null && DEEPAI_KEYS.contains(key);
    }

    @Override
    public StandInServer.Response handle(StandInServer.Request request) throws IOException {
        Map<String, String> form = request.form;
        switch (request.path) {
            case "v1/token/get.json": {
                String seed = form.get("bid") + "|" + form.get("androidId") + "|" + COUNTER.incrementAndGet();
                String baidu = "24." + hash("baidu|" + seed).substring(0, 32) + ".2592000." + System.currentTimeMillis() / 1000 + ".0-0";
                String key = newDeepAiKey(seed);
                BAIDU_TOKENS.add(baidu);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("baidu", baidu);
                data.put("openAi", key);
                return answer(200, "ok", data);
            }
            case "v1/user/login.json": {
                String openId = form.get("open_id");
                if (openId == null || openId.isEmpty()) return answer(400, "open_id required", null);
                return answer(200, "ok", login(openId, form.get("name"), form.get("channel"), form.get("bid")));
            }
            case "v1/remu/old_photo_enhance": {
                BufferedImage image = Images.readBase64(form.get("image"));
                if (image == null) return StandInServer.Response.json(400, "{\"status\":400,\"message\":\"image unreadable\"}");
                return answer(200, "ok", Collections.singletonMap("image", Images.jpegBase64(Images.enhance(image))));
            }
            case "v1/remu/error/deepAI.json": {
                // 旧 key 作废，发一个新的
                String stale = form.get("Deepaikey");
                if (stale != null) DEEPAI_KEYS.remove(stale);
                return answer(200, "ok", newDeepAiKey(stale + "|" + form.get("bid") + "|" + COUNTER.incrementAndGet()));
            }
            case "v1/remu/event/add.json": {
                String status = form.get("status");
                if (form.get("event") == null || status == null) return answer(400, "event and status required", null);
                EVENTS.add(new Event(form.get("event"), form.get("user"), Integer.parseInt(status)));
                return answer(200, "ok", String.valueOf(EVENTS.size()));
            }
            default:
                return StandInServer.Response.json(404, "{\"status\":404,\"message\":\"no such path\"}");
        }
    }

    /** The user record for the open_id (made on first login; isLogin 0 then, 1 afterwards), with a fresh non-member token. */
    static Map<String, Object> login(String openId, String name, String channel, String bid) {
        Map<String, Object> user = USERS.computeIfAbsent(openId, k -> {
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("id", 10000 + USERS.size() + 1);
            u.put("name", name);
            u.put("avatar", "");
            u.put("login_channel", channel == null ? 0 : Integer.parseInt(channel));
            u.put("open_id", openId);
            u.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            u.put("bid", bid);
            u.put("isLogin", 0);
            u.put("end_time", "");
            return u;
        });
        Map<String, Object> answer = new LinkedHashMap<>(user);
        answer.put("token", nonMemberToken(openId));
        user.put("isLogin", 1);
        return answer;
    }

    /** 72 chars: a hash, then 8 more whose char at index 65 is an odd digit, so MyApp.isMembers() reads false. */
    static String nonMemberToken(String openId) {
        String h = hash(openId + "|" + COUNTER.incrementAndGet() + "|" + System.nanoTime());
        String tail = hash(h);
        return h + tail.charAt(0) + "13579".charAt(Character.digit(tail.charAt(1), 16) % 5) + tail.substring(2, 8);
    }

    private static String newDeepAiKey(String seed) {
        String h = hash("deepai|" + seed + "|" + System.nanoTime());
        String key = h.substring(0, 8) + "-" + h.substring(8, 12) + "-" + h.substring(12, 16) + "-" + h.substring(16, 20) + "-" + h.substring(20, 32);
        DEEPAI_KEYS.add(key);
        return key;
    }

    static StandInServer.Response answer(int status, String message, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", status);
        body.put("message", message);
        body.put("data", data);
        return StandInServer.Response.json(status, GSON.toJson(body));
    }

    static String hash(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
