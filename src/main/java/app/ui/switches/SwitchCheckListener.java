/*
 * Copies a switch's checked state into the checked field of the IndexItem given at construction,
 * overwriting it on every change the widget reports.
 */
package app.ui.switches;

import android.widget.CompoundButton;

import app.chart.sort.IndexItem;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final IndexItem settings;

  public SwitchCheckListener(IndexItem settings) {
    this.settings = settings;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView,
      boolean isChecked) {
    settings.checked = isChecked;
  }
}
