/*
 * Launches MainActivity under Robolectric and then drives it the way the game's C++ would, by
 * posting named calls through AndroidNDKHelper and draining the main looper. Each test then reads
 * the effects through Robolectric shadows: the started intents, the toasts, the latest alert
 * dialog, and lines logged under fixed tags by the SDK classes. launch runs before every test and
 * resets PayConnect to answer unpaid. That flag is static, and buyAnswersTheGameUnpaidThenPaid
 * switches it to paid.
 */
package org.lanlavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import com.baidu.mobads.AdView;
import com.easyndk.classes.AndroidNDKHelper;
import com.umeng.fb.ConversationActivity;
import com.umeng.socialize.bean.CustomPlatform;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.wanpu.pay.PayConnect;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.plugin.PluginWrapper;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept alongside the activity so that a test can drive the lifecycle further, as the destroy
     * in the launch test does.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() {
        PayConnect.answerPaidInTests(false);
        // setup() takes the activity through create, start and resume, so everything onCreate
        // wires up is in place before a test runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** What the game's C++ does: a call through the NDK helper, run on the main thread. */
    private void callFromGame(String method, JSONObject params) {
        // This posts to a main-looper Handler, which reflects on the registered receiver for a
        // public method of that name taking a JSONObject. Nothing has run yet when it returns.
        AndroidNDKHelper.RecieveCppMessage(method, params);
        // Idling runs the posted call now, so its effects can be checked on the next line. A
        // method name the receiver lacks throws a RuntimeException here, which fails the test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the message of the newest line logged under the tag. If nothing was logged under
     * that tag, get(-1) throws instead of returning null.
     */
    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.get(logs.size() - 1).msg;
    }

    /**
     * Entries are matched by their shown name, which for a CustomPlatform is its mName. A name
     * that is not on the board makes indexOf give -1.
     */
    private static void chooseOnShareBoard(String entry) {
        ShadowAlertDialog board = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        board.clickOnItem(Arrays.asList(board.getItems()).indexOf(entry));
    }

    @Test
    public void launchSetsUpEngineShareAndBannerAndDestroyClosesPay() {
        GLSurfaceView glView = PluginWrapper.getGLSurfaceView();
        // Cocos2dxGLSurfaceView.getInstance returns the last view constructed. So this proves that
        // PluginWrapper was handed the engine's own view.
        assertSame(Cocos2dxGLSurfaceView.getInstance(), glView);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(glView, content.getChildAt(0));
        // The banner has to come after the GL view, so it sits above the game in the content
        // frame.
        assertTrue(content.getChildAt(1) instanceof AdView);

        List<String> tags = new ArrayList<>();
        // The factory gives one service per descriptor. This therefore reads the activity's share
        // configuration only if the activity asks for the same "MainActivity" descriptor.
        for (CustomPlatform platform : UMServiceFactory.getUMSocialService("MainActivity", RequestType.SOCIAL)
                .getConfig().getCustomPlatforms()) {
            tags.add(platform.mTag);
        }
        // Custom platforms keep the order in which they were added, so this also checks the order
        // in which they were registered.
        assertEquals(Arrays.asList("cwechat", "cwxcircle"), tags);
        assertEquals("official", MainActivity.getUmengChannel(activity));

        controller.destroy();
        // PayConnect.close writes exactly this line, so it shows that destroying the activity
        // closed the pay connection.
        assertEquals("close connection", lastLog("PayConnect"));
    }

    @Test
    public void exchangeAdOpensTheAdWall() {
        callFromGame("startExchangeAd", new JSONObject());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExchangeUmeng.class.getName(), started.getComponent().getClassName());
        // The wall is built from the very intent that was started, as the system would build it.
        ExchangeUmeng wall = Robolectric.buildActivity(ExchangeUmeng.class, started).setup().get();
        assertTrue(((ViewGroup) wall.findViewById(android.R.id.content)).getChildAt(0) instanceof ListView);
    }

    @Test
    public void followWeiboSignsInThroughTheSsoHandlerThenFollows() {
        callFromGame("startFollowWeibo", new JSONObject());
        // login found a registered SINA handler, because without one it answers FAILED at once and
        // starts nothing.
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        // A cancelled sign-in answers FAILED. The assertions below expect no follow attempt and no
        // toast: follow always logs under UMSocialService.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, new Intent());
        assertTrue(ShadowLog.getLogsForTag("UMSocialService").isEmpty());
        assertNull(ShadowToast.getTextOfLatestToast());

        // The handler dropped its listener after answering, so a new call has to go through
        // authorize again and starts a new sign-in.
        callFromGame("startFollowWeibo", new JSONObject());
        signIn = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        // For example, 200 is UMSocialService.OK. follow answers OK only for a platform in the
        // entity's signed-in set, and only authorizeCallBack with RESULT_OK adds SINA to it. So
        // this line passes only if the activity forwards the result to the handler.
        assertEquals("follow on SINA: {1234567890=200}", lastLog("UMSocialService"));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackOpensTheFeedbackScreen() {
        callFromGame("startFeedback", new JSONObject());
        assertEquals(ConversationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareSendsAWebPageToAFriendAndAnImageToTheTimeline() throws Exception {
        callFromGame("startShare", new JSONObject().put("content", "我得了100分"));
        chooseOnShareBoard("微信");
        // The log is passed as the failure message. Scene 0 is WXSceneSession. The "content"
        // parameter becomes the description, and [1-9]\d* demands a thumbnail of at least one
        // byte.
        assertTrue(lastLog("WXAPI"), lastLog("WXAPI").matches(
                "scene 0: 购物城 / 我得了100分, webpage https://example.com/, thumb [1-9]\\d* bytes"));

        File image = new File(activity.getCacheDir(), "score.png");
        // The path is relative, so the test must run from the module's root directory.
        Files.copy(Paths.get("src/main/res/drawable/icon.png"), image.toPath());
        callFromGame("startShare", new JSONObject().put("content", "看我的分数").put("imagePath", image.getPath()));
        chooseOnShareBoard("朋友圈");
        // Scene 1 is WXSceneTimeline. With an imagePath, an image object goes in place of the web
        // page.
        assertTrue(lastLog("WXAPI"), lastLog("WXAPI").matches(
                "scene 1: 购物城 / 看我的分数, image [1-9]\\d* bytes, thumb [1-9]\\d* bytes"));
    }

    @Test
    public void rateOpensTheMarketOrToastsWithoutOne() {
        callFromGame("startRate", new JSONObject());
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=org.lanlavia.shopping.city", market.getDataString());

        // With this set, startActivity throws ActivityNotFoundException for an intent that no
        // activity resolves, as on a device without a market app.
        shadowOf(activity.getApplication()).checkActivities(true);
        callFromGame("startRate", new JSONObject());
        assertEquals("没有找到应用市场", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyAnswersTheGameUnpaidThenPaid() throws Exception {
        JSONObject params = new JSONObject().put("index", 1).put("to_be_called", "onBuyResult");
        callFromGame("startBuy", params);
        // The answer to the game is only logged here: first the method named by to_be_called, then
        // the JSON, whose keys appear in the order the activity put them.
        assertEquals("onBuyResult {\"index\":1,\"success\":false}", lastLog("AndroidNDKHelper"));
        assertEquals("未支付", ShadowToast.getTextOfLatestToast());

        // From here on, pay reports result code 0 and hands back the price as the amount.
        PayConnect.answerPaidInTests(true);
        callFromGame("startBuy", params);
        assertEquals("onBuyResult {\"index\":1,\"success\":true}", lastLog("AndroidNDKHelper"));
        // For example, the amount 12.0 is the float price the activity passed for index 1, printed
        // as Java prints a float.
        assertEquals("支付成功：12.0元", ShadowToast.getTextOfLatestToast());
        // Only the prefix is checked, because the order id that follows is not fixed by this test.
        assertTrue(lastLog("PayConnect").startsWith("confirm "));
    }
}
