package com.Example.scientific.calculatorplus.voice;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VoiceUtilsTest {
    @Test
    public void spokenWordsBecomeTokensAndBack() {
        VoiceUtils voice = new VoiceUtils(null);
        assertEquals("2 + 3", voice.replace("Two PLUS three"));
        assertEquals("two plus three", voice.toString("2 + 3"));
    }
}
