/*
 * Shared stateless Kotlin one-argument function that logs a received average luminosity at debug
 * level; the boxed invoke unboxes the Double, so null throws, and returns Unit.
 */
package app.camera;

import com.orhanobut.logger.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LuminosityLogger extends Lambda<Unit> implements Function1<Double, Unit> {
  public static final LuminosityLogger INSTANCE = new LuminosityLogger();

  public LuminosityLogger() {
    super(1);
  }

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(Double d) {
    invoke(d.doubleValue());
    return Unit.INSTANCE;
  }

  public final void invoke(double luma) {
    Logger.d("Average luminosity: " + luma);
  }
}
