/* Stand-in for TinyPinyin 2.x (not served): words whose pinyin differs from that of their characters read one by one. */
package com.github.promeg.pinyinhelper;

import java.util.Set;

public interface PinyinDict {
    Set<String> words();

    /** The pinyin of each character of the word, in capitals. */
    String[] toPinyin(String word);
}
