/*
 * Adds nothing to VueSetting; it exists only as a separate type.
 */
package com.cydenia.vuesdk.model.setting;

public class VueIntSetting extends VueSetting {
}
