/*
 * Adds no members to VueSetting; only its type is distinct.
 */
package com.cydenia.vuesdk.model.setting;

public class VueBoolSetting extends VueSetting {
}
