package com.dratano.mvc;

import java.io.Serializable;

/**
 * Serializable wrapper that creates one BaseSettings, so its nested holders exist from
 * construction.
 */
public class TekBaseSettings implements Serializable {

    public BaseSettings baseSettings;

    public TekBaseSettings() {
        baseSettings = new BaseSettings();
    }
}
