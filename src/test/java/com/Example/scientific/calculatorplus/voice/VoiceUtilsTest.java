/*
 * Checks both directions of VoiceUtils' table: replace turns spoken words, in any case, into
 * space-separated tokens, and toString turns tokens back into lower-case words.
 */
package com.Example.scientific.calculatorplus.voice;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VoiceUtilsTest {
    @Test
    public void spokenWordsBecomeTokensAndBack() {
        // Built with null, so these conversions need nothing from that argument.
        VoiceUtils voice = new VoiceUtils(null);
        assertEquals("2 + 3", voice.replace("Two PLUS three"));
        assertEquals("two plus three", voice.toString("2 + 3"));
    }

    @Test
    public void longerWordsWinOverTheWordsInsideThem() {
        VoiceUtils voice = new VoiceUtils(null);
        assertEquals("3 ^2", voice.replace("three squared"));
        assertEquals("sqrt( 9", voice.replace("square root of nine"));
        assertEquals("2 ^ 3", voice.replace("two exponent of three"));
        assertEquals("6 / 2", voice.replace("six divided by two"));
        assertEquals("abs( - 2", voice.replace("absolute value of minus two"));
        assertEquals("cotan( 1 + cos( 1", voice.replace("cotan one plus cos one"));
        assertEquals("ten", voice.toString("10"));
        assertEquals("absolute value of one close parenthesis plus tan one",
                voice.toString("abs( 1 ) + tan( 1"));
    }
}
