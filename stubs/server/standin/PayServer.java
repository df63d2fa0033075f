// Stand-in for the purchase confirmation (Constant.Base_weixin_buy_yes, original host pay.example,
// path v1/user/premier/wechat/pay, HomeApi.getBuyYesData). A billing stand-in: it confirms no
// payment. It answers "unpaid" with the user's record and a token that never reads as a membership.
package standin;

import java.io.IOException;
import java.util.Map;

public class PayServer implements StandInServer.Handler {

    @Override
    public StandInServer.Response handle(StandInServer.Request request) throws IOException {
        if (!request.path.equals("v1/user/premier/wechat/pay")) {
            return StandInServer.Response.json(404, "{\"status\":404,\"message\":\"no such path\"}");
        }
        Map<String, String> form = request.form;
        String openId = form.get("gdg_open_id");
        if (openId == null || openId.isEmpty()) return AppServer.answer(400, "gdg_open_id required", null);
        return AppServer.answer(200, "order " + form.get("out_trade_no") + " unpaid",
                AppServer.login(openId, null, "0", form.get("bid")));
    }
}
