/*
 * On click, starts the support screen, using the activity that owns this listener as the Intent's
 * context and as the caller of startActivity.
 */
package com.dratano.babymonitor;

import android.content.Intent;
import android.view.View;

 final class CameraWifiSettings$30 implements android.view.View.OnClickListener
  {
    CameraWifiSettings$30(CameraWifiSettings settings)
    {
        this.settings = settings;
    }

    public final void onClick(View view)
    {
        Intent welcome_intent = new Intent(settings,SupportActivity.class);
        settings.startActivity(welcome_intent);
    }

    final CameraWifiSettings settings;
  }
