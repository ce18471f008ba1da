package com.priririx.xueche.utils;

import android.icu.text.Transliterator;

import java.util.ArrayList;

/**
 * Splits text into tokens and converts each Chinese character to upper-case pinyin (no tones),
 * using ICU's "Han-Latin" transliterator (android.icu, API 29+). Other text is kept as is,
 * one token per run; whitespace separates runs.
 */
public class HanziToPinyin3 {

    private static HanziToPinyin3 instance;
    private final Transliterator transliterator;

    /** One piece of the input and its conversion. */
    public static class Token {
        public final String target;

        Token(String target) {
            this.target = target;
        }
    }

    private HanziToPinyin3() {
        transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Any-Upper");
    }

    public static synchronized HanziToPinyin3 getInstance() {
        if (instance == null) {
            instance = new HanziToPinyin3();
        }
        return instance;
    }

    public ArrayList<Token> get(String input) {
        ArrayList<Token> tokens = new ArrayList<>();
        if (input == null) return tokens;
        StringBuilder run = new StringBuilder();
        int i = 0;
        while (i < input.length()) {
            int cp = input.codePointAt(i);
            String ch = new String(Character.toChars(cp));
            if (Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN) {
                flush(run, tokens);
                tokens.add(new Token(transliterator.transliterate(ch)));
            } else if (Character.isWhitespace(cp)) {
                flush(run, tokens);
            } else {
                run.append(ch);
            }
            i += Character.charCount(cp);
        }
        flush(run, tokens);
        return tokens;
    }

    private static void flush(StringBuilder run, ArrayList<Token> tokens) {
        if (run.length() > 0) {
            tokens.add(new Token(run.toString()));
            run.setLength(0);
        }
    }
}
