/*
 * Turns a raw properties reply into one keyed by property name. It copies the code, description
 * and device id, then wraps each raw property with VueProperty.newInstance for that device.
 */
package com.cydenia.vuesdk.model.response;

import com.cydenia.vuesdk.model.property.VueProperty;
import com.cydenia.vuesdk.model.property.VueRawProperty;

import java.util.HashMap;
import java.util.Map;

public class GetPropertiesResponse extends VueBaseResponse {

    public Data data;

    public static class Data {
        public int code;

        public String description;

        public String deviceId;

        public Map<String, VueProperty> properties;
    }

    /**
     * The map is always created, so it is empty, not null, when the raw reply has neither a list
     * nor a single property. The list wins: the single property is read only when the list is
     * null. A repeated name keeps the last value put. The raw reply's data must be non-null.
     */
    public GetPropertiesResponse(GetRawPropertiesResponse getRawPropertiesResponse) {
        data = new GetPropertiesResponse.Data();
        this.data.description = getRawPropertiesResponse.data.description;
        this.data.code = getRawPropertiesResponse.data.code;
        this.data.deviceId = getRawPropertiesResponse.data.deviceId;
        this.data.properties = new HashMap<>();

        if (getRawPropertiesResponse.data.properties != null) {
            for (VueRawProperty property : getRawPropertiesResponse.data.properties) {
                VueProperty vueProperty = VueProperty.newInstance(property, this.data.deviceId);
                this.data.properties.put(vueProperty.name, vueProperty);
            }
        } else if (getRawPropertiesResponse.data.property != null) {
            VueProperty vueProperty = VueProperty.newInstance(getRawPropertiesResponse.data.property, this.data.deviceId);
            this.data.properties.put(vueProperty.name, vueProperty);
        }
    }
}
