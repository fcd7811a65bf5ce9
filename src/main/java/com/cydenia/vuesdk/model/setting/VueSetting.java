/*
 * Builds typed setting objects from a BaseSetting. typeFromString maps the type string to a
 * VueSettingType, and settingFromBaseSetting picks the matching subclass. It then copies name,
 * editable, state, the given identifier and the type. Only multi-choice settings get the values
 * array as choices.
 */
package com.cydenia.vuesdk.model.setting;

import com.cydenia.vuesdk.VueSDKConstants;

public class VueSetting {

    public String[] choices;

    public String name;

    public boolean editable;

    public String state;

    public String identifier;

    public VueSDKConstants.VueSettingType type;

    /**
     * Returns null for unrecognised types, so callers must check the result. Example: type "enum"
     * gives a VueMultiChoiceSetting whose choices are setting.values, while "float" maps to
     * Invalid and returns null.
     */
    public static VueSetting settingFromBaseSetting(BaseSetting setting, String identifier) {
        VueSDKConstants.VueSettingType type = typeFromString(setting.type);
        VueSetting newSetting;
        switch (type) {
            case VueSettingTypeInvalid:
                return null;

            case VueSettingTypeText:
                newSetting = new VueTextSetting();
                break;

            case VueSettingTypeInt:
                newSetting = new VueIntSetting();
                break;

            case VueSettingTypeBool:
                newSetting = new VueBoolSetting();
                break;

            case VueSettingTypeMultiChoice:
                newSetting = new VueMultiChoiceSetting();
                newSetting.choices = setting.values;
                break;

            default:
                return null;
        }

        newSetting.name = setting.name;
        newSetting.editable = setting.editable;
        newSetting.state = setting.state;
        newSetting.identifier = identifier;
        newSetting.type = type;

        return newSetting;
    }

    /**
     * Matching is exact and case-sensitive, so "Int" or "Bool" give VueSettingTypeInvalid. A null
     * typeString throws NullPointerException because equals is called on it.
     */
    public static VueSDKConstants.VueSettingType typeFromString(String typeString) {
        if (typeString.equals("int")) {
            return VueSDKConstants.VueSettingType.VueSettingTypeInt;
        } else if (typeString.equals("bool")) {
            return VueSDKConstants.VueSettingType.VueSettingTypeBool;
        } else if (typeString.equals("string")) {
            return VueSDKConstants.VueSettingType.VueSettingTypeText;
        } else if (typeString.equals("enum")) {
            return VueSDKConstants.VueSettingType.VueSettingTypeMultiChoice;
        }

        return VueSDKConstants.VueSettingType.VueSettingTypeInvalid;
    }

}
