/*
 * Holds goal tables as pairs of ints in static arrays that stay null until init runs, so init must
 * be called before either getter. getTask hands back one fixed list of three pairs. getRaceTask
 * picks one pair from one of four race lists, using a 1-based race type and a stage index.
 */
package com.melverio.turbo.data;

public class TaskData {
	private static int[][][] taskList;
	
	private static int[][][] raceList;
	public static void init() {
		raceInit();
		// Sixty slots are allocated, but only slot 0 is filled; the rest stay null.
		taskList = new int[60][][];
		taskList[0] = new int[][] { { 0, 5 ,}, { 0, 3 }, { 0, 1 } };
	}
	
	private static void raceInit(){
		// Four lists. In lists 0 and 3 the second value falls as the stage index rises, and in
		// lists 1 and 2 it rises.
		raceList=new int[4][][];
		raceList[0]=new int[][]{
				{0,6},
				{0,5},
				{0,4},
				{0,3},
				{0,2},
				{0,1},
				{1,500},
			    {1,480},
			    {1,460},
			    {1,440},
			    {1,420},
			    {1,400},
			    {1,380},
			    {1,360},
			    {1,340},
			    {1,320},
			    {1,300},
			    {1,280},
			    {1,260},
			    {1,240},
			    {1,220},
			    {1,200},
			    {1,100},
				{1,10},
		};
		raceList[1]=new int[][]{
				{24,4},
				{24,5},
				{24,6},
				{24,7},
				{24,8},
				{24,9},
				{24,10},
				{24,11},
				{24,12},
				{24,13},
				{24,14},
				{24,15},
				{24,16},
				{24,17},
				{24,18},
				{24,19},
				{24,20},
				{24,21},
				{24,22},
				{24,23},
				{24,24},
				{24,25},
				{24,26},
				{24,27},
				{24,28},
				{24,29},
				{24,30},
				{24,40},
				{24,100}
		};
		raceList[2]=new int[][]{
				{25,1400},
				{25,1500},
				{25,1550},
				{25,1600},
				{25,1650},
				{25,1700},
				{25,1750},
				{25,1800},
				{25,1850},
				{25,1900},
				{25,2000},
				{25,2100},
				{25,2200},
				{25,2300},
				{25,2400},
				{25,2500},
				{25,2600},
				{25,2700},
				{25,2800},
				{25,2900},
				{25,3000},
				{25,3500},
				{25,4000},
				{25,4500},
				{25,10000}
		};
		raceList[3]=new int[][]{
				{1,1200},
			    {1,1160},
			    {1,1120},
			    {1,1080},
			    {1,1040},
			    {1,1000},
			    {1,960},
			    {1,920},
			    {1,880},
			    {1,850},
			    {1,820},
			    {1,790},
			    {1,760},
			    {1,730},
			    {1,700},
			    {1,670},
			    {1,640},
			    {1,610},
			    {1,580},
			    {1,550},
			    {1,520},
			    {1,500},
			    {1,480},
			    {1,460},
			    {1,440},
			    {1,420},
			    {1,400},
			    {1,380},
			    {1,360},
			    {1,340},
			    {1,320},
			    {1,300},
			    {1,200},
			    {1,10},
		};
	}

	/**
	 * stageId is ignored, so every stage gets the same three pairs from slot 0.
	 */
	public static int[][] getTask(int stageId) {
		return taskList[0];
	}
	
	/**
	 * type is 1-based, so type 1 reads raceList[0]. A type outside 1..4 or a stageId past the
	 * list's end throws ArrayIndexOutOfBoundsException. The list lengths are 24, 29, 25 and 34, so
	 * type 1 accepts stageId 0..23.
	 */
	public static int[] getRaceTask(int type,int stageId) {
		return raceList[type-1][stageId];
	}

}
