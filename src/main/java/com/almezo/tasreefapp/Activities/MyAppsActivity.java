/*
 * Lists the app's projects in three groups, with three toggle buttons choosing which MyApplication
 * list fills the RecyclerView, and loads a banner ad. initActivity wires the views and listeners,
 * then opens on the OTHER group. onClick maps each button to a group constant. setAdapter then
 * recolours the buttons and installs a new adapter over that group's list. Both the back row and
 * the system back key go through appManager.finishActivity.
 */
package com.almezo.tasreefapp.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.almezo.tasreefapp.Adapters.MyAppsAdapter;
import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.MyApplication;
import com.almezo.tasreefapp.R;

public class MyAppsActivity extends AppCompatActivity implements View.OnClickListener {
    private AdView adview;
    private RecyclerView recyclerView;
    private Button mobileAppsBT,webAppBT,rAnddBT;
    private LinearLayout backLL;
    private MyAppsAdapter mAdapter;
    Activity mActivity = this;
    private AppManager appManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_apps);
        initActivity();
        //Initializing the banner ad
        adview = findViewById(R.id.activity_my_apps_AdView);
        adview.setAdListener(mAdListener);
        AdRequest adRequest = new AdRequest.Builder().build();
        adview.loadAd(adRequest);
    }

    /**
     * Back presses are routed through AppManager instead of the default activity finish.
     */
    @Override
    public void onBackPressed() {
        appManager.finishActivity();
    }

    private void initActivity() {
        appManager=new AppManager(mActivity);
        // setAdapter reads myAppsList, myWebList and myOtherProjectList through this app
        // reference.
        appManager.app=(MyApplication)getApplication();
        recyclerView = findViewById(R.id.recyclerView);
        backLL = findViewById(R.id.backLL);
        mobileAppsBT = findViewById(R.id.mobileAppsBT);
        webAppBT = findViewById(R.id.webAppBT);
        rAnddBT = findViewById(R.id.rAnddBT);
        mobileAppsBT.setOnClickListener(this);
        webAppBT.setOnClickListener(this);
        rAnddBT.setOnClickListener(this);
        backLL.setOnClickListener(this);
        // The screen opens on the other projects with their button highlighted.
        setAdapter(appManager.OTHER);
    }

    @Override
    public void onClick(View view) {
        // View does not override equals, so these checks compare the clicked view's identity with
        // each stored view.
        if(view.equals(backLL)){
            appManager.finishActivity();
        }else if(view.equals(mobileAppsBT)){
            setAdapter(appManager.APPS);
        }else if(view.equals(webAppBT)){
            setAdapter(appManager.WEB);
        }else if(view.equals(rAnddBT)){
            setAdapter(appManager.OTHER);
        }
    }

    private void setAdapter(int appPos) {
        // All three buttons are reset to the unselected colours first, and then only the chosen
        // one is inverted. Any other appPos leaves every button unselected and keeps the
        // previous mAdapter, which is null on the first call.
        mobileAppsBT.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.white));
        mobileAppsBT.setTextColor(ContextCompat.getColor(mActivity,R.color.drawerDarkColor));

        webAppBT.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.white));
        webAppBT.setTextColor(ContextCompat.getColor(mActivity,R.color.drawerDarkColor));

        rAnddBT.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.white));
        rAnddBT.setTextColor(ContextCompat.getColor(mActivity,R.color.drawerDarkColor));

        // The constants are checked in the order APPS, WEB, OTHER, and only the first match builds
        // an adapter and inverts its button's colours.
        if(appPos==appManager.APPS){
            mAdapter=new MyAppsAdapter(mActivity,appManager,appManager.app.myAppsList);
            mobileAppsBT.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.drawerDarkColor));
            mobileAppsBT.setTextColor(ContextCompat.getColor(mActivity,R.color.white));
        }else if(appPos==appManager.WEB){
            mAdapter=new MyAppsAdapter(mActivity,appManager,appManager.app.myWebList);
            webAppBT.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.drawerDarkColor));
            webAppBT.setTextColor(ContextCompat.getColor(mActivity,R.color.white));
        }else if(appPos==appManager.OTHER){
            mAdapter=new MyAppsAdapter(mActivity,appManager,appManager.app.myOtherProjectList);
            rAnddBT.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.drawerDarkColor));
            rAnddBT.setTextColor(ContextCompat.getColor(mActivity,R.color.white));
        }

        // A new layout manager is set on each switch, so the chosen list starts from the top.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }
    /**
     * Each callback only calls the superclass, so ad load, failure, open and close add no
     * behaviour here.
     */
    private final com.google.android.gms.ads.AdListener mAdListener =
            new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            };
}
