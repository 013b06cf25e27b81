package com.melverio.turbo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	@Test
	public void paidOrdersAddTheirCoinPack() {
		GameDriver.save("C", 50);
		GameDriver game = new GameDriver();
		game.frames(5000);
		// The test answers as the SDK on the listener that the game registered.
		OnSMSPurchaseListener sdk = SMSPurchase.getInstance().getListener();
		HashMap<String, String> order = new HashMap<String, String>();
		order.put("Paycode", GameActivity.PAYCODE[1]);
		// A 1001 answer for pay code 1 credits its 3000-coin pack: 50 + 3000 = 3050.
		sdk.onBillingFinish(1001, order);
		assertEquals(3050, Param.coin);
		// Between them, the four answers below credit one more pack, taking the coins to 6050.
		sdk.onBillingFinish(1214, order);
		sdk.onBillingFinish(1003, order);
		sdk.onBillingFinish(1001, null);
		order.put("Paycode", "999");
		sdk.onBillingFinish(1001, order);
		assertEquals(6050, Param.coin);
		assertEquals(6050, game.activity.getPreferences(0).getInt("C", 0));
	}
}
