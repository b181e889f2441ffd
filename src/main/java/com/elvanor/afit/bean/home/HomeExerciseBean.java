/*
 * A card item for one exercise. It holds an exercise type code, two int values num and num1, a
 * double calorie figure, an int heart rate and an ArrayList of Float data. The exercise type is
 * final; every other field can be changed through its setter. The nested Companion has no members.
 */
package com.elvanor.afit.bean.home;

import java.util.ArrayList;
import java.util.Date;

public final class HomeExerciseBean extends BaseHomeFuncBean {

    public static final Companion Companion = new Companion();

    /**
     * These exercise codes start at 1, so 0 matches none of them. They are separate from the item
     * type passed to the constructor.
     */
    public static final int TYPE_EXERCISE_RUN = 1;

    public static final int TYPE_EXERCISE_SWIM = 2;

    public static final int TYPE_EXERCISE_YOGA = 3;

    public static final int TYPE_EXERCISE_MOUNTAINEERING = 4;

    public static final int TYPE_EXERCISE_WALK = 5;

    public int num;
    public int num1;
    public int heartRate;
    public double calorie;

    public ArrayList<Float> data;
    public final int exerciseType;

    /**
     * The parameter order is itemType, exerciseType, date, num, num1, calorie, heartRate and data,
     * so calorie comes before heartRate even though the fields are declared the other way round.
     * The data list is kept by reference.
     */
    public HomeExerciseBean(int itemType, int exerciseType, Date date, int num, int num1, double calorie, int heartRate, ArrayList<Float> data) {
        super(itemType, date);
        this.exerciseType = exerciseType;
        this.num = num;
        this.num1 = num1;
        this.calorie = calorie;
        this.heartRate = heartRate;
        this.data = data;
    }

    public final int getExerciseType() {
        return this.exerciseType;
    }

    public final int getNum() {
        return this.num;
    }

    public final void setNum(int num) {
        this.num = num;
    }

    public final int getNum1() {
        return this.num1;
    }

    public final void setNum1(int num1) {
        this.num1 = num1;
    }

    public final double getCalorie() {
        return this.calorie;
    }

    public final void setCalorie(double calorie) {
        this.calorie = calorie;
    }

    public final int getHeartRate() {
        return this.heartRate;
    }

    public final void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public final ArrayList<Float> getData() {
        return this.data;
    }

    public final void setData(ArrayList<Float> data) {
        this.data = data;
    }

    public static final class Companion {

        public Companion() {
        }
    }

}
