/*
 * Drives SDKActivity's static entry points directly, as the script bridge would, and judges each
 * job only through logs. The "evalString" tag holds every callbackTS script sent back to the
 * script side, and the "yukuuc" tag holds what the SDK stubs were asked to do. Each test opens the
 * app afresh, and each ends by reporting a logout, because the User stub keeps its signed-in guest
 * in a static singleton that would otherwise carry into the next test.
 */
package com.telvinex.sxdzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Each job, through the app as it joins itself; the script side is played as the engine plays it. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The message makeLoginCallbackResultMsg("ok", "ok") gives, as callbackMessageFormats checks;
     * loadAd sends this same message.
     */
    private static final String OK = "{\"platId\":\"ok\",\"session\":\"ok\"}";
    /**
     * A switch and a logout both answer with this fixed message, not with the new guest's ids.
     */
    private static final String SWITCH = "callbackTS('doSwitch','true','0','" + OK + "')";
    private static final String LOGOUT = "{\"action\":\"doLogout\"}";
    private ActivityController<? extends Activity> app;

    @Before
    public void open() throws Exception {
        app = AppHost.open();
    }

    /**
     * Without this, a guest left signed in turns the next test's first login into a switch.
     */
    @After
    public void signOut() {
        SDKActivity.doReport(LOGOUT);
    }

    private static List<String> scripts() {
        return AppHost.logs("evalString");
    }

    /**
     * Throws IndexOutOfBoundsException when no script was sent yet.
     */
    private static String lastScript() {
        List<String> scripts = scripts();
        return scripts.get(scripts.size() - 1);
    }

    /**
     * Keeps only lines starting with prefix; "on" would also catch onRestart, onNewIntent and
     * onActivityResult, which these tests never cause.
     */
    private static List<String> sdk(String prefix) {
        List<String> lines = AppHost.logs("yukuuc");
        lines.removeIf(line -> !line.startsWith(prefix));
        return lines;
    }

    @Test
    public void splashOpensAppActivityAndFinishes() {
        assertTrue(app.get() instanceof AppActivity);
        // The splash has to finish itself after starting the game screen.
        assertTrue(AppHost.splash.isFinishing());
    }

    @Test
    public void lifecycleReachesSdk() {
        // setup already ran create, start and resume; the expected list allows no onRestart and
        // each step once.
        app.pause().stop().destroy();
        assertEquals(List.of("onCreate", "onStart", "onResume", "onPause", "onStop", "onDestroy"), sdk("on"));
    }

    @Test
    public void openingAndInitQuickEachEndInDoInit() {
        // open already sent one doInit from AppActivity.onCreate; both succeed because the Sdk
        // stub fails only on an empty appId or appKey.
        SDKActivity.initQuick();
        String init = "callbackTS('doInit','true','0','" + OK + "')";
        assertEquals(List.of(init, init), scripts());
    }

    @Test
    public void loginSendsGuestThenSecondLoginSwitches() {
        SDKActivity.doLogin("{}");
        // substring(6) strips the six characters "login " to leave the guest's uid.
        String uid = sdk("login ").get(0).substring(6);
        // The session must have the 36-character shape of the User stub's random UUID token.
        assertTrue(lastScript().matches("callbackTS\\('doLogin','true','0','\\{\"platId\":\"" + uid + "\",\"session\":\"[0-9a-f-]{36}\"}'\\)"));
        // A second login while a guest is signed in goes through the stub's switch notifier, not
        // the login one.
        SDKActivity.doLogin("{}");
        assertEquals(SWITCH, lastScript());
    }

    private static String role(String createRole) {
        return "{\"action\":\"setUserInfo\",\"srvid\":\"1\",\"serverName\":\"s1\",\"roleName\":\"hero\",\"roleid\":\"r1\","
                + "\"level\":\"5\",\"vipLevel\":\"0\",\"balance\":\"9\",\"roleCreateTime\":\"2\",\"createRole\":\"" + createRole + "\"}";
    }

    @Test
    public void setUserInfoReachesSdkNewOnlyForTrue() {
        // Expected: "true" gives new true, "TRUE" gives new false, and the report with "gold" in
        // place of "balance" gives no line, so only two lines.
        SDKActivity.doReport(role("true"));
        SDKActivity.doReport(role("TRUE"));
        SDKActivity.doReport(role("true").replace("\"balance\"", "\"gold\""));
        String role = "setGameRoleInfo server 1 s1, role r1 hero, level 5, new ";
        assertEquals(List.of(role + "true", role + "false"), sdk("setGameRoleInfo"));
    }

    @Test
    public void logoutAfterLoginEndsInDoSwitch() {
        SDKActivity.doLogin("{}");
        SDKActivity.doReport(LOGOUT);
        assertEquals(SWITCH, lastScript());
    }

    @Test
    public void exitIsConfirmedAndEndsWithStatusZero() {
        // Starts at -1 so an exit code that never reaches checkExit fails the check.
        final int[] status = {-1};
        SecurityManager before = System.getSecurityManager();
        // checkPermission allows everything else, including restoring the old manager; checkExit
        // records the code and throws so the test JVM keeps running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            SDKActivity.doReport("{\"action\":\"doExit\"}");
            // Reached only if doExit returned without asking the runtime to end.
            fail("the app did not ask to end");
        } catch (SecurityException expected) {
            assertEquals(0, status[0]);
        } finally {
            System.setSecurityManager(before);
        }
        assertEquals(List.of("exit"), sdk("exit"));
    }

    private static String pay(String ext) {
        return "{\"roleid\":\"r1\",\"level\":\"5\",\"rechargeID\":\"6\",\"ext\":\"" + ext + "\",\"svrId\":\"1\",\"price\":\"6\","
                + "\"productName\":\"gems\",\"order\":\"o1\",\"amount\":\"6\",\"productDesc\":\"d\"}";
    }

    @Test
    public void payReachesPaymentWithThirdExtFieldAndIsUnpaid() {
        // "r1-1-gem60-x" split on '-' gives r1, 1, gem60, x; index 2, gem60, is the goods id.
        SDKActivity.doPay(pay("r1-1-gem60-x"));
        // With "order" renamed "cpOrder", no pay line is expected from this call.
        SDKActivity.doPay(pay("a-b-c").replace("\"order\"", "\"cpOrder\""));
        try {
            // "a-b" splits into two fields, so index 2 is out of bounds.
            SDKActivity.doPay(pay("a-b"));
            fail("an ext with one '-' was accepted");
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
        assertEquals(List.of("pay o1, goods gem60 gems, amount 6"), sdk("pay"));
        // The Payment stub always reports failure, so this log line is the only answer that
        // payment gets.
        assertTrue(AppHost.logs("SDKActivity:").contains("支付失败:pay failed,cpOrderID:o1,message:no payment can be made here"));
    }

    @Test
    public void gogogoEndsInDoSwitch() {
        SDKActivity.gogogo();
        assertEquals(SWITCH, lastScript());
    }

    @Test
    public void loadAdEndsInLoadAdCallback() {
        SDKActivity.loadAd();
        // Runs the ad stub's posted result; without it lastScript would still be the doInit sent
        // while opening.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("callbackTS('loadAd','true','0','" + OK + "')", lastScript());
    }

    @Test
    public void callbackMessageFormats() {
        assertEquals("{\"platId\":\"u\",\"session\":\"s\"}", SDKActivity.makeLoginCallbackResultMsg("u", "s"));
        assertEquals("{\"rechargeId\":\"r\",\"msg\":\"m\"}", SDKActivity.makePayCallbackResultMsg("r", "m"));
        // The cancel variant adds a bare JSON boolean, not a quoted string.
        assertEquals("{\"rechargeId\":\"r\",\"msg\":\"m\",\"isCancel\":true}",
                SDKActivity.makePayCallbackResultMsgWithCancelAction("r", "m"));
    }
}
