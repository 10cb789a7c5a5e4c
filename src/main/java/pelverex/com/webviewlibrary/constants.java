package pelverex.com.webviewlibrary;

import android.Manifest;
import android.net.Uri;
import android.os.Build;

import java.io.File;

/*
 * Values shared by the library's classes: the download target and the licence verification state
 */
public class constants {

    /**
     * Static state shared by the download code and JavaScriptInterface, which reads it when a blob
     * arrives.
     */
    public static File DownloadPath; //folder downloads are written to
    public static Uri currentFileUri; //content uri of the download, its authority opens and shares files
    public static String currentDownloadFileName, currentDownloadFileMimeType;

    public static String lst = "verification"; //shared prefs file of the verification state
    public static String lst2 = "status"; //key of the verification state in that file

    //licence server answering which packages are verified
    public static String verUrlOriginal = "https://license-portal.example/appz/verify/packages.json";
    /**
     * The stored status holds one of these two urls. A stored VerifiedUrl means no check is sent.
     */
    public static String VerifiedUrl = "https://license-portal.example/appz/verify/ver_success.html";
    public static String NotVerifiedUrl = "https://license-portal.example/appz/verify/ver_failed.html";

    //permissions a file upload needs: the camera and the media the device lets pages read
    public static String[] getUploadPermissionsBasedOnSDK() {
        // From Android 13 READ_EXTERNAL_STORAGE no longer covers media, so the image and video
        // permissions take its place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            return new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        // A new array on every call, so callers may change it.
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    }
}
