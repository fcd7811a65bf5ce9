/*
 * An empty VueSetting subclass; only the type itself differs.
 */
package com.cydenia.vuesdk.model.setting;

public class VueMultiChoiceSetting extends VueSetting {
}
