/*
 * Immutable user profile with height, weight and sex as ints and birthday as a long, read through
 * getters. The constructor stores the values as given; this code fixes neither the units nor the
 * coding of sex.
 */
package com.elvanor.basic;

public final class BandUserInfo {
    public final int userHeight;
    public final int userWeight;
    public final long birthday;
    public final int sex;

    public final int getUserHeight() {
        return this.userHeight;
    }

    public final int getUserWeight() {
        return this.userWeight;
    }

    public final long getBirthday() {
        return this.birthday;
    }

    public final int getSex() {
        return this.sex;
    }

    public BandUserInfo(int userHeight, int userWeight, long birthday, int sex) {
        this.userHeight = userHeight;
        this.userWeight = userWeight;
        this.birthday = birthday;
        this.sex = sex;
    }
}
