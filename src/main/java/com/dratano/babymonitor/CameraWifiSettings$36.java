/*
 * Dialog button handler that sends the setup back to step two. It hides the connecting layout if
 * one exists, stores a new discovery task bound to the activity's views, logs the step-two screen
 * view, and moves the pager and currentStep to step two.
 */
package com.dratano.babymonitor;

import android.content.DialogInterface;
import android.view.View;

 final class CameraWifiSettings$36 implements android.content.DialogInterface.OnClickListener {
                 CameraWifiSettings$36(CameraWifiSettings settings){
              this.settings = settings;
          }

          /**
           * Unlike the Try Again handler, it neither dismisses the dialog itself nor refreshes the
           * step adapter. The new task is stored but not executed here.
           */
          public final void onClick(DialogInterface dialog, int which){
          	if(settings.connectingLayout != null){
          		settings.connectingLayout.setVisibility(View.GONE);
          	}
          	 settings.bonjourTask = settings.new BonjourSearchTask(settings.progressBar, settings.connectingText, settings.configureText, settings.yesButton, settings.discoveringLayout, settings.connectingLayout, 
          	    		 settings.selectCameraLayout, settings.nextButton,settings.qrLayout,settings.nameEdit,settings.doneButton);
          	    			DorelApplication.getInstance().sendScreenView("Camera Wi-Fi/Step 2");          				
          	              settings.viewPager.setCurrentItem$2563266(1);
          	              settings.currentStep = CameraWifiSettings.StepIndex.stepTwo;
          }


          final CameraWifiSettings settings;
      }
