package com.dratano.mvc;

import java.io.Serializable;

/**
 * Serializable audio track stats: codec and buffer counts held as strings, and sample rate and
 * bitrate as ints starting at zero.
 */
public class VlcAudioTrack implements Serializable {

	public String Codec,PlayedBuffers,LostBuffers;
	public int  SampleRate,AudioBitrate;
	
	public VlcAudioTrack() {
		Codec = "";
		PlayedBuffers = "";
		LostBuffers = "";
		SampleRate = 0;
		AudioBitrate = 0;
	}
	
}
