/*
 * Shows a menu screen of build buttons with a banner ad below them. onCreate inflates
 * R.layout.builds, attaches one inner OnClickListener to each of sixteen buttons, then finds the
 * AdView and loads an ad request that registers the emulator as a test device. Every listener
 * follows the same path: resolve a fully qualified activity class from its name string, wrap it in
 * an explicit Intent, and start it with request code 0. The lifecycle overrides pass pause, resume
 * and destroy on to the shared mAdView field.
 */
package com.alvovel.cksw;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class buildsactivity extends Activity {

    /**
     * Holds the banner view found in the builds layout, so the lifecycle callbacks pause, resume
     * and destroy the same instance that loadAd was called on.
     */
    private AdView mAdView;

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        // Receives this activity and a fixed string before super.onCreate, the same call each
        // activity in this package makes first.
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);

        // Must run before any findViewById below. Until the layout is set, every lookup returns
        // null, and the chained setOnClickListener calls would throw NullPointerException.
        setContentView(R.layout.builds);

        ((Button) findViewById(R.id.wookielite))
        .setOnClickListener(new WookieLiteLauncher());
        ((Button) findViewById(R.id.wookienewlook))
        .setOnClickListener(new WookieNewLookLauncher());
        ((Button) findViewById(R.id.wookieretro))
        .setOnClickListener(new WookieRetroLookLauncher());
        ((Button) findViewById(R.id.kodiflix))
        .setOnClickListener(new KodiflixLauncher());
        ((Button) findViewById(R.id.beast))
        .setOnClickListener(new BeastLauncher());
        ((Button) findViewById(R.id.beastencore))
        .setOnClickListener(new BeastEncoreLauncher());
        ((Button) findViewById(R.id.spartan))
        .setOnClickListener(new SpartanLauncher());
        ((Button) findViewById(R.id.royalist))
        .setOnClickListener(new RoyalistLauncher());
        ((Button) findViewById(R.id.lateralus))
        .setOnClickListener(new LateralusLauncher());
        ((Button) findViewById(R.id.schismtv))
        .setOnClickListener(new SchismTvLauncher());
        ((Button) findViewById(R.id.soulless))
        .setOnClickListener(new SoullessLauncher());
        ((Button) findViewById(R.id.powerbuild))
        .setOnClickListener(new PowerBuildLauncher());
        ((Button) findViewById(R.id.dadslife))
        .setOnClickListener(new MmKidsLauncher());
        ((Button) findViewById(R.id.obsidian))
        .setOnClickListener(new ObsidianLauncher());
        ((Button) findViewById(R.id.silentrom))
        .setOnClickListener(new SilentRomLauncher());
        ((Button) findViewById(R.id.spinztv))
        .setOnClickListener(new SpinzTvLauncher());
        // R.id.ad_view must resolve to an AdView in the builds layout. A view of another type
        // throws ClassCastException here, and a missing one makes loadAd below throw, because that
        // call has no null check.
        mAdView = (AdView) findViewById(R.id.ad_view);

        // Create an ad request with the emulator registered as a test device.
        AdRequest adRequest = new AdRequest.Builder()
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        .build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

    }

    /**
     * Called when leaving the activity
     */
    @Override
    public void onPause() {
        // Pauses the ad before the superclass pause, the reverse of the order in onResume, so the
        // ad stops while the activity is still in the foreground.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /**
     * Called when returning to the activity
     */
    @Override
    public void onResume() {
        // The superclass resumes first and the ad after it, mirroring the order in onPause.
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        // Destroys the ad view while the activity is still intact, before the superclass teardown.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
    /**
     * Opens com.alvovel.cksw.wookielite. Every launcher in this class repeats this body with a
     * different class name, so a change to how targets are started has to be made in all sixteen.
     */
    class WookieLiteLauncher implements View.OnClickListener {
        /**
         * Refers to the enclosing buildsactivity, the same object as the implicit outer reference.
         * onClick starts the target through it.
         */
        private final buildsactivity activity = buildsactivity.this;
        public void onClick(final View v) {

            // The clicked button's context, which is this activity because the buttons come from
            // its own layout. The Intent below is built from it.
            final Context context = v.getContext();
            Class<?> clazz = null;
            try {
                // The target is resolved from a name string at click time, not from a class
                // literal. A renamed or absent class therefore compiles without error and only
                // fails here.
                clazz = Class.forName("com.alvovel.cksw.wookielite");
            } catch (ClassNotFoundException e) {
                // Rethrows as an Error, which nothing in onClick catches, so a missing target
                // crashes the app on the click instead of being ignored.
                throw new NoClassDefFoundError(e.getMessage());
            }
            final Intent intent = new Intent(context, clazz);
            // Request code 0 is shared by every launcher, so a returned result cannot show which
            // button started the activity.
            activity.startActivityForResult(intent, 0);

        }
    }
    /**
     * Same pattern as WookieLiteLauncher; target com.alvovel.cksw.obsidian.
     */
    class ObsidianLauncher implements View.OnClickListener {
        private final buildsactivity activity = buildsactivity.this;
        public void onClick(final View v) {

            final Context context = v.getContext();
            Class<?> clazz = null;
            try {
                clazz = Class.forName("com.alvovel.cksw.obsidian");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            final Intent intent = new Intent(context, clazz);
            // Started with the same shared request code 0 as the other launchers.
            activity.startActivityForResult(intent, 0);

        }
    }
    /**
     * Same pattern; target com.alvovel.cksw.silentrom.
     */
    class SilentRomLauncher implements View.OnClickListener {
        private final buildsactivity activity = buildsactivity.this;
        public void onClick(final View v) {

            final Context context = v.getContext();
            Class<?> clazz = null;
            try {
                clazz = Class.forName("com.alvovel.cksw.silentrom");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            final Intent intent = new Intent(context, clazz);
            activity.startActivityForResult(intent, 0);

        }
    }
    /**
     * Same pattern; target com.alvovel.cksw.spinztv.
     */
    class SpinzTvLauncher implements View.OnClickListener {
        private final buildsactivity activity = buildsactivity.this;
        public void onClick(final View v) {

            final Context context = v.getContext();
            Class<?> clazz = null;
            try {
                clazz = Class.forName("com.alvovel.cksw.spinztv");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            final Intent intent = new Intent(context, clazz);
            activity.startActivityForResult(intent, 0);

        }
    }
    /**
     * Attached to the wookienewlook button. Opens com.alvovel.cksw.wookienewlook using the same
     * lookup and start steps as WookieLiteLauncher.
     */
    class WookieNewLookLauncher implements View.OnClickListener {
        private final buildsactivity activity = buildsactivity.this;
        public void onClick(final View v) {

            final Context context = v.getContext();
            Class<?> clazz = null;
            try {
                clazz = Class.forName("com.alvovel.cksw.wookienewlook");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            final Intent intent = new Intent(context, clazz);
            activity.startActivityForResult(intent, 0);

        } }
    /**
     * Attached to the wookieretro button, but its target class name is wookieretrolook, so the
     * button id and the class name differ.
     */
    class WookieRetroLookLauncher implements View.OnClickListener {
        private final buildsactivity activity = buildsactivity.this;
        public void onClick(final View v) {

            final Context context = v.getContext();
            Class<?> clazz = null;
            try {
                clazz = Class.forName("com.alvovel.cksw.wookieretrolook");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            final Intent intent = new Intent(context, clazz);
            activity.startActivityForResult(intent, 0);

        }
    }
    /**
     * Attached to the kodiflix button. Opens com.alvovel.cksw.kodiflix the same way as
     * WookieLiteLauncher.
     */
    class KodiflixLauncher implements View.OnClickListener {
        private final buildsactivity activity = buildsactivity.this;
        public void onClick(final View v) {

            final Context context = v.getContext();
            Class<?> clazz = null;
            try {
                clazz = Class.forName("com.alvovel.cksw.kodiflix");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            final Intent intent = new Intent(context, clazz);
            activity.startActivityForResult(intent, 0);

        }
    }
    /**
     * Attached to the beast button. Opens com.alvovel.cksw.beast the same way as
     * WookieLiteLauncher.
     */
    class BeastLauncher implements View.OnClickListener {
        private final buildsactivity activity = buildsactivity.this;
        public void onClick(final View v) {

            final Context context = v.getContext();
            Class<?> clazz = null;
            try {
                clazz = Class.forName("com.alvovel.cksw.beast");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            final Intent intent = new Intent(context, clazz);
            activity.startActivityForResult(intent, 0);

        }
    }
    /**
     * Attached to the beastencore button. Opens com.alvovel.cksw.beastencore the same way as
     * WookieLiteLauncher.
     */
    class BeastEncoreLauncher implements View.OnClickListener {
        private final buildsactivity activity = buildsactivity.this;
        public void onClick(final View v) {

            final Context context = v.getContext();
            Class<?> clazz = null;
            try {
                clazz = Class.forName("com.alvovel.cksw.beastencore");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            final Intent intent = new Intent(context, clazz);
            activity.startActivityForResult(intent, 0);

        }
    }
    /**
     * Attached to the spartan button. Opens com.alvovel.cksw.spartan the same way as
     * WookieLiteLauncher.
     */
    class SpartanLauncher implements View.OnClickListener {
        private final buildsactivity activity = buildsactivity.this;
        public void onClick(final View v) {

            final Context context = v.getContext();
            Class<?> clazz = null;
            try {
                clazz = Class.forName("com.alvovel.cksw.spartan");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            final Intent intent = new Intent(context, clazz);
            activity.startActivityForResult(intent, 0);

        }
    }
    /**
     * Attached to the royalist button. Opens com.alvovel.cksw.royalist the same way as
     * WookieLiteLauncher.
     */
    class RoyalistLauncher implements View.OnClickListener {
        private final buildsactivity activity = buildsactivity.this;
        public void onClick(final View v) {

            final Context context = v.getContext();
            Class<?> clazz = null;
            try {
                clazz = Class.forName("com.alvovel.cksw.royalist");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            final Intent intent = new Intent(context, clazz);
            activity.startActivityForResult(intent, 0);

        }
    }
    /**
     * Attached to the lateralus button. Opens com.alvovel.cksw.lateralus the same way as
     * WookieLiteLauncher.
     */
    class LateralusLauncher implements View.OnClickListener {
        private final buildsactivity activity = buildsactivity.this;
        public void onClick(final View v) {

            final Context context = v.getContext();
            Class<?> clazz = null;
            try {
                clazz = Class.forName("com.alvovel.cksw.lateralus");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            final Intent intent = new Intent(context, clazz);
            activity.startActivityForResult(intent, 0);

        }
    }
    /**
     * Attached to the schismtv button. Opens com.alvovel.cksw.schismtv the same way as
     * WookieLiteLauncher.
     */
    class SchismTvLauncher implements View.OnClickListener {
        private final buildsactivity activity = buildsactivity.this;
        public void onClick(final View v) {

            final Context context = v.getContext();
            Class<?> clazz = null;
            try {
                clazz = Class.forName("com.alvovel.cksw.schismtv");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            final Intent intent = new Intent(context, clazz);
            activity.startActivityForResult(intent, 0);

        }
    }
    /**
     * Attached to the soulless button. Opens com.alvovel.cksw.soulless the same way as
     * WookieLiteLauncher.
     */
    class SoullessLauncher implements View.OnClickListener {
        private final buildsactivity activity = buildsactivity.this;
        public void onClick(final View v) {

            final Context context = v.getContext();
            Class<?> clazz = null;
            try {
                clazz = Class.forName("com.alvovel.cksw.soulless");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            final Intent intent = new Intent(context, clazz);
            activity.startActivityForResult(intent, 0);

        }
    }
    /**
     * Attached to the powerbuild button. Opens com.alvovel.cksw.powerbuild the same way as
     * WookieLiteLauncher.
     */
    class PowerBuildLauncher implements View.OnClickListener {
        private final buildsactivity activity = buildsactivity.this;
        public void onClick(final View v) {

            final Context context = v.getContext();
            Class<?> clazz = null;
            try {
                clazz = Class.forName("com.alvovel.cksw.powerbuild");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            final Intent intent = new Intent(context, clazz);
            activity.startActivityForResult(intent, 0);

        }
    }
    /**
     * Attached to the dadslife button in onCreate, yet it opens com.alvovel.cksw.mmkids, so the
     * button id, the listener name and the target class all differ.
     */
    class MmKidsLauncher implements View.OnClickListener {
        private final buildsactivity activity = buildsactivity.this;
        public void onClick(final View v) {

            final Context context = v.getContext();
            Class<?> clazz = null;
            try {
                clazz = Class.forName("com.alvovel.cksw.mmkids");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            final Intent intent = new Intent(context, clazz);
            activity.startActivityForResult(intent, 0);

        }
    }
}
