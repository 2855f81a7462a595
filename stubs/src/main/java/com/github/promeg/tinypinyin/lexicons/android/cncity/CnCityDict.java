/* Stand-in for TinyPinyin's Chinese city lexicon (not served): the place names whose characters are read unlike their common reading. */
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinDict;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class CnCityDict implements PinyinDict {
    private static final String[] ENTRIES = {
            "重庆 CHONG QING", "成都 CHENG DU", "长沙 CHANG SHA", "长春 CHANG CHUN", "长治 CHANG ZHI", "长乐 CHANG LE",
            "长葛 CHANG GE", "长兴 CHANG XING", "厦门 XIA MEN", "蚌埠 BENG BU", "六安 LU AN", "番禺 PAN YU", "都江堰 DU JIANG YAN",
            "郫都 PI DU", "佛山 FO SHAN", "单县 SHAN XIAN", "泌阳 BI YANG", "黄陂 HUANG PI", "乐亭 LAO TING", "乐清 YUE QING",
            "蔚县 YU XIAN", "铅山 YAN SHAN", "东阿 DONG E", "洪洞 HONG TONG", "西藏 XI ZANG"};
    private static CnCityDict instance;
    private final Map<String, String[]> pinyins = new HashMap<>();

    private CnCityDict() {
        for (String entry : ENTRIES) {
            String[] parts = entry.split(" ", 2);
            pinyins.put(parts[0], parts[1].split(" "));
        }
    }

    /**
     * The context is ignored and only the short fixed list above is served; the library's lexicon
     * is read from the app's assets and covers far more place names.
     */
    public static synchronized CnCityDict getInstance(Context context) {
        if (instance == null) {
            instance = new CnCityDict();
        }
        return instance;
    }

    @Override
    public Set<String> words() {
        return pinyins.keySet();
    }

    @Override
    public String[] toPinyin(String word) {
        return pinyins.get(word);
    }
}
