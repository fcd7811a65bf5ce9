package com.dratano.mvc;

import java.io.Serializable;

/**
 * Serializable stream statistics: a connection type string, int jitter and lost counts for video
 * and audio, and a float loss value for each. All start at zero or empty.
 */
public class VUEStats implements Serializable{

	public String ConnectionType;
	public int VideoPacketJitter,VideoPacketLost;
	public float VideoPacketLoss,AudioPacketLoss;
	public int AudioPacketJitter,AudioPacketLost;
	
	public VUEStats() {

		ConnectionType = "";
		VideoPacketJitter = 0;
		VideoPacketLost = 0;
		VideoPacketLoss = 0;
		AudioPacketLoss = 0;
		AudioPacketJitter = 0;
		AudioPacketLost = 0;
	}
	
}
