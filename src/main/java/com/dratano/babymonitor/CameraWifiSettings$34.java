/*
 * Dialog button handler for the Try Again choice: it logs an analytics event and a screen view,
 * closes the alert, and returns the setup flow to step two. It prepares a fresh discovery task
 * along the way.
 */
package com.dratano.babymonitor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

 /**
  * Keep this a constructor argument: onClick dismisses this dialog itself rather than the
  * DialogInterface it receives.
  */
 final class CameraWifiSettings$34 implements android.content.DialogInterface.OnClickListener {
 
        CameraWifiSettings$34(CameraWifiSettings settings, AlertDialog alertdialog){
            this.settings = settings;
            alertDialogCustom = alertdialog;
        }
        
        @Override
        public final void onClick(DialogInterface dialog, int which){
        	DorelApplication.getInstance().sendEvent("Camera Wi-Fi", "Try Again Button Pressed", "Try Again Button Pressed In Alert From Camera Wifi "  );
			DorelApplication.getInstance().sendScreenView("Camera Wi-Fi/Step 2"); 
            alertDialogCustom.dismiss();
          	if(settings.connectingLayout != null){
        		settings.connectingLayout.setVisibility(View.GONE);
        	}
           // Built with settings.new because BonjourSearchTask is an inner class of the activity.
           // It is bound to the activity's current views and replaces the old reference. It is
           // only built and stored here; execute is not called.
           settings.bonjourTask = settings.new BonjourSearchTask(settings.progressBar, settings.connectingText, settings.configureText, settings.yesButton, settings.discoveringLayout, settings.connectingLayout, 
            		settings.selectCameraLayout, settings.nextButton,settings.qrLayout,settings.nameEdit,settings.doneButton);
            settings.stepAdapter.refresh();
            // The pager page (index 1) and currentStep are both moved to step two so that the
            // shown page and the step state agree.
            settings.viewPager.setCurrentItem$2563266(1);	
            settings.currentStep = CameraWifiSettings.StepIndex.stepTwo;
        }  
        AlertDialog alertDialogCustom;
        final CameraWifiSettings settings;
    }
