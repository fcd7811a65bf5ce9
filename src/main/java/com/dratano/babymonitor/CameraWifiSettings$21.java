/*
 * Handles a tap in the security type list by closing the drawer and showing the tapped entry's
 * text in the security type field.
 */
package com.dratano.babymonitor;

import android.view.View;
import android.widget.AdapterView;

import com.dratano.utils.DebugLog;

final class CameraWifiSettings$21
  implements AdapterView.OnItemClickListener
{
  final CameraWifiSettings settings;

  CameraWifiSettings$21(CameraWifiSettings paramCameraWifiSettings)
  {
    settings = paramCameraWifiSettings;
  }
  
  @Override
  public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    settings.securityDrawer.close();
    DebugLog.info("Baby Monitor", "------------Selected Item Value----------" + (String)paramAdapterView.getAdapter().getItem(paramInt));
    // This text is what step 2 validation compares with the select_security_type prompt and maps
    // to a value through the security_types array.
    settings.securityTypeText.setText(paramAdapterView.getAdapter().getItem(paramInt).toString());
  }
}
