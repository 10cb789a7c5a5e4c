/*
 * Exercises the chrome client's file upload, media permission and geolocation paths on a freshly
 * set-up WebActivity. Each test calls WebDomeChromeClient directly and then feeds answers back
 * through the activity's onRequestPermissionsResult or Robolectric's receiveResult. The activity
 * and its WebDome must therefore route those answers to the pending callback. The page callback
 * appends every delivered Uri array, null included, to uploads, so an entry's index shows which
 * chooser call produced it.
 */
package com.android.advancedWebView;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;

import com.android.advancedWebView.Activities.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import app.webview.WebDomeChromeClient;
import pelverex.com.webviewlibrary.WebDome;
import pelverex.com.webviewlibrary.constants;

@RunWith(RobolectricTestRunner.class)
public class UploadPermissionLocationTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own activity, client
     * and empty upload list.
     */
    private final WebActivity web = AppRun.webScreen().get();
    private final WebDome dome = AppRun.dome(web);
    private final WebDomeChromeClient chrome = (WebDomeChromeClient) AppRun.webView(web).getWebChromeClient();
    private final List<Uri[]> uploads = new ArrayList<>();
    /**
     * A method reference to uploads.add acts as the page's upload callback, so a null delivery is
     * recorded as a null entry.
     */
    private final ValueCallback<Uri[]> page = uploads::add;

    private static final int GRANTED = PackageManager.PERMISSION_GRANTED;
    private static final int DENIED = PackageManager.PERMISSION_DENIED;

    private void grant(String... permissions) {
        shadowOf(web.getApplication()).grantPermissions(permissions);
    }

    /**
     * Takes the next activity started for a result and requires it to be a chooser sent with
     * WebDome's FCR code; if nothing was started, reading its intent fails the test.
     */
    private ShadowActivity.IntentForResult chooser() {
        ShadowActivity.IntentForResult chooser = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        assertEquals(dome.FCR, chooser.requestCode);
        return chooser;
    }

    @Test
    public void theFileChooserAsksForTheUploadPermissionsThenUploadsOrClears() {
        String[] upload = constants.getUploadPermissionsBasedOnSDK();
        chrome.onShowFileChooser(dome.thisWebView, page, null);
        ShadowActivity.PermissionsRequest request = shadowOf(web).getLastRequestedPermission();
        assertEquals(dome.webviewUploadPermissionRequestCode, request.requestCode);
        assertArrayEquals(upload, request.requestedPermissions);

        // A single denied result ends the upload: the page receives null instead of a chooser
        // being opened.
        web.onRequestPermissionsResult(request.requestCode, upload, new int[]{GRANTED, DENIED, GRANTED});
        assertEquals(1, uploads.size());
        assertNull(uploads.get(0));

        // A second chooser call asks again with the same request code, so an earlier denial is not
        // remembered.
        chrome.onShowFileChooser(dome.thisWebView, page, null);
        assertEquals(request.requestCode, shadowOf(web).getLastRequestedPermission().requestCode);
        // Granting on the application shadow before the all-granted result makes the permission
        // state agree with the result, after which a chooser with FCR must have been started.
        grant(upload);
        web.onRequestPermissionsResult(request.requestCode, upload, new int[]{GRANTED, GRANTED, GRANTED});
        chooser();
    }

    @Test
    public void thePickedFilesOrTheCameraPhotoGoToThePageAndNothingOnCancel() {
        // With the upload permissions already granted, onShowFileChooser opens the chooser
        // directly instead of requesting them first.
        grant(constants.getUploadPermissionsBasedOnSDK());
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        // Registering an activity for ACTION_IMAGE_CAPTURE makes the camera intent resolvable, so
        // it appears as the chooser's first initial intent, carrying an output Uri.
        shadowOf(web.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        chrome.onShowFileChooser(dome.thisWebView, page, null);
        ShadowActivity.IntentForResult chooser = chooser();
        Intent cameraIntent = (Intent) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        Uri photo = cameraIntent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo Uri comes from the app's file provider under pictures, with a JPEG_ name
        // prefix.
        assertTrue(photo.toString().startsWith("content://com.android.advancedWebView.fileprovider/pictures/JPEG_"));
        // A RESULT_OK with no data delivers the prepared camera photo Uri as a one-element array.
        shadowOf(web).receiveResult(chooser.intent, WebActivity.RESULT_OK, null);
        assertArrayEquals(new Uri[]{photo}, uploads.get(0));

        Uri one = Uri.parse("content://media/1"), two = Uri.parse("content://media/2");
        chrome.onShowFileChooser(dome.thisWebView, page, null);
        // A single picked file arrives as the result's data Uri and is delivered as the second
        // entry.
        shadowOf(web).receiveResult(chooser().intent, WebActivity.RESULT_OK, new Intent().setData(one));
        assertArrayEquals(new Uri[]{one}, uploads.get(1));

        chrome.onShowFileChooser(dome.thisWebView, page, null);
        ClipData both = ClipData.newRawUri("files", one);
        both.addItem(new ClipData.Item(two));
        Intent picked = new Intent();
        picked.setClipData(both);
        // Several picked files arrive as ClipData, and each item's Uri is delivered in order, here
        // one then two.
        shadowOf(web).receiveResult(chooser().intent, WebActivity.RESULT_OK, picked);
        assertArrayEquals(new Uri[]{one, two}, uploads.get(2));

        chrome.onShowFileChooser(dome.thisWebView, page, null);
        // Cancelling delivers null, which becomes the fourth entry in uploads.
        shadowOf(web).receiveResult(chooser().intent, WebActivity.RESULT_CANCELED, null);
        assertNull(uploads.get(3));
    }

    /**
     * Records a page's media request outcome: the comma-joined resources passed to grant, or
     * "denied".
     */
    static class Request extends PermissionRequest {
        String answer;

        @Override
        public Uri getOrigin() {
            return Uri.parse("https://meet.example.org");
        }

        @Override
        public String[] getResources() {
            return new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE, PermissionRequest.RESOURCE_VIDEO_CAPTURE};
        }

        @Override
        public void grant(String[] resources) {
            answer = String.join(",", resources);
        }

        @Override
        public void deny() {
            answer = "denied";
        }
    }

    @Test
    public void aPagesCameraAndMicrophoneRequestIsAllowedOrDeniedAndThePermissionsAsked() {
        Request request = new Request();
        chrome.onPermissionRequest(request);
        // Besides showing the dialog, the request asks the app for CAMERA, checked here as the
        // first requested permission.
        assertEquals(Manifest.permission.CAMERA, shadowOf(web).getLastRequestedPermission().requestedPermissions[0]);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog message is built from the origin that getOrigin returns.
        assertEquals("https://meet.example.org wants to use your camera or microphone", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the click handling posted there before the answer is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button grants exactly the requested resources in their order: audio, then
        // video.
        assertEquals(PermissionRequest.RESOURCE_AUDIO_CAPTURE + "," + PermissionRequest.RESOURCE_VIDEO_CAPTURE, request.answer);

        request = new Request();
        chrome.onPermissionRequest(request);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("denied", request.answer);
    }

    /**
     * Keeps the allow flag from the last invoke; it is a Boolean so that a prompt that was never
     * answered stays null.
     */
    static class Location implements GeolocationPermissions.Callback {
        Boolean allowed;

        @Override
        public void invoke(String origin, boolean allow, boolean retain) {
            allowed = allow;
        }
    }

    @Test
    public void locationIsAllowedAndItsPermissionAskedOrTheSettingsChecked() {
        Location location = new Location();
        chrome.onGeolocationPermissionsShowPrompt("https://maps.example.org", location);
        // With location access on, the page is allowed at once and fine location is requested from
        // the user alongside.
        assertTrue(location.allowed);
        ShadowActivity.PermissionsRequest request = shadowOf(web).getLastRequestedPermission();
        assertEquals(9, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);
        web.onRequestPermissionsResult(9, request.requestedPermissions, new int[]{GRANTED});

        // Once fine location is granted, a second prompt requests nothing, so the last request is
        // still the first one.
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        chrome.onGeolocationPermissionsShowPrompt("https://maps.example.org", new Location());
        assertEquals(request, shadowOf(web).getLastRequestedPermission());
    }

    @Test
    public void locationOffDeniesThePageAndShowsTheAlert() {
        // Turning off AllowGPSLocationAccess makes the prompt answer false and show the settings
        // alert instead of requesting anything.
        dome.AllowGPSLocationAccess = false;
        Location location = new Location();
        chrome.onGeolocationPermissionsShowPrompt("https://maps.example.org", location);
        assertEquals(false, location.allowed);
        assertEquals(View.VISIBLE, dome.alertLayout.getVisibility());
        assertEquals("Location requested, You can enable location in App settings", dome.alertLayoutMsgTextView.getText().toString());
    }
}
