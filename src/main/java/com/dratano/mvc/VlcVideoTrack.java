package com.dratano.mvc;

import java.io.Serializable;

/**
 * Serializable video track stats: codec and resolution strings, plus frame rate, bitrate,
 * displayed and lost frame counts as ints starting at zero.
 */
public class VlcVideoTrack  implements Serializable{

	public String Codec,Resolution;
	public  int FramesRate,VideoBitrate,DisplayedFrames,LostFrames;
	
	public VlcVideoTrack() {
		
		Codec = "";
		Resolution = "";
		FramesRate = 0;
		VideoBitrate = 0;
		DisplayedFrames = 0;
		LostFrames = 0;
	}
	
}
