package com.dratano.mvc;

import java.io.Serializable;

/**
 * Serializable pair of volumeswitch and soundsensitivelevel, kept as strings rather than numbers
 * and starting empty.
 */
public class CameraVolume implements Serializable {

    public String volumeswitch;
    public String soundsensitivelevel;

    public CameraVolume() {
        volumeswitch = "";
        soundsensitivelevel = "";
    }

}
