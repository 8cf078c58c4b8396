/*
 * Both values are fixed by the constructor and exposed only through getters, so an entry never
 * changes after it is built.
 */
package com.Example.scientific.calculatorplus.voice;

/**
 * One table entry of VoiceUtils: spoken text and the calculator token it stands for.
 */
public class ItemReplace {
    private String text;
    private String math;

    public ItemReplace(String text, String math) {
        this.text = text;
        this.math = math;
    }

    public String getText() {
        return text;
    }

    public String getMath() {
        return math;
    }
}
