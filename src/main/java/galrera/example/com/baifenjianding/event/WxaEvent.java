package galrera.example.com.baifenjianding.event;

/**
 * 微信支付完成
 */
public class WxaEvent {
}
