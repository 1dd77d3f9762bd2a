package com.calnenex.videoplayerapp.downloader.adservice.extras;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.ContextCompat;
import app.listeners.AdActionClickListener;
import app.listeners.StartOneMenuClickListener;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener;
import com.karumi.dexter.listener.multi.SnackbarOnAnyDeniedMultiplePermissionsListener;
import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.MainActivity;

import ads.callbacks.PermissionResultListener;

import adrequest.AdRequestWrapper;

public class StartOneActivity extends SplashActivity2 {

    public static final int DEFAULT_MODE = 0;


    /**
     * this method will repeat the splash activity till the threshold is reached
     *
     * @param instance instance of StartOneActivity
     */
    public static void navigateNext(StartOneActivity instance) {

        // Each repeat pushes another StartOneActivity, whose onCreate raises appOpenCount. With
        // startScreenRepeatCount 3, screens 1 and 2 open another start screen and screen 3 opens
        // MainActivity.
        if (AdsManager.settings.startScreenRepeatCount > AdsManager.appOpenCount) {

            instance.launchWithAd(new Intent(instance, StartOneActivity.class));
        } else {

            Intent mainActivity = new Intent(instance, MainActivity.class);
            String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            boolean arePermissionsGranted = true;
            // Below M the loop is skipped and arePermissionsGranted stays true, so MainActivity
            // opens straight away.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                for (String eachPermission : permissions) {
                    if (ContextCompat.checkSelfPermission(instance, eachPermission) != PackageManager.PERMISSION_GRANTED) {
                        arePermissionsGranted = false;
                        break;
                    }
                }
            }

