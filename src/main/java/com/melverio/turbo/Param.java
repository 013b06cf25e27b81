package com.melverio.turbo;

/**
 * The saved data while the game runs; the keys are PreLogo.dataInit's. Fields ending in Boy
 * belong to Neil (avatar 0), those ending in Girl to Winnie (avatar 1), and the unsuffixed ones
 * are the chosen avatar's (Game.resetAvatarData).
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
