/*
 * Groups three int readings, HR, SBP and DBP, into one immutable value with getters. The
 * constructor stores them in that order with no validation, so any int, zero or negative included,
 * is accepted.
 */
package com.elvanor.basic;

public final class BandHeartInfo {
    public final int heartInfoHR;
    public final int heartInfoSBP;
    public final int heartInfoDBP;

    public final int getHeartInfoHR() {
        return this.heartInfoHR;
    }

    public final int getHeartInfoSBP() {
        return this.heartInfoSBP;
    }

    public final int getHeartInfoDBP() {
        return this.heartInfoDBP;
    }

    public BandHeartInfo(int heartInfoHR, int heartInfoSBP, int heartInfoDBP) {
        this.heartInfoHR = heartInfoHR;
        this.heartInfoSBP = heartInfoSBP;
        this.heartInfoDBP = heartInfoDBP;
    }

}
