/*
 * Checks the application that the runner builds from the manifest, along with several app-layer
 * rules: the Gson and service instances its component hands out, the search-history table, the
 * fields added to every request, and which response codes the checker turns into exceptions. The
 * stub backend is started once before the class and stopped after it.
 */
package com.cysania.park.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cysania.park.TestApp;
import com.cysania.park.mvp.model.api.UserApi;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.SearchAddressHis;
import com.jess.arms.di.component.AppComponent;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.Backend;

/** The application as the manifest starts it, and the rules of the app layer. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {

    @BeforeClass
    public static void start() throws Exception {
        TestApp.startBackend();
    }

    @AfterClass
    public static void stop() {
        Backend.stop();
    }

    @Test
    public void startsFromManifestWithGlobalConfiguration() {
        // RuntimeEnvironment holds the application the runner created from the manifest; the same
        // object must be reachable through the static getInstance.
        DMApplication app = (DMApplication) RuntimeEnvironment.getApplication();
        assertSame(app, DMApplication.getInstance());
        AppComponent component = app.getAppComponent();
        // GlobalConfiguration asks Gson to serialise nulls.
        assertEquals("{\"a\":null}", component.gson().toJson(java.util.Collections.singletonMap("a", null)));
        UserApi api = component.repositoryManager().obtainRetrofitService(UserApi.class);
        // A second request for the same interface returns the identical object, so services are
        // cached per interface rather than rebuilt.
        assertSame(api, component.repositoryManager().obtainRetrofitService(UserApi.class));
    }

    @Test
    public void databaseStoresSearchHistory() throws Exception {
        DMApplication app = TestApp.app();
        app.initThirdPartySdks();
        // The DAO session appears only after initThirdPartySdks, so the test polls for it before
        // touching the table.
        TestApp.await(() -> app.getDaoSession() != null);
        app.getDaoSession().getSearchAddressHisDao()
                .insert(new SearchAddressHis("市民中心", "广东省", "深圳市", "440304", "福田区", "福中三路", 22.543, 114.059));
        SearchAddressHis row = app.getDaoSession().getSearchAddressHisDao().loadAll().get(0);
        assertEquals("市民中心", row.getTitle());
        // Coordinates are doubles, so they are compared within 1e-9 instead of exactly.
        assertEquals(22.543, row.getLatitude(), 1e-9);
    }

    @Test
    public void everyRequestCarriesTheFourCommonFields() throws Exception {
        CommonParams params = new CommonParams();
        params.putParam("phone", "13800000000");
        // toString must be JSON text holding the four common fields alongside the added phone.
        JSONObject json = new JSONObject(params.toString());
        assertEquals("3", json.getString("opSource"));
        assertEquals("", json.getString("imei"));
        assertEquals("9.0.1", json.getString("version"));
        assertEquals("2", json.getString("appId"));
        // init() returns the map that is sent, and the added field must survive into it.
        assertEquals("13800000000", params.init().get("phone"));
    }

    @Test
    public void onlyExpiredLoginAndLimitedAccountBecomeErrors() throws Exception {
        ResponseCodeChecker<String> checker = new ResponseCodeChecker<>();
        for (String code : new String[]{"000009", "300077"}) {
            try {
                // fail(code) runs only if checkResponse returned normally; each of these two codes
                // must instead throw an ApiException carrying the same code.
                checker.checkResponse(response(code));
                fail(code);
            } catch (ApiException e) {
                assertEquals(code, e.getCode());
            }
        }
        Response<String> failure = response("300303");
        // Any other code, such as "300303", comes back as the very same response object, leaving
        // it to the caller.
        assertSame(failure, checker.checkResponse(failure));
    }

    private static Response<String> response(String code) {
        // Parsing goes through the app's own Gson so the response is built exactly as the app
        // builds one; the JSON has no data field.
        return TestApp.app().getAppComponent().gson()
                .fromJson("{\"code\":\"" + code + "\",\"description\":\"d\"}",
                        new com.google.gson.reflect.TypeToken<Response<String>>() {}.getType());
    }
}
