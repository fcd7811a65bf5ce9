/*
 * Dialog button handler that retries discovery at once. It closes the dialog, shows the progress
 * bar, then builds and starts a new discovery task.
 */
package com.dratano.babymonitor;

import android.content.DialogInterface;
import android.view.View;

 final class CameraWifiSettings$37 implements android.content.DialogInterface.OnClickListener { 
 	 CameraWifiSettings$37(CameraWifiSettings settings){
              this.settings = settings;
          }

          public final void onClick(DialogInterface dialog, int which)
          {
              dialog.dismiss();
              settings.progressBar.setVisibility(View.VISIBLE);
              // A new task object is built on every click, not the old one reused. It takes the
              // activity's current views, and settings.new is needed because BonjourSearchTask is
              // an inner class of the activity.
              settings.bonjourTask = settings.new BonjourSearchTask(settings.progressBar, settings.connectingText, settings.configureText, settings.yesButton, settings.discoveringLayout, settings.connectingLayout, 
           		    		 settings.selectCameraLayout, settings.nextButton,settings.qrLayout,settings.nameEdit,settings.doneButton);
            
          settings.bonjourTask.execute(50); 
          }


          final CameraWifiSettings settings;
      }
