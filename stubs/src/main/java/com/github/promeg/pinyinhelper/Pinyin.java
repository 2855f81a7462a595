/* Stand-in for TinyPinyin 2.x (not served): Chinese to capital toneless pinyin, dictionary words first, other characters through ICU's Han-Latin. */
package com.github.promeg.pinyinhelper;

import android.icu.text.Transliterator;

import java.util.ArrayList;
import java.util.List;

/**
 * Any character of the Han script counts as Chinese here, a wider set than TinyPinyin accepts,
 * since the library checks a fixed code-point range and its own pinyin table.
 */
public final class Pinyin {
    private static final Transliterator HAN_LATIN = Transliterator.getInstance("Han-Latin; Latin-ASCII; Upper");
    private static List<PinyinDict> dicts = new ArrayList<>();

    private Pinyin() {
    }

    public static Config newConfig() {
        return new Config();
    }

    public static void init(Config config) {
        dicts = new ArrayList<>(config.dicts);
    }

    public static boolean isChinese(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }

    public static String toPinyin(char c) {
        return isChinese(c) ? HAN_LATIN.transliterate(String.valueOf(c)) : String.valueOf(c);
    }

    /** Each character's pinyin (or the character itself if not Chinese), joined by the separator. */
    public static String toPinyin(String str, String separator) {
        List<String> parts = new ArrayList<>();
        int i = 0;
        while (i < str.length()) {
            String word = null;
            PinyinDict wordDict = null;
            for (PinyinDict dict : dicts) {
                for (String candidate : dict.words()) {
                    if (str.startsWith(candidate, i) && (word == null || candidate.length() > word.length())) {
                        word = candidate;
                        wordDict = dict;
                    }
                }
            }
            if (word != null) {
                for (String pinyin : wordDict.toPinyin(word)) {
                    parts.add(pinyin);
                }
                i += word.length();
            } else {
                parts.add(toPinyin(str.charAt(i)));
                i++;
            }
        }
        return String.join(separator, parts);
    }

    public static final class Config {
        private final List<PinyinDict> dicts = new ArrayList<>();

        public Config with(PinyinDict dict) {
            dicts.add(dict);
            return this;
        }
    }
}
