package com.Example.scientific.calculatorplus.voice;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * Converts spoken math words into calculator tokens and back, using one ordered table of text and
 * math pairs.
 */
public class VoiceUtils {
    private Context context;
    private ArrayList<ItemReplace> mReplace;

    public VoiceUtils(InputStream inputStream) {
        mReplace = new ArrayList<ItemReplace>();
        init(inputStream);
    }

    /**
     * Lowercases first because every table entry is lowercase. Pairs apply in table order, each to
     * the result of the one before, so an entry comes before any shorter one inside it, and an
     * entry whose word an earlier one already rewrote ("cos(", "cotan(") keeps it as it is.
     * Example: "Two PLUS three" gives "2 + 3", with the spaces kept.
     */
    public String replace(String string) {
        string = string.toLowerCase();
        for (int i = 0; i < mReplace.size(); i++) {
            string = string.replace(mReplace.get(i).getText(), mReplace.get(i)
                    .getMath());
        }
        return string;
    }

    /**
     * Clears the table before filling it, so a second call rebuilds the table rather than
     * appending to it.
     */
    public void init(InputStream inputStream) {
        mReplace.clear();
        mReplace.add(new ItemReplace("ten", "10"));
        mReplace.add(new ItemReplace("exponent of", "^"));
        mReplace.add(new ItemReplace("of exponent", "^"));
        mReplace.add(new ItemReplace("exponent", "^"));
        mReplace.add(new ItemReplace("zero", "0"));
        mReplace.add(new ItemReplace("one", "1"));
        mReplace.add(new ItemReplace("two", "2"));
        mReplace.add(new ItemReplace("three", "3"));
        mReplace.add(new ItemReplace("four", "4"));
        mReplace.add(new ItemReplace("five", "5"));
        mReplace.add(new ItemReplace("five", "5"));
        mReplace.add(new ItemReplace("six", "6"));
        mReplace.add(new ItemReplace("seven", "7"));
        mReplace.add(new ItemReplace("seven", "7"));
        mReplace.add(new ItemReplace("eight", "8"));
        mReplace.add(new ItemReplace("nine", "9"));
        mReplace.add(new ItemReplace("nine", "9"));
        mReplace.add(new ItemReplace("plus", "+"));
        mReplace.add(new ItemReplace("minus", "-"));
        mReplace.add(new ItemReplace("subtract", "-"));
        mReplace.add(new ItemReplace("times", "*"));
        mReplace.add(new ItemReplace("divided by", "/"));
        mReplace.add(new ItemReplace("divided", "/"));
        mReplace.add(new ItemReplace("factorial", "!"));
        mReplace.add(new ItemReplace("square root of", "sqrt("));
        mReplace.add(new ItemReplace("square root", "sqrt("));
        mReplace.add(new ItemReplace("cube root", "cbrt("));
        mReplace.add(new ItemReplace("cubed root", "cbrt("));
        mReplace.add(new ItemReplace("squared", "^2"));
        mReplace.add(new ItemReplace("absolute value of", "abs("));
        mReplace.add(new ItemReplace("absolute", "abs("));
        mReplace.add(new ItemReplace("sin", "sin("));
        mReplace.add(new ItemReplace("cos", "cos("));
        mReplace.add(new ItemReplace("cos(", "cos("));
        mReplace.add(new ItemReplace("tan", "tan("));
        mReplace.add(new ItemReplace("cotan(", "cotan("));
        mReplace.add(new ItemReplace("close parenthesis", ")"));
        mReplace.add(new ItemReplace("open parenthesis", "("));
        mReplace.add(new ItemReplace("degree", "degree"));
    }

    /**
     * Reverse of replace: each math token is turned back into text in the same table order, with
     * no case change; the parentheses come after the tokens that hold them.
     */
    public String toString(String string) {
        for (int i = 0; i < mReplace.size(); i++) {
            string = string.replace(mReplace.get(i).getMath(), mReplace.get(i)
                    .getText());
        }
        return string;
    }
}
