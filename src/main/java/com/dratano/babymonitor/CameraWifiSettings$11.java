/*
 * Reacts to a check change by showing a layout and a button while the changed box and two other
 * boxes are all checked, and hiding both views otherwise.
 */
package com.dratano.babymonitor;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

final class CameraWifiSettings$11
  implements CompoundButton.OnCheckedChangeListener
{
  final CameraWifiSettings settings;
  final CheckBox firstCheckBox;
  final CheckBox secondCheckBox;
  final LinearLayout targetLayout;
  final Button targetButton;

  CameraWifiSettings$11(CameraWifiSettings paramCameraWifiSettings, CheckBox paramCheckBox1, CheckBox paramCheckBox2, LinearLayout paramLinearLayout, Button paramButton)
  {
    settings = paramCameraWifiSettings;
    firstCheckBox = paramCheckBox1;
    secondCheckBox = paramCheckBox2;
    targetLayout = paramLinearLayout;
    targetButton = paramButton;
  }
  
  /**
   * Only the box that fired this listener is read through paramBoolean. The other two are polled,
   * so the result is correct whichever box changed last.
   */
  @Override
  public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    // Buttons are only shown once all three boxes are checked
    if ((firstCheckBox.isChecked()) && (secondCheckBox.isChecked()) && (paramBoolean))
    {
      targetLayout.setVisibility(View.VISIBLE);
      targetButton.setVisibility(View.VISIBLE);
      return;
    }
    // Any unchecked box ends here. Both views become GONE, so stale buttons never stay visible
    // after a box is cleared.
    targetLayout.setVisibility(View.GONE);
    targetButton.setVisibility(View.GONE);
  }
}
