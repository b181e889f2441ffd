/*
 * Holds one exercise record: an int type code, a long exercise time and a long start time, all
 * final. The constructor takes the type first, then the exercise time, then the start time, which
 * is not the order the fields are declared in.
 */
package com.elvanor.afit.bean;

public final class ExerciseHistoryBean {

    public final long exerciseTime;

    public final int exerciseType;

    public final long startTime;

    public ExerciseHistoryBean(int exerciseType, long exerciseTime, long startTime) {
        this.exerciseType = exerciseType;
        this.exerciseTime = exerciseTime;
        this.startTime = startTime;
    }

    public final long getExerciseTime() {
        return this.exerciseTime;
    }

    public final int getExerciseType() {
        return this.exerciseType;
    }

    public final long getStartTime() {
        return this.startTime;
    }
}
