/*
 * Robolectric tests of the screens reached from the web screen's drawer and of the generated view
 * bindings. A scan result reopens the web screen on a search URL and clears LOAD_LAST_WEBPAGE. A
 * cancelled scan shows a toast, and the "darktheme" preference gives the scanner a dark theme.
 * Back finishes both the scanner and the list screen, and the list shows three demo rows. Every
 * listed binding class must inflate with all its public view fields set.
 */
package com.android.advancedWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.advancedWebView.Activities.ListMainActivity;
import com.android.advancedWebView.Activities.ScannerActivity;
import com.android.advancedWebView.Activities.WebActivity;
import com.android.advancedWebView.Control.ControlCenter;
import com.android.advancedWebView.databinding.*;
import com.google.android.material.navigation.NavigationView;
import com.google.zxing.client.android.Intents;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ScannerListBindingTest {

    @After
    public void restoreSettings() {
        // The scan test sets this static setting true; resetting it here keeps other tests on the
        // default false however that test ends.
        ControlCenter.LOAD_LAST_WEBPAGE = false;
    }

    /** Picks an entry of the web screen's navigation drawer and returns the screen it opens. */
    private static <T extends Activity> T fromTheDrawer(int item, Class<T> screen) {
        // Each call starts a fresh web screen and runs the menu action as a tap would. It then
        // builds the screen from the intent that the drawer listener started.
        WebActivity web = AppRun.webScreen().get();
        ((NavigationView) web.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void aScanResultSearchesForItInTheWebScreen() {
        ControlCenter.LOAD_LAST_WEBPAGE = true;
        ScannerActivity scanner = fromTheDrawer(R.id.nav_scanner, ScannerActivity.class);
        ShadowActivity.IntentForResult scan = shadowOf(scanner).getNextStartedActivityForResult();
        assertEquals(Intents.Scan.ACTION, scan.intent.getAction());
        shadowOf(scanner).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, "a b&c").putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE"));

        // The scanner has turned the setting off, so the new web screen loads the search URL
        // rather than the last saved page.
        assertFalse(ControlCenter.LOAD_LAST_WEBPAGE);
        assertTrue(scanner.isFinishing());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(scanner).getNextStartedActivity()).setup().get();
        assertEquals("https://google.com/search?q=a%20b%26c", AppRun.webView(web).getLastLoadedUrl());
    }

    @Test
    public void aCancelledScanSaysSoAndTheDarkThemeSettingApplies() {
        // The preference is written before the scanner is created; an isLightTheme value of 0
        // means the applied theme is dark.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("darktheme", true).commit();
        ScannerActivity scanner = fromTheDrawer(R.id.nav_scanner, ScannerActivity.class);
        TypedValue light = new TypedValue();
        scanner.getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, light, true);
        assertEquals(0, light.data);

        // A cancelled result with no data only shows the toast, and the scanner stays open.
        shadowOf(scanner).receiveResult(shadowOf(scanner).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("Scanning cancelled", ShadowToast.getTextOfLatestToast());
        assertFalse(scanner.isFinishing());
    }

    @Test
    public void backLeavesTheScannerAndTheList() {
        // Each screen is built from its own web screen; it must have an enabled back callback, and
        // pressing back must finish it.
        for (Activity screen : new Activity[]{fromTheDrawer(R.id.nav_scanner, ScannerActivity.class),
                fromTheDrawer(R.id.nav_list, ListMainActivity.class)}) {
            OnBackPressedDispatcher back = ((ComponentActivity) screen).getOnBackPressedDispatcher();
            assertTrue(screen.getLocalClassName(), back.hasEnabledCallbacks());
            back.onBackPressed();
            assertTrue(screen.getLocalClassName(), screen.isFinishing());
        }
    }

    @Test
    public void theListShowsItsThreeRows() {
        ListMainActivity list = fromTheDrawer(R.id.nav_list, ListMainActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Idling lets the RecyclerView lay out its rows before the children are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, rows.getChildCount());
        for (int i = 0; i < 3; i++) {
            View row = rows.getChildAt(i);
            assertEquals("Demo List " + (i + 1), ((TextView) row.findViewById(R.id.Main_text)).getText().toString());
            assertEquals("DEMO " + (i + 1), ((TextView) row.findViewById(R.id.desctext)).getText().toString());
            assertNotNull(((ImageView) row.findViewById(R.id.info_img)).getDrawable());
        }
    }

    @Test
    public void everyBindingInflatesItsLayoutAndBindsAllItsViews() throws Exception {
        // The web screen's inflater supplies an app-themed context for inflating every layout.
        LayoutInflater inflater = AppRun.webScreen().get().getLayoutInflater();
        Class<?>[] bindings = {ActivityDownloadsBinding.class, ActivitySplashBinding.class, AlertLayoutBinding.class,
                BtnDialogBinding.class, HttpauthlayoutBinding.class, ListactivityMainBinding.class, NativeLoadviewBinding.class,
                NetworkErrorBinding.class, RatingLayoutBinding.class, RvFilesBinding.class, RvItemsBinding.class,
                SliderLayout1Binding.class, SliderLayout2Binding.class, SliderLayout3Binding.class, SliderLayout4Binding.class,
                ToastLayoutBinding.class, UrlBarBinding.class, WebButtonBinding.class, WebactivityLayout2Binding.class,
                WebactivityLayoutBinding.class, WindowBinding.class};
        for (Class<?> type : bindings) {
            // Each binding's static inflate(LayoutInflater) is called by reflection; any public
            // field left null fails with the binding and field name in the message.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(type.getSimpleName(), binding.getRoot());
            for (Field field : type.getFields())
                assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
        }
    }
}
