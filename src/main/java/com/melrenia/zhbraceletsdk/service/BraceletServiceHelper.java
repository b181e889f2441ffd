/*
 * Holds no state; the constructor accepts a Context and ignores it.
 */
package com.melrenia.zhbraceletsdk.service;

import android.content.Context;

public class BraceletServiceHelper {

    public BraceletServiceHelper(Context context) {}
}
