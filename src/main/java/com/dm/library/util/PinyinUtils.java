package com.dm.library.util;

import com.github.promeg.pinyinhelper.Pinyin;

public class PinyinUtils {

    /**
     * Upper-case pinyin without separators, e.g. "重庆" gives "CHONGQING" with the city dictionary
     * the application registers.
     */
    public static String getPinyin(String text) {
        return Pinyin.toPinyin(text, "");
    }
}
