// Stand-in for the purchase confirmation (Constant.Base_weixin_buy_yes, original host pay.example,
// path v1/user/premier/wechat/pay, HomeApi.getBuyYesData). A billing stand-in: no payment reaches
// it, so it confirms none. Every order it is asked about is unpaid: HTTP 402 with the order number.
package standin;

import java.io.IOException;

public class PayServer implements StandInServer.Handler {

    @Override
    public StandInServer.Response handle(StandInServer.Request request) throws IOException {
        if (!request.path.equals("v1/user/premier/wechat/pay")) {
            return StandInServer.Response.json(404, "{\"status\":404,\"message\":\"no such path\"}");
        }
        String orderNo = request.form.get("out_trade_no");
        if (orderNo == null || orderNo.isEmpty()) return AppServer.answer(400, "out_trade_no required", null);
        return AppServer.answer(402, "order " + orderNo + " unpaid", null);
    }
}
