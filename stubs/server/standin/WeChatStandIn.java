// Stand-in for WeChat's servers: the OAuth endpoints of its open platform (a login code to an openid
// and access token, then the user's info, all derived from the code), the avatar image host that
// user info points at, and WeChat Pay's unified order (a prepay id for the order). It stands in for
// the billing side too and takes no payment: it never marks an order paid.
// Hosts: api.weixin.qq.com, thirdwx.qlogo.cn, api.mch.weixin.qq.com.
package standin;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One handler serves all three WeChat hosts, keeping used codes, tokens and orders in memory only,
 * so a restart forgets them all.
 */
public class WeChatStandIn implements StandInServer.Handler {
    private static final Pattern XML_FIELD = Pattern.compile("<(\\w+)>(?:<!\\[CDATA\\[(.*?)]]>|([^<]*))</\\1>", Pattern.DOTALL);
    private static final String[] ORDER_FIELDS = {"appid", "mch_id", "nonce_str", "sign", "body", "out_trade_no",
            "total_fee", "spbill_create_ip", "notify_url", "trade_type"};

    /** Codes already exchanged (a code is good once) and the access tokens given out, token -> openid. */
    private final Set<String> usedCodes = ConcurrentHashMap.newKeySet();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Orders placed, out_trade_no -> prepay id; a repeated out_trade_no gets the same order. */
    private final Map<String, String> orders = new ConcurrentHashMap<>();

    public static void register(StandInServer server) {
        WeChatStandIn weChat = new WeChatStandIn();
        server.host("api.weixin.qq.com", weChat).host("thirdwx.qlogo.cn", weChat).host("api.mch.weixin.qq.com", weChat);
    }

    @Override
    public StandInServer.Response handle(StandInServer.Request request) throws IOException {
        switch (request.path) {
            case "sns/oauth2/access_token":
                return accessToken(request.form);
            case "sns/userinfo":
                return userInfo(request);
            case "pay/unifiedorder":
                return unifiedOrder(fields(request.body));
            default:
                if (request.path.startsWith("mmopen/")) return avatar(request.path);
                return StandInServer.Response.json(404, "{\"errcode\":-1,\"errmsg\":\"no such api\"}");
        }
    }

    private StandInServer.Response accessToken(Map<String, String> q) {
        String code = q.getOrDefault("code", "");
        // Only presence is checked here, unlike WeChat, which rejects an unknown appid or a wrong
        // secret.
        if (q.getOrDefault("appid", "").isEmpty()) return error(41002, "appid missing");
        if (q.getOrDefault("secret", "").isEmpty()) return error(41004, "appsecret missing");
        if (!"authorization_code".equals(q.get("grant_type"))) return error(40002, "invalid grant_type");
        if (code.isEmpty()) return error(41008, "missing code");
        if (!usedCodes.add(code)) return error(40163, "code been used");
        // Each code gives its own openid here, unlike WeChat, where every code from the same user
        // and app gives that user's one openid.
        String openid = openid(code);
        String accessToken = AppServer.hash("token:" + code + ":" + UUID.randomUUID()).substring(0, 40);
        // Tokens never expire here despite expires_in 7200, unlike WeChat, whose access tokens
        // stop working after that time.
        tokens.put(accessToken, openid);
        return StandInServer.Response.json(200, "{\"access_token\":\"" + accessToken + "\",\"expires_in\":7200,"
                + "\"refresh_token\":\"" + AppServer.hash("refresh:" + accessToken).substring(0, 40) + "\",\"openid\":\"" + openid
                + "\",\"scope\":\"snsapi_userinfo\",\"unionid\":\"u" + AppServer.hash("union:" + code).substring(0, 27) + "\"}");
    }

