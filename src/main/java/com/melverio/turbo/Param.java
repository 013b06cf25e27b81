/*
 * Static game state shared across the program: saved arrays for each avatar, shared coin and star
 * counts, and current-avatar fields that Game.resetAvatarData points at one avatar's arrays.
 * Nothing here loads or saves itself.
 */
package com.melverio.turbo;

/**
 * Saved data (PreLogo.dataInit); Boy is Neil's, Girl Winnie's, the rest the chosen avatar's.
 */
public class Param {
	public static int[] stageStarBoy;
	public static int[] stageStarGirl;
	public static int[] stageTimeBoy;
	public static int[] stageTimeGirl;
	public static int[] stagePlaceBoy;
	public static int[] stagePlaceGirl;
	public static int[] raceResultBoy;
	public static int[] raceResultGirl;
	public static int[] raceStarBoy;
	public static int[] raceStarGirl;
	/**
	 * Sized here, unlike the other arrays, which are null until assigned.
	 */
	public static int[] helpShow = new int[20];
	public static int stageProBoy;
	public static int stageProGirl;
	public static int[] skillListBoy;
	public static int[] skillListGirl;
	public static int[] carrerDataBoy;
	public static int[] carrerDataGirl;
	public static int coin;
	public static int star;
	public static boolean needSelectAvatar;
	public static int avatar;

	public static int stagePro;
	public static int[] skillList;
	public static int[] stageStar;
	public static int[] stageTime;
	public static int[] stagePlace;
	public static int stageId;
}
