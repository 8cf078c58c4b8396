/*
 * Holds an Android Context handed in at construction, nothing more.
 */
package com.Example.scientific.calculatorplus.voice;

import android.content.Context;

public class MathVoiceManager {
private Context context;
	
	public MathVoiceManager(Context context){
		this.context = context;
	}
}
