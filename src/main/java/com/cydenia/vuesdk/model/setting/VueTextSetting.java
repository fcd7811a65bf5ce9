/*
 * Declares no members beyond VueSetting; only the class is new.
 */
package com.cydenia.vuesdk.model.setting;

public class VueTextSetting extends VueSetting {
}
