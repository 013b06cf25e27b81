package com.melverio.turbo.status;

import com.melverio.turbo.Param;
import com.melverio.turbo.Save;

public class ShopPanel {
	/**
	 * The coins of the pack that each pay code of GameActivity.PAYCODE buys.
	 */
	private static final int[] COIN_PACK = {1000, 3000, 8000};

	/**
	 * result 0 is a paid purchase; payCodeIndex -1, a pay code not sold here, grants nothing.
	 */
	public static void purchaseItem(int result, int payCodeIndex) {
		if (result == 0 && payCodeIndex >= 0) {
			Param.coin += COIN_PACK[payCodeIndex];
			Save.saveData("C", Param.coin);
		}
	}
}
