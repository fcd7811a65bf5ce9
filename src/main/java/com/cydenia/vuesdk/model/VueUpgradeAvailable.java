/*
 * A plain record of whether an upgrade is available and whether one is already in progress.
 */
package com.cydenia.vuesdk.model;

public class VueUpgradeAvailable {
    public String upgradeAvailable;
    public boolean upgradeInProgress;
}
