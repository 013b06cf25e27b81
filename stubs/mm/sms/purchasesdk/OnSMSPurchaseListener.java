package mm.sms.purchasesdk;

import java.util.HashMap;

/**
 * Stand-in of the carrier's SMS billing SDK, which can't be had: its answers to the game.
 */
public interface OnSMSPurchaseListener {
	void onInitFinish(int code);

	void onBillingFinish(int code, HashMap data);
}
