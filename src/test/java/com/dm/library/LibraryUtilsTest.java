/*
 * Runs under Robolectric so the token store and the cache get a real application Context. Each
 * test checks one group of library helpers: the token's save, get and clear round trip, the
 * cache's put, read and remove by key, money formatting, and the checks on passwords, plates and
 * digit patterns. The token and cache tests clear what they wrote at the end, so no later test
 * sees it.
 */
package com.dm.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dm.library.data.AuthTokenStore;
import com.dm.library.util.CacheHelper;
import com.dm.library.util.MoneyUtils;
import com.dm.library.util.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The library rules that the account, payment and session jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class LibraryUtilsTest {

    @Test
    public void tokenSurvivesInPreferencesUntilCleared() {
        Context context = RuntimeEnvironment.getApplication();
        AuthTokenStore.getInstance().saveToken(context, "t-1");
        assertEquals("t-1", AuthTokenStore.getInstance().getToken(context));
        AuthTokenStore.getInstance().clearToken(context);
        // After clearing, the token reads back as null, not as an empty string.
        assertNull(AuthTokenStore.getInstance().getToken(context));
    }

    @Test
    public void cacheKeepsObjectsOnDiskByKey() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<String> value = new ArrayList<>();
        value.add("site");
        CacheHelper.get(context).put("SITEINFO", value);
        // assertEquals compares with equals, so the list read back only needs the same elements in
        // the same order, not the same object.
        assertEquals(value, CacheHelper.get(context).getAsObject("SITEINFO"));
        CacheHelper.get(context).remove("SITEINFO");
        assertNull(CacheHelper.get(context).getAsObject("SITEINFO"));
    }

    @Test
    public void moneyIsFormattedInYuan() {
        // format drops the trailing zeros, so 30.0 becomes "30".
        assertEquals("30", MoneyUtils.format(30.0));
        // The third decimal 5 rounds up: 12.345 becomes 12.35.
        assertEquals("12.35", MoneyUtils.format("12.345"));
        // formatMoney always keeps two decimals, so 12.5 becomes "12.50".
        assertEquals("12.50", MoneyUtils.formatMoney(12.5));
        // An empty amount formats as zero.
        assertEquals("0.00", MoneyUtils.formatMoney(""));
    }

    @Test
    public void inputRulesRejectWeakOrMalformedValues() {
        assertTrue(MoneyUtils.isValidPassword("abc123"));
        // A password of digits only is rejected.
        assertFalse(MoneyUtils.isValidPassword("123456"));
        assertTrue(MoneyUtils.isValidPlateNumber("粤B12345"));
        // A plate without a leading province character is rejected.
        assertFalse(MoneyUtils.isValidPlateNumber("B12345"));
        assertTrue(StringUtils.isConsecutiveDigits("123456"));
        assertTrue(StringUtils.isConsecutiveDigits("987654"));
        // A single swapped pair (6, 5) breaks the steady step of one, so the check fails.
        assertFalse(StringUtils.isConsecutiveDigits("123465"));
        assertTrue(StringUtils.isRepeatedDigits("111111"));
        // The emoji is written as a surrogate pair, and the check must spot it as one code point.
        assertTrue(StringUtils.containsEmoji("hi\uD83D\uDE00"));
    }
}
