/*
 * Upgrade-check reply: a result code and description, the platform, the current version and the
 * available versions.
 */
package com.cydenia.vuesdk.model.response;

import java.util.ArrayList;

public class CheckUpgradeResponse extends VueBaseResponse {
    public Data data;

    public static class Data {
        public int code;

        public String description;

        public String platform;

        public ArrayList<String> availableVersions;

        public String currentVersion;
    }
}
