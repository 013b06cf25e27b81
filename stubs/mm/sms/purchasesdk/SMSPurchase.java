package mm.sms.purchasesdk;

import android.content.Context;

/**
 * Stand-in of the carrier's SMS billing SDK, which can't be had. It never reports a payment by
 * itself: only a test's own call on the listener stands for a paid order.
 */
public class SMSPurchase {
	private static SMSPurchase _instance = new SMSPurchase();
	private OnSMSPurchaseListener _listener;

	public static SMSPurchase getInstance() {
		return _instance;
	}

	public void init(Context context, OnSMSPurchaseListener listener) {
		_listener = listener;
		listener.onInitFinish(0);
	}

	/**
	 * The listener that the game registered, for a test to answer as the SDK.
	 */
	public OnSMSPurchaseListener getListener() {
		return _listener;
	}
}
