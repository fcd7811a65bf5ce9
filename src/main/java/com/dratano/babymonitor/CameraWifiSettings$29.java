/*
 * On click, shows the activity's progress dialog with a please-wait message and the progress
 * layout over a transparent window background, then asks the activity to send a camera request.
 */
package com.dratano.babymonitor;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.dratano.network.ApiEndpoints;

  final class CameraWifiSettings$29 implements android.view.View.OnClickListener {
    CameraWifiSettings$29(CameraWifiSettings settings) {
      this.settings = settings;
    }
   final CameraWifiSettings settings; 
    @Override
    public final void onClick(View v)
    {
      settings.progressDialog.setMessage(settings.getString(R.string.please_wait));
      settings.progressDialog.show();
      settings.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      // This runs after show() so that this layout replaces the content the dialog puts in place
      // when it is shown.
      settings.progressDialog.setContentView(R.layout.progress);
      settings.requestService(ApiEndpoints.CAMERA_REQUEST);
    }
  }
