/*
 * Returns a one-sentence character description: index 0 gets the first text, and every other
 * index, negatives included, gets the second.
 */
package com.melverio.turbo.data;

public class AvatarIntroTxt {
	public static String get(int index) {
		String result;
		if (index==0) {
			result="Neil has more energy and runs faster.";
		}else {
			result="Winnie carries more bullets and recovers sooner after injury.";
		}
		return result;
	}
}
