/*
 * Maps the numeric province codes 100001 to 100034 to one-character province abbreviations. The
 * 34-entry HashMap is built lazily on the first lookup or on an explicit initProvinces() call.
 */
package com.cysania.park.app.utils;

import java.util.HashMap;
import java.util.Map;

public class ProvinceNames {

    /**
     * Null until initProvinces runs. After that, this class only reads it.
     */
    private static Map<Integer, String> provinceNames; // 键为省份代码，值为省份简写

    // 根据省份代码获取省份简写
    public static String getProvince(int code) {
        if (provinceNames == null) {
            initProvinces();
        }
        String province = provinceNames.get(code);
        // Unknown codes return an empty string rather than null. For example, getProvince(100003)
        // gives "粤" and getProvince(100035) gives "".
        return (province != null) ? province : "";
    }

    // 初始化省份数据结构
    public static void initProvinces() {
        // Guarded so that repeated calls keep the existing map instead of rebuilding it.
        if (provinceNames == null) {
            provinceNames = new HashMap<>();
            // 填充省份代码和简写数据
            provinceNames.put(100001, "京");
            provinceNames.put(100002, "沪");
            provinceNames.put(100003, "粤");
            provinceNames.put(100004, "浙");
            provinceNames.put(100005, "苏");
            provinceNames.put(100006, "津");
            provinceNames.put(100007, "冀");
            provinceNames.put(100008, "川");
            provinceNames.put(100009, "渝");
            provinceNames.put(100010, "鄂");
            provinceNames.put(100011, "闽");
            provinceNames.put(100012, "陕");
            provinceNames.put(100013, "鲁");
            provinceNames.put(100014, "湘");
            provinceNames.put(100015, "辽");
            provinceNames.put(100016, "皖");
            provinceNames.put(100017, "赣");
            provinceNames.put(100018, "豫");
            provinceNames.put(100019, "桂");
            provinceNames.put(100020, "晋");
            provinceNames.put(100021, "云");
            provinceNames.put(100022, "贵");
            provinceNames.put(100023, "黑");
            provinceNames.put(100024, "吉");
            provinceNames.put(100025, "琼");
            provinceNames.put(100026, "甘");
            provinceNames.put(100027, "蒙");
            provinceNames.put(100028, "新");
            provinceNames.put(100029, "青");
            provinceNames.put(100030, "宁");
            provinceNames.put(100031, "藏");
            provinceNames.put(100032, "港");
            provinceNames.put(100033, "台");
            provinceNames.put(100034, "澳");
        }
    }
}
