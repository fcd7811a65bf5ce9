/*
 * Error reply carrying a VueErrorType and a message. When no message is given, the message is the
 * enum constant's name.
 */
package com.cydenia.vuesdk.model.response;

import com.cydenia.vuesdk.VueSDKConstants;

public class VueErrorResponse extends VueBaseResponse {

    public VueSDKConstants.VueErrorType type;

    public String errorMessage;

    public VueErrorResponse(VueSDKConstants.VueErrorType type) {
        this.type = type;
        this.errorMessage = type.name();
    }

    public VueErrorResponse(VueSDKConstants.VueErrorType type, String message) {
        this.type = type;
        this.errorMessage = message;
    }
}
