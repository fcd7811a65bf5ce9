/*
 * Checkbox listener that shows the confirmation layout and its OK button only when all required
 * boxes are checked, and hides them otherwise.
 */
package com.dratano.babymonitor;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

 /**
  * The layout and button are shown or hidden together, so both must be passed here.
  */
 final class CameraWifiSettings$9 implements android.widget.CompoundButton.OnCheckedChangeListener { 
    CameraWifiSettings$9(CameraWifiSettings settings, CheckBox checkbox, CheckBox checkbox1, LinearLayout linearlayout, Button button){
            this.settings = settings;
            checkBox1 = checkbox;
            checkBox2 = checkbox1;
            layout = linearlayout;
            okButton = button;
        }

        public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
            int i;
            boolean flag;
            // The result needs the two stored boxes and the changing box's new state to all be
            // true. For example, if the first box is checked and the second is not, flag is false
            // and both views are hidden.
            if(checkBox1.isChecked() && checkBox2.isChecked() && isChecked)
                flag = true;
            else
                flag = false;
            // 0 is View.VISIBLE and 8 is View.GONE, so hidden views give up their space in the
            // layout.
            if(flag)
                i = 0;
            else
                i = 8;
            layout.setVisibility(i);
            okButton.setVisibility(i);
        }

        final CameraWifiSettings settings;
        final CheckBox checkBox1;
        final CheckBox checkBox2;
        final LinearLayout layout;
        final Button okButton;
    }