            // PermissionResultListener gets the MainActivity intent; on any denial a snackbar
            // offers the settings screen.
            if (!arePermissionsGranted)
                Dexter.withContext(instance)
                        .withPermissions(permissions)
                        .withListener(new CompositeMultiplePermissionsListener(
                                new PermissionResultListener(instance, mainActivity),
                                SnackbarOnAnyDeniedMultiplePermissionsListener.Builder
                                        .with(instance.findViewById(android.R.id.content), "All those permissions are needed for working all functionality")
                                        .withOpenSettingsButton("SETTINGS")
                                        .build()
                        )).check();
            else
                instance.launchWithAd(mainActivity);
        }
    }





    public ImageView startImage, rateImage, privacyImage, moreImage, shareImage;
    public AppCompatImageView qurekaImage;

    /**
     * called upon screen launch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        {// this is to calculating the screen until which app is launched

            // The count is the 1-based position of this screen and picks its entry in startScreens
            // below.
            AdsManager.appOpenCount++;

            // Values of 0 or less become 1, so the index appOpenCount - 1 is never negative. A
            // count above the size of startScreens still throws.
            if (AdsManager.appOpenCount <= 0)
                AdsManager.appOpenCount = 1;

        }

        // An entry equal to "dashboard", in any case, gives the menu layout; any other entry is
        // read as up to three comma-separated button labels.
        if (AdsManager.settings.startScreens.get(AdsManager.appOpenCount - 1).equalsIgnoreCase("dashboard")) {
            setContentView(R.layout.ad_activity_extra_dashboard);
           loadNativeAd();
            startImage = (ImageView) findViewById(R.id.img_start);
            privacyImage = (ImageView) findViewById(R.id.img_privacy);
            rateImage = (ImageView) findViewById(R.id.img_rate);
            moreImage = (ImageView) findViewById(R.id.img_more);
            shareImage = (ImageView) findViewById(R.id.img_share);
            qurekaImage = (AppCompatImageView) findViewById(R.id.aivQureka1);

            qurekaImage.setVisibility(View.GONE);
            // The Qureka image shows only when qurekaButtons includes "1"; it shares the menu
            // listener.
            if (!AdsManager.settings.qurekaButtons.isEmpty())// this means the button is available to be shown
                if (AdsManager.settings.qurekaButtons.contains("1"))// if this button is  available for button1
                    qurekaImage.setVisibility(View.VISIBLE);// making it visible for click
            // giving this button same function as of menu buttons
            StartOneMenuClickListener listener = new StartOneMenuClickListener(this, 500);
            qurekaImage.setOnClickListener(listener);

            startImage.setOnClickListener(listener);
            rateImage.setOnClickListener(listener);

            privacyImage.setOnClickListener(listener);

            moreImage.setOnClickListener(listener);

            shareImage.setOnClickListener(listener);
        } else {
            // Even counts use the even layout and odd counts the odd one, e.g. screen 2 is even
            // and screen 3 is odd.
            if (AdsManager.appOpenCount % 2 == 0)
                setContentView(R.layout.ad_activity_extra_start_even);// this is the view when screen open given is even
            else
                setContentView(R.layout.ad_activity_extra_start_odd);// when odd then odd layout
            loadNativeAd();
            AppCompatImageView qureka1 = findViewById(R.id.aivQureka1);
            ConstraintLayout qureka2 = findViewById(R.id.llQureka2);
            ConstraintLayout qureka3 = findViewById(R.id.llQureka3);

            final TextView btn1 = findViewById(R.id.ad_call_to_action); // button1
            TextView btn2 = findViewById(R.id.ad_call_to_action_two);  // button2
            TextView btn3 = findViewById(R.id.ad_call_to_action_three);// button3
            qureka1.setVisibility(View.GONE);  // first hiding everything
            qureka2.setVisibility(View.GONE);  // because we will give visibility as per specified in json config
            qureka3.setVisibility(View.GONE);
            // All three Qureka views start hidden; only those named in qurekaButtons are shown.
            if (!AdsManager.settings.qurekaButtons.isEmpty()) { // if not empty that means there are buttons able to be shown
                if (AdsManager.settings.qurekaButtons.contains("3"))
                    qureka3.setVisibility(View.VISIBLE);
                if (AdsManager.settings.qurekaButtons.contains("2"))
                    qureka2.setVisibility(View.VISIBLE);
                if (AdsManager.settings.qurekaButtons.contains("1"))
                    qureka1.setVisibility(View.VISIBLE);
            }
            // Example: "Start,Rate,More Apps" gives the labels "Start", "Rate" and "More Apps".
            // Missing parts throw on indexing, are caught and stay "", and an empty button is
            // hidden.
            String[] strings = AdsManager.settings.startScreens.get(AdsManager.appOpenCount - 1).split(",");///split the given string and then giving values to buttons
            //split at ","
            String firstLabel = "", secondLabel = "", thirdLabel = "";
            try {

                firstLabel = strings[0];
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }

            try {

                secondLabel = strings[1];
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }


            try {

                thirdLabel = strings[2];

            } catch (Exception ignored) {

                ignored.printStackTrace();

            }


            // Lowercased so the "more" checks here and the listener's matching ignore case.
            String secondLabelLower = secondLabel.toLowerCase();

            String thirdLabelLower = thirdLabel.toLowerCase();


            btn1.setText(firstLabel); // set text for button1
            if (secondLabel.isEmpty()) // when not specified in config
                btn2.setVisibility(View.GONE); // hide from available
            else {
                // A label containing "more" shows ivAdTag and resets its params to 15px top and
                // right margins against this button. If both buttons match, the third button's
                // params overwrite these.
                if (secondLabelLower.contains("more")) {// if want to display more apps
                    findViewById(R.id.ivAdTag).setVisibility(View.VISIBLE);
                    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.topMargin = 15;
                    layoutParams.rightMargin = 15;
                    layoutParams.topToTop = R.id.ad_call_to_action_two;
                    layoutParams.endToEnd = R.id.ad_call_to_action_two;
                    findViewById(R.id.ivAdTag).setLayoutParams(layoutParams);
                }
                btn2.setText(secondLabel); // set text of button2
            }
            if (thirdLabel.isEmpty())
                btn3.setVisibility(View.GONE);
            else {
                if (thirdLabelLower.contains("more")) {
                    findViewById(R.id.ivAdTag).setVisibility(View.VISIBLE);
                    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.topMargin = 15;
                    layoutParams.rightMargin = 15;
                    layoutParams.topToTop = R.id.ad_call_to_action_three;
                    layoutParams.endToEnd = R.id.ad_call_to_action_three;
                    findViewById(R.id.ivAdTag).setLayoutParams(layoutParams);
                }
                btn3.setText(thirdLabel); // set text of button 3
            }
            /// adding onclick listeners to each button
            AdActionClickListener listener = new AdActionClickListener(this, 1000, secondLabelLower, thirdLabelLower);
            // All six views share one listener.
            btn1.setOnClickListener(listener);
            btn2.setOnClickListener(listener);
            btn3.setOnClickListener(listener);
            qureka1.setOnClickListener(listener);
            qureka2.setOnClickListener(listener);
            qureka3.setOnClickListener(listener);
        }


    }

    /**
     * to run perform corresponding to given name
     *
     * @param instance instance of StartOneActivity
     * @param string   name of perform
     */
    public static void performAction(StartOneActivity instance, String string) {

        if (string.contains("share"))
            AdsManager.shareApp(instance);
        else if (string.contains("rate"))
            AdsManager.rateApp(instance);
        else if (string.contains("more"))
            AdsManager.openDeveloperPage(instance);
        else if (string.contains("privacy"))
            AdsManager.openPrivacyPolicy(instance);

        else
            Toast.makeText(instance, "cannot perform action", Toast.LENGTH_SHORT).show();
    }

    /**
     * the back button click listener for device
     */
    @Override
    public void onBackPressed() {
        // Going back from any later screen lowers the count first, keeping it equal to the
        // position of the screen that is shown again.
        if (AdsManager.appOpenCount != 1) { // if not last screen
            {
                AdsManager.appOpenCount--;
            }


            if (AdsManager.settings.adOnBack) { // if allowed
                launchWithAdCallback(new AdRequestWrapper(this));

            } else
                super.onBackPressed();

        } else { //when last screen then
            // On the first screen the count is not lowered. Without vpnAllowed the thank-you sheet
            // is shown instead of leaving.
            if (!AdsManager.settings.vpnAllowed) { // if vpn not allowed then
                showThankYouSheet(); // show thankyou sheet
            } else { // when vpn allowed
                if (AdsManager.settings.adOnBack) {// when ad allowed
                    launchWithAdCallback(new AdRequestWrapper(this));

                } else// when no ad
                    super.onBackPressed();
            }
        }

    }
}
