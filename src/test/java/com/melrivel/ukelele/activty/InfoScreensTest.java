/*
 * Robolectric tests for the about, feedback and privacy screens. They check each screen's title
 * and that its back button finishes the activity, that feedback submission shows a thank-you toast
 * and closes, and which asset page PrivacyActivity loads for each type.
 */
package com.melrivel.ukelele.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melrivel.ukelele.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    /**
     * Checks the top bar title, taps QMUI's back item and expects the screen's activity to be
     * finishing.
     */
    private static void assertBackCloses(QMUITopBarLayout topBar, String title) {
        assertEquals(title, topBar.getTopBar().getTitle().toString());
        topBar.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(((android.app.Activity) topBar.getContext()).isFinishing());
    }

    @Test
    public void aboutHasItsTitleAndBackCloses() {
        assertBackCloses(Robolectric.buildActivity(AboutActivity.class).setup().get().topBar, "关于我们");
    }

    @Test
    public void feedbackSubmitThanksAndCloses() {
        assertBackCloses(Robolectric.buildActivity(FeedBackActivity.class).setup().get().topBar, "问题反馈");
        // A second feedback activity is built because the first one was finished by the back
        // check.
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("谢谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    private static PrivacyActivity privacy(Intent intent) {
        return Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
    }

    @Test
    public void privacyShowsPolicyOrAgreementAndNamesTheApp() {
        Intent intent = new Intent();
        // With no "type" extra the screen shows the privacy policy page.
        PrivacyActivity policy = privacy(intent);
        ShadowWebView web = shadowOf(policy.webView);
        assertEquals("file:///android_asset/privacy_policy.html", web.getLastLoadedUrl());
        // Robolectric does not load pages, so onPageFinished is called by hand; the screen should
        // then call the page's textModify with the app name.
        web.getWebViewClient().onPageFinished(policy.webView, web.getLastLoadedUrl());
        assertEquals("textModify('" + policy.getString(R.string.app_name) + "')", web.getLastEvaluatedJavascript());
        assertBackCloses(policy.topBar, "隐私政策");

        // The same Intent is reused: putExtra changes it in place, so the type 0 call below
        // replaces 1.
        PrivacyActivity agreement = privacy(intent.putExtra("type", 1));
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(agreement.webView).getLastLoadedUrl());
        assertEquals("用户协议", agreement.topBar.getTopBar().getTitle().toString());
        // An explicit type 0 gives the same policy screen as no extra at all.
        assertEquals("隐私政策", privacy(intent.putExtra("type", 0)).topBar.getTopBar().getTitle().toString());
    }
}
