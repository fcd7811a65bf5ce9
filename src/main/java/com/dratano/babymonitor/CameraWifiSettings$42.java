/*
 * Switch table for the step constants. It maps each step to a case number from 1 to 5, stored at
 * slot step minus 1; for example, stepThree's slot gets 3. Any slot not written keeps 0.
 */
package com.dratano.babymonitor;

final class CameraWifiSettings$42 {
    static final int[] stepIndexSwitchMap = new int[CameraWifiSettings.StepIndex.getAllSteps().length];

    static {
        // Each write has its own try block, so a missing constant skips only its own slot. A value
        // outside 1 to the array's length would still throw ArrayIndexOutOfBoundsException.
        try {
            stepIndexSwitchMap[CameraWifiSettings.StepIndex.stepOne - 1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stepIndexSwitchMap[CameraWifiSettings.StepIndex.stepTwo - 1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stepIndexSwitchMap[CameraWifiSettings.StepIndex.stepThree - 1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stepIndexSwitchMap[CameraWifiSettings.StepIndex.stepFour - 1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stepIndexSwitchMap[CameraWifiSettings.StepIndex.stepDone - 1] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
