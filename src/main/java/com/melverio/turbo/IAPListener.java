/*
 * Receives billing callbacks from the SMS purchase SDK; for code 1001 or 1214 with data, finds the
 * returned Paycode's position in GameActivity.PAYCODE and passes it to ShopPanel.purchaseItem.
 */
package com.melverio.turbo;

import android.content.Context;
import android.os.Handler;

import com.melverio.turbo.status.ShopPanel;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;

public class IAPListener implements OnSMSPurchaseListener{
	
	private final String TAG = "IAPListener";
	private GameActivity context;
	private Handler iapHandler;
	
	public IAPListener(Context context, Handler iapHandler) {
		super();
		// The cast requires the caller to pass a GameActivity; any other Context throws
		// ClassCastException.
		this.context = (GameActivity) context;
		this.iapHandler = iapHandler;
	}
	
	@Override
	public void onInitFinish(int code) {
		System.err.println("~~~~~~~~~~~~~~~ok~~~~~~~~~~~~~~~~~~");
	}

	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		if ( (code == 1001 || code == 1214) && arg1 != null ) {
	        String Paycode = (String) arg1.get("Paycode");
	        String orderId = (String) arg1.get("TradeID");
			
			// Find the index of the purchased pay code
			int payCodeIndex = -1;
			// Without an early exit, a duplicated pay code yields its last index; an unmatched or
			// null Paycode leaves -1, which is still passed on.
			for (int i = 0; i < GameActivity.PAYCODE.length; i ++) {
				if (Paycode != null && Paycode.equals(GameActivity.PAYCODE[i])) {
					payCodeIndex = i;
				}
			}

			int result = 0;
			ShopPanel.purchaseItem(result, payCodeIndex);
		}
		
	}
}
