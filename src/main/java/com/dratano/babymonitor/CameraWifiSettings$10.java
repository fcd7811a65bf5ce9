/*
 * Listens for a change on one check box and shows a layout and a button only while that box and
 * two other boxes are all checked. Otherwise it hides both views.
 */
package com.dratano.babymonitor;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

final class CameraWifiSettings$10
  implements CompoundButton.OnCheckedChangeListener
{
  final CameraWifiSettings settings;
  final CheckBox firstCheckBox;
  final CheckBox secondCheckBox;
  final LinearLayout targetLayout;
  final Button targetButton;

  CameraWifiSettings$10(CameraWifiSettings paramCameraWifiSettings, CheckBox paramCheckBox1, CheckBox paramCheckBox2, LinearLayout paramLinearLayout, Button paramButton)
  {
    settings = paramCameraWifiSettings;
    firstCheckBox = paramCheckBox1;
    secondCheckBox = paramCheckBox2;
    targetLayout = paramLinearLayout;
    targetButton = paramButton;
  }
  
  /**
   * paramBoolean is the new state of the box this listener is attached to, so that box is the
   * third one. The other two boxes are read with isChecked() at the moment of the change.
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
    // Reached when any of the three boxes is unchecked. GONE, unlike INVISIBLE, also frees the
    // space that the layout and the button took.
    targetLayout.setVisibility(View.GONE);
    targetButton.setVisibility(View.GONE);
  }
}
