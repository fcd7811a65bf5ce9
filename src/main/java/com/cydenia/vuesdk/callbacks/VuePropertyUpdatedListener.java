/*
 * Callback that receives a VueProperty each time that property is reported as updated.
 */
package com.cydenia.vuesdk.callbacks;

import com.cydenia.vuesdk.model.property.VueProperty;

public interface VuePropertyUpdatedListener {

    void propertyUpdated(VueProperty property);

}
