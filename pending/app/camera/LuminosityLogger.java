package app.camera;

import app.util.Logger;

import r.Unit;
import r.t.b.Function1;
import r.t.c.Lambda;

/**
 * Single shared callback that logs each luminosity value the analyzer reports.
 */
public final class LuminosityLogger extends Lambda implements Function1<Double, Unit> {
  public static final LuminosityLogger INSTANCE = new LuminosityLogger();

  public LuminosityLogger() {
    super(1);
  }

  @Override // r.t.b.Function1
  public Unit invoke(Double d) {
    // Unboxes the value; a null Double would throw here.
    invoke(d.doubleValue());
    return Unit.INSTANCE;
  }

  public final void invoke(double luma) {
    Logger.debug("Average luminosity: " + luma);
  }
}
