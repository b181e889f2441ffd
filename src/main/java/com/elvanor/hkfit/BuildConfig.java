/**
 * Written in the form of the Android build's generated BuildConfig (this Maven build generates
 * none); only the fields the code reads.
 */
package com.elvanor.hkfit;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
