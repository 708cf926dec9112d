/*
 * Runs the game's activity and drives InApps and AdsAdmob from its lifecycle. InApps gets the
 * activity in onCreate and ads follow resume and pause. Both are torn down before the activity's
 * own destroy.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

public class AppActivity extends Activity {

    private final InApps inApps = new InApps();
    private final AdsAdmob adsAdmob = new AdsAdmob();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inApps.onCreate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        adsAdmob.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        adsAdmob.onPause();
    }

    @Override
    protected void onDestroy() {
        adsAdmob.onDestroy();
        inApps.onDestroy();
        super.onDestroy();
    }

}