    private StandInServer.Response userInfo(StandInServer.Request request) {
        String openid = request.form.getOrDefault("openid", "");
        if (!openid.equals(tokens.get(request.form.getOrDefault("access_token", "")))) {
            return error(40001, "invalid credential, access_token is invalid or not latest");
        }
        String host = request.header("Host");
        String avatar = "http://" + host + "/thirdwx.qlogo.cn/mmopen/" + AppServer.hash("avatar:" + openid).substring(0, 32) + "/132";
        // The nickname is the one the user chose in WeChat; here it is made from the openid.
        String nickname = "微信用户" + openid.substring(openid.length() - 4);
        return StandInServer.Response.json(200, "{\"openid\":\"" + openid + "\",\"nickname\":\"" + nickname
                + "\",\"sex\":0,\"language\":\"zh_CN\",\"city\":\"\",\"province\":\"\",\"country\":\"CN\",\"headimgurl\":\""
                + avatar + "\",\"privilege\":[],\"unionid\":\"u" + AppServer.hash("union:" + openid).substring(0, 27) + "\"}");
    }

    /** A 132 px square avatar in a colour taken from the path. */
    private StandInServer.Response avatar(String path) throws IOException {
        BufferedImage image = new BufferedImage(132, 132, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(Integer.parseInt(AppServer.hash(path).substring(0, 6), 16)));
        g.fillRect(0, 0, 132, 132);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new StandInServer.Response(200, "image/png", out.toByteArray());
    }

    private static Map<String, String> fields(byte[] xml) {
        Map<String, String> fields = new LinkedHashMap<>();
        Matcher m = XML_FIELD.matcher(new String(xml, StandardCharsets.UTF_8));
        while (m.find()) fields.put(m.group(1), m.group(2) != null ? m.group(2) : m.group(3));
        return fields;
    }

    /**
     * The sign field is only checked for presence, unlike WeChat Pay, which answers a wrong
     * signature with a failure.
     */
    private StandInServer.Response unifiedOrder(Map<String, String> order) {
        for (String field : ORDER_FIELDS) {
            if (order.getOrDefault(field, "").isEmpty()) return xml("return_code", "FAIL", "return_msg", "缺少参数" + field);
        }
        String nonce = UUID.randomUUID().toString().replace("-", "");
        int fee;
        try {
            fee = Integer.parseInt(order.get("total_fee"));
        } catch (NumberFormatException e) {
            fee = 0;
        }
        if (fee <= 0 || !"APP".equals(order.get("trade_type"))) {
            return xml("return_code", "SUCCESS", "return_msg", "OK", "appid", order.get("appid"), "mch_id", order.get("mch_id"),
                    "nonce_str", nonce, "result_code", "FAIL", "err_code", "PARAM_ERROR", "err_code_des", "参数错误");
        }
        String prepayId = orders.computeIfAbsent(order.get("out_trade_no"),
                no -> "wx" + AppServer.hash(order.get("mch_id") + ":" + no + ":" + order.get("total_fee")).substring(0, 30));
        return xml("return_code", "SUCCESS", "return_msg", "OK", "appid", order.get("appid"), "mch_id", order.get("mch_id"),
                "nonce_str", nonce, "result_code", "SUCCESS", "prepay_id", prepayId, "trade_type", "APP");
    }

    private static String openid(String code) {
        return "o" + AppServer.hash("openid:" + code).substring(0, 27);
    }

    private static StandInServer.Response error(int code, String message) {
        return StandInServer.Response.json(200, "{\"errcode\":" + code + ",\"errmsg\":\"" + message + "\"}");
    }

    private static StandInServer.Response xml(String... pairs) {
        StringBuilder sb = new StringBuilder("<xml>");
        for (int i = 0; i < pairs.length; i += 2) {
            sb.append('<').append(pairs[i]).append("><![CDATA[").append(pairs[i + 1]).append("]]></").append(pairs[i]).append('>');
        }
        return new StandInServer.Response(200, "text/xml; charset=utf-8", sb.append("</xml>").toString().getBytes(StandardCharsets.UTF_8));
    }
}
